/*
 * A metal BlockPipe backed by a TileEntityItemPipe that carries TravelingStack entries, rendered
 * in the CUTOUT layer. When func_180663_b runs, each traveling stack is dropped through dropItem
 * and the list is emptied.
 */
package cylatec.blocks;

import cylatec.tileentity.transport.TileEntityItemPipe;
import cylatec.tileentity.transport.TravelingStack;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPipe extends BlockPipe
{
	public ItemPipe()
	{
		super(Material.field_151573_f);
		setHarvestLevel("pickaxe", 2);
		func_149752_b(15);
		func_149711_c(5);
		func_149672_a(SoundType.field_185851_d);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityItemPipe();
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		TileEntity tile = world.func_175625_s(pos);
		// A tile of any other type, or none, leaves nothing to drop.
		if(tile instanceof TileEntityItemPipe)
		{
			TileEntityItemPipe pipe = (TileEntityItemPipe) tile;
			// Each stack drops relative to the pipe. Clearing afterwards stops the dropped stacks
			// from remaining in the tile's list.
			for(TravelingStack stack : pipe.stacks) stack.dropItem(pipe);
			pipe.stacks.clear();
		}
	}

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
}
