/*
 * Ore block that needs a pickaxe of harvest level 3 and yields MC3Items.lightCrystal rather than
 * its own item. Because the yield differs from the block's item, getExpDrop and func_149679_a both
 * take their bonus branches.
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

public class LightOre extends Block {
	
	public LightOre(){
		super(Material.field_151576_e);
		setHarvestLevel("pickaxe", 3);
		func_149711_c(4.0f);
		func_149752_b(10.0f);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(SoundType.field_185851_d);
	}
	
	public int func_149745_a(Random random){
        return 1;
    }
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune){
        return MC3Items.lightCrystal;
    }
	
	@Override
    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune)
    {
        // The item is always lightCrystal, so this holds whenever lightCrystal is not this block's
        // item, and the experience comes from MathHelper.func_76136_a with bounds 2 and 5.
        if (func_180660_a(state, RANDOM, fortune) != Item.func_150898_a(this))
        {
            return MathHelper.func_76136_a(RANDOM, 2, 5);
        }
        return 0;
    }
	
	@Override
    public int func_149679_a(int fortune, Random rand)
    {
        // Fortune of 0 or below skips straight to 1; the item test passes for the same reason as
        // in getExpDrop.
        if (fortune > 0 && Item.func_150898_a(this) != func_180660_a(func_176223_P(), rand, fortune))
        {
            // With fortune 2, nextInt(4) gives 0 to 3 and a 0 is raised to 1, so the result is 1,
            // 1, 2 or 3.
            int i = rand.nextInt(fortune + 2);

            if (i < 1)
            {
                i = 1;
            }

            return i;
        }
        return 1;
    }

}
