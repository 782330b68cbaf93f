/*
 * An ImitationBlock that returns no box from func_180646_a and adds nothing in func_185477_a. It
 * supplies a TileEntityHiddenPassage.
 */
package cylatec.blocks;

import java.util.List;

import javax.annotation.Nullable;

import cylatec.tileentity.TileEntityHiddenPassage;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class HiddenPassage extends ImitationBlock
{
	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, World worldIn, BlockPos pos)
	{
		return null;
	}

	/**
	 * Leaving the list untouched means this block adds no boxes for any mask or entity, including
	 * a null one.
	 */
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB mask, List<AxisAlignedBB> list, @Nullable Entity entityIn)
	{

	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityHiddenPassage();
	}
}
