/*
 * Ore block that needs a level 3 pickaxe and drops one MC3Items.darkCrystal. It gives experience
 * and fortune bonuses only when that drop differs from the ore's own item.
 */
package cylatec.blocks;

import java.util.Random;

import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;

public class DarkOre extends Block {
	public DarkOre() {
		super(Material.field_151576_e);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149711_c(4.0F);
		this.func_149752_b(10.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(SoundType.field_185851_d);
	}

	public int func_149745_a(Random rand) {
		return 1;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return MC3Items.darkCrystal;
	}

	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
		// Experience is a random 2 to 5 when the drop is not the ore block itself, otherwise 0.
		if(this.func_180660_a(state, RANDOM, fortune) != Item.func_150898_a(this)) {
			return MathHelper.func_76136_a(RANDOM, 2, 5);
		} else {
			return 0;
		}
	}

	public int func_149679_a(int fortune, Random rand) {
		if(fortune > 0 && Item.func_150898_a(this) != this.func_180660_a(this.func_176223_P(), rand, fortune)) {
			// Example: fortune 2 calls nextInt(4), which gives 0 to 3; a 0 is raised to 1, so the
			// result is 1 to 3.
			int count = rand.nextInt(fortune + 2);

			if(count < 1) {
				count = 1;
			}
			return count;
		}
		return 1;
	}
}
