/*
 * A beacon block that creates the dark beacon's tile and, on right-click, opens the mod's GUI with
 * id 2 instead of the vanilla beacon screen.
 */
package cylatec.blocks;

import javax.annotation.Nullable;

import cylatec.Main;
import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.block.BlockBeacon;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A beacon whose tile is the dark beacon; right-clicking it opens the dark beacon's screen.
 */
public class DarkBeacon extends BlockBeacon
{
	public DarkBeacon()
	{
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	/**
	 * A fresh tile for each placed block, so each block keeps its own state.
	 */
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityDarkBeacon();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// Only the server opens the screen; Forge's openGui on the server side also makes the
		// client open its half.
		if (!world.field_72995_K)
		{
			player.openGui(Main.instance, 2, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}

		// Returning true on both sides marks the click as handled.
		return true;
	}
}
