/*
 * Backed by a TileEntityEnergyTester, this metal block turns the tile's stored energy into a 0 to
 * 15 signal value and opens GUI id 1 when right-clicked. As an ILockable it offers a lock only to
 * a thermal visor aimed at an empty tester. Its item tooltip is three AQUA lines read from the
 * lore.mc3.tester keys.
 */
package cylatec.blocks;

import cofh.api.energy.IEnergyReceiver;

import java.util.List;

import javax.annotation.Nullable;

import cylatec.Main;
import cylatec.api.ILockable;
import cylatec.api.VisorType;
import cylatec.api.data.LockType;
import cylatec.client.ClientProxy;
import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EnergyTester extends BlockContainer implements ILockable, IBlockTooltip
{

	public EnergyTester()
	{
		super(Material.field_151573_f);

		setHarvestLevel("pickaxe", 2);
		func_149752_b(15);
		func_149711_c(5);

		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		func_149672_a(SoundType.field_185851_d);
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityEnergyTester();
	}

	@Override
	public boolean func_149740_M(IBlockState state)
	{
		return true;
	}

	@Override
	public int func_180641_l(IBlockState state, World world, BlockPos pos)
	{
		TileEntityEnergyTester tile = (TileEntityEnergyTester) world.func_175625_s(pos);
		// Stored energy is scaled against capacity by 15, so 250 of 1000 gives 3.75 before
		// MathHelper.func_76123_f turns it into an int. A missing tile gives 0. Both energy
		// queries pass a null side.
		return tile == null ? 0 : MathHelper.func_76123_f(tile.getEnergyStored(null) * 15f / tile.getMaxEnergyStored(null));
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// The GUI opens only when field_72995_K is false, but true is returned on both sides.
		if(!world.field_72995_K)
		{
			player.openGui(Main.instance, 1, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}

		return true;
	}

	@Override
	public LockType onLock(EntityPlayer player, VisorType visormode, boolean seeker, BlockPos pos)
	{
		// NORMAL needs all three conditions: not seeking, exactly zero energy in the tile at pos
		// in the player's field_70170_p world, and the ClientProxy.thermal visor mode. Any other
		// combination yields NONE. The tile is cast straight to IEnergyReceiver.
		return !seeker && (((IEnergyReceiver) player.field_70170_p.func_175625_s(pos)).getEnergyStored(null) == 0) && visormode == ClientProxy.thermal ? LockType.NORMAL : LockType.NONE;
	}

	/**
	 * Neither scan lines nor a logbook entry exist for this block, so both methods hand callers
	 * null.
	 */
	@Override
	public List<String> scanData(EntityPlayer player)
	{
		return null;
	}

	@Override
	public String logbook(EntityPlayer player)
	{
		return null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		// Each line is translated through I18n and prefixed with the AQUA formatting code.
		list.add(TextFormatting.AQUA + I18n.func_135052_a("lore.mc3.tester.1"));
		list.add(TextFormatting.AQUA + I18n.func_135052_a("lore.mc3.tester.2"));
		list.add(TextFormatting.AQUA + I18n.func_135052_a("lore.mc3.tester.3"));
	}
}
