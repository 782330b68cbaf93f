/*
 * Rock-material block that overrides isReplaceableOreGen, so a generator's target predicate may
 * accept it as if it were the default state of Blocks.field_150348_b.
 */
package cylatec.blocks;

import com.google.common.base.Predicate;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class MetroidStone extends Block
{
	public MetroidStone()
	{
		super(Material.field_151576_e);
		// The setters are chained, each returning the block so the next call applies to the same
		// instance.
		this.func_149711_c(1.5F).func_149752_b(10.0F).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(SoundType.field_185851_d);
	}
	
	/**
	 * The state at pos is only tested against target; the second test uses another block's default
	 * state, so a predicate aimed at that block accepts this one too.
	 */
	@Override
	public boolean isReplaceableOreGen(IBlockState state, IBlockAccess world, BlockPos pos, Predicate<IBlockState> target)
	{
		// Replaceable by a generator that targets this block or stone.
		return target.apply(state) || target.apply(Blocks.field_150348_b.func_176223_P());
	}
}
