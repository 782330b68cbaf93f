/*
 * Decorates dark Aether chunks. setVals swaps inherited generators and fields over to dark blocks
 * and fluids, func_180292_a rebuilds the ore vein generators from the world's settings and runs
 * func_150513_a behind a re-entry guard, and genExtraDecorations places phazon liquid.
 * genExtraDecorations offsets from the chunk position that func_180292_a stores.
 */
package cylatec.planets.darkaether;

import java.util.Random;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;
import cylatec.planets.aether.AetherBiomeDecorator;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkProviderSettings;
import net.minecraft.world.gen.feature.WorldGenClay;
import net.minecraft.world.gen.feature.WorldGenLiquids;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenSand;

public class DarkAetherBiomeDecorator extends AetherBiomeDecorator {

	private WorldGenMinable lightOre;

	@Override
    public void setVals()
    {		
		// crystalOre is inherited from AetherBiomeDecorator; here it gets lightore with veins of 5
		// blocks.
		this.crystalOre = new WorldGenMinable(MC3Blocks.lightore.func_176223_P(), 5);
		
		this.water = MC3Fluids.waterDark;
		
        ((WorldGenClay) this.field_76809_f).field_150546_a = MC3Blocks.darkClay;
        ((WorldGenSand) this.field_76810_g).field_150517_a = MC3Blocks.darksand;
        ((WorldGenSand) this.field_76822_h).field_150517_a = MC3Blocks.darkGravel;
    }
 
    public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos)
    {
        // The flag blocks nested calls, so a second call while one is running throws. If
        // func_150513_a throws, the flag stays true and every later call throws as well.
        if (this.field_185425_a)
        {
            throw new RuntimeException("Already decorating");
        }
        else
        {
            this.field_185425_a = true;
            // The settings must exist before the vein generators below, which take their sizes
            // from field_180293_d.
            this.field_180293_d = ChunkProviderSettings.Factory.func_177865_a(worldIn.func_72912_H().func_82571_y()).func_177864_b();
            // Kept for genExtraDecorations, which places its liquid relative to this stored
            // position.
            this.field_180294_c = pos;
            // Each call builds fresh generators with the dark block variants, taking vein sizes
            // from this world's settings instead of fixed numbers.
            this.field_76823_i = new WorldGenMinable(MC3Blocks.darkdirt.func_176223_P(), this.field_180293_d.field_177789_I);
            this.field_76820_j = new WorldGenMinable(MC3Blocks.darkGravel.func_176223_P(), this.field_180293_d.field_177785_M);
            this.field_76821_k = new WorldGenMinable(MC3Blocks.darkCoalOre.func_176223_P(), this.field_180293_d.field_177844_ac);
            this.field_76818_l = new WorldGenMinable(MC3Blocks.darkIronOre.func_176223_P(), this.field_180293_d.field_177848_ag);
            this.field_76819_m = new WorldGenMinable(MC3Blocks.darkGoldOre.func_176223_P(), this.field_180293_d.field_177828_ak);
            this.field_180299_p = new WorldGenMinable(MC3Blocks.darkRedstoneOre.func_176223_P(), this.field_180293_d.field_177836_ao);
            this.field_180298_q = new WorldGenMinable(MC3Blocks.darkDiamondOre.func_176223_P(), this.field_180293_d.field_177814_as);
            this.field_76831_p = new WorldGenMinable(MC3Blocks.darkLapisOre.func_176223_P(), this.field_180293_d.field_177822_aw);

            this.func_150513_a(biome, worldIn, random);

            this.field_185425_a = false;
        }
    }

    @Override
    public void genExtraDecorations(World worldIn, Random random)
    {
    	// Nothing is placed unless field_76808_K is set.
    	if (this.field_76808_K)
        {
            // Five attempts per call, each at its own random spot.
            for (int i1 = 0; i1 < 5; ++i1)
            {
                // i and k fall in 8..23: a nextInt result of 0 gives 8 and a result of 15 gives
                // 23.
                int i = random.nextInt(16) + 8;
                int k = random.nextInt(16) + 8;
                // maxY falls in 8..255, so the check below always passes. Nesting nextInt(maxY) skews
                // heights low: maxY=8 allows 0..7, while maxY=255 allows 0..254.
                int maxY = random.nextInt(248) + 8;

                if (maxY > 0)
                {
                    int y = random.nextInt(maxY);
                    // Each attempt builds a new WorldGenLiquids for phazonLiquid and runs it at
                    // this position.
                    BlockPos blockpos = this.field_180294_c.func_177982_a(i, y, k);
                    (new WorldGenLiquids(MC3Fluids.phazonLiquid)).func_180709_b(worldIn, random, blockpos);
                }
            }
        }
    }

}
