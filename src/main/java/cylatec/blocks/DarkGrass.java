/*
 * Grass-material block with hardness 0.6 that drops the darkdirt block's item instead of itself
 * when broken.
 */
package cylatec.blocks;

import java.util.Random;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class DarkGrass extends Block {
	public DarkGrass() {
		super(Material.field_151577_b);
		this.func_149711_c(0.6F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(SoundType.field_185850_c);
	}
	
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// The item form of MC3Blocks.darkdirt is returned whatever the state, random source or
		// fortune level.
		return Item.func_150898_a(MC3Blocks.darkdirt);
	}
}
