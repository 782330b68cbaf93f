/*
 * Block whose only logic is an ore-generation check that widens what ores may replace; the
 * constructor only fixes its material, two numeric settings and its creative tab.
 */
package cylatec.blocks;

import com.google.common.base.Predicate;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class LavaStone extends Block {
	
	public LavaStone(){
		super(Material.field_151576_e);
		func_149711_c(1.5f);
		func_149752_b(10.0f);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}
	
	@Override
	public boolean isReplaceableOreGen(IBlockState state, IBlockAccess world, BlockPos pos, Predicate<IBlockState> target){
		// The second test ignores this block's own state: if the target accepts the default state
		// of Blocks.field_150348_b, every position holding this block counts as replaceable.
		return target.apply(state) || target.apply(Blocks.field_150348_b.func_176223_P());
	}
	
}
