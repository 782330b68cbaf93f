/*
 * Decorates Aether chunks in a fixed order: a Pre event, ores, sand, clay, second sand, trees,
 * grass, water sources, the genExtraDecorations hook and a Post event. Each pass is gated by
 * TerrainGen, so event listeners can cancel it, and the loop counts come from the fields the
 * constructor sets. Ore generation follows the same gated pattern and ends with genExtraOres,
 * which adds crystal ore veins.
 */
package cylatec.planets.aether;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenLiquids;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class AetherBiomeDecorator extends BiomeDecorator{
	
    /**
     * Vein generator for MC3Blocks.darkore, built in setVals with a vein size of 5.
     */
    public WorldGenMinable crystalOre;
    
    /**
     * Block passed to WorldGenLiquids in the water pass.
     */
    public Block water;
	
	public AetherBiomeDecorator(){
		// setVals runs before the counts are set; a subclass override of it runs before that
		// subclass's own constructor body.
		setVals();
		
		field_76802_A = 2;
		field_76803_B = 1;
		field_76801_G = 1;
		// In the passes below, field_76805_H gives 3 first sand placements, field_76806_I and
		// field_76801_G give one clay and one second sand placement, field_76803_B gives one grass
		// attempt, and field_76808_K enables the 50 water attempts.
		field_76805_H = 3;
		field_76806_I = 1;
		field_76808_K = true;
	}
	
	public void setVals(){
		crystalOre = new WorldGenMinable(MC3Blocks.darkore.func_176223_P(), 5);
		water = Blocks.field_150358_i;
	}

	@Override
	protected void func_150513_a(Biome biomeGenBaseIn, World worldIn, Random random){
        MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Pre(worldIn, random, this.field_180294_c));
        // Ores are placed before any surface feature.
        func_76797_b(worldIn, random);
        int i;
        int j;
        int k;

        if (TerrainGen.decorate(worldIn, random, this.field_180294_c, DecorateBiomeEvent.Decorate.EventType.SAND)){
            for (i = 0; i < this.field_76805_H; ++i){
                // Offsets of 8 to 23 from field_180294_c, a 16-wide window shifted by 8.
                j = random.nextInt(16) + 8;
                k = random.nextInt(16) + 8;
                this.field_76810_g.func_180709_b(worldIn, random, worldIn.func_175672_r(this.field_180294_c.func_177982_a(j, 0, k)));
            }
        }

        if (TerrainGen.decorate(worldIn, random, this.field_180294_c, DecorateBiomeEvent.Decorate.EventType.CLAY)){
            for (i = 0; i < this.field_76806_I; ++i){
                j = random.nextInt(16) + 8;
                k = random.nextInt(16) + 8;
                this.field_76809_f.func_180709_b(worldIn, random, worldIn.func_175672_r(this.field_180294_c.func_177982_a(j, 0, k)));
            }
        }

        if (TerrainGen.decorate(worldIn, random, this.field_180294_c, DecorateBiomeEvent.Decorate.EventType.SAND_PASS2)){
            for (i = 0; i < this.field_76801_G; ++i){
                j = random.nextInt(16) + 8;
                k = random.nextInt(16) + 8;
                this.field_76822_h.func_180709_b(worldIn, random, worldIn.func_175672_r(this.field_180294_c.func_177982_a(j, 0, k)));
            }
        }

        // The tree count starts at field_76832_z and gains one when the float draw falls under
        // field_189870_A; with 1 and 0.1, that gives 2 trees in one chunk out of ten.
        i = this.field_76832_z;

        if (random.nextFloat() < this.field_189870_A){
            ++i;
        }

        if (TerrainGen.decorate(worldIn, random, this.field_180294_c, DecorateBiomeEvent.Decorate.EventType.TREE)){
            for (j = 0; j < i; ++j){
                k = random.nextInt(16) + 8;
                int l = random.nextInt(16) + 8;
                WorldGenAbstractTree tree = biomeGenBaseIn.func_150567_a(random);
                tree.func_175904_e();
                BlockPos blockpos = worldIn.func_175645_m(this.field_180294_c.func_177982_a(k, 0, l));

                // func_180711_a runs only when placement succeeded.
                if (tree.func_180709_b(worldIn, random, blockpos)){
                    tree.func_180711_a(worldIn, random, blockpos);
                }
            }
        }

        if (TerrainGen.decorate(worldIn, random, this.field_180294_c, DecorateBiomeEvent.Decorate.EventType.GRASS)){
            for (j = 0; j < this.field_76803_B; ++j){
                k = random.nextInt(16) + 8;
                int l = random.nextInt(16) + 8;
                int maxY = worldIn.func_175645_m(this.field_180294_c.func_177982_a(k, 0, l)).func_177956_o() * 2;

                // maxY is twice the height found at the column; the check keeps nextInt from
                // getting 0, which would throw. At height 64, the grass y falls in 0 to 127.
                if (maxY > 0){
                    int y = random.nextInt(maxY);
                    biomeGenBaseIn.func_76730_b(random).func_180709_b(worldIn, random, this.field_180294_c.func_177982_a(k, y, l));
                }
            }
        }

        if (this.field_76808_K && TerrainGen.decorate(worldIn, random, this.field_180294_c, DecorateBiomeEvent.Decorate.EventType.LAKE_WATER)){
            for (j = 0; j < 50; ++j){
                k = random.nextInt(16) + 8;
                int l = random.nextInt(16) + 8;
                // maxY is 8 to 255, so the check below always passes, and y is 0 to 254 drawn
                // under a random bound, which favours low positions.
                int maxY = random.nextInt(248) + 8;

                if (maxY > 0){
                    int y = random.nextInt(maxY);
                    BlockPos liquidPos = this.field_180294_c.func_177982_a(k, y, l);
                    (new WorldGenLiquids(water)).func_180709_b(worldIn, random, liquidPos);
                }
            }
        }
        
        // Empty here; subclasses can add features after the water pass and before the Post event.
        genExtraDecorations(worldIn, random);
        
        MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Post(worldIn, random, this.field_180294_c));
	}
	
	public void genExtraDecorations(World world, Random rand){}
	
    @Override
	protected void func_76797_b(World worldIn, Random random)
    {
    	MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(worldIn, random, field_180294_c));
    	if (TerrainGen.generateOre(worldIn, random, this.field_76823_i, field_180294_c, OreGenEvent.GenerateMinable.EventType.DIRT)){
    		func_76795_a(worldIn, random, this.field_180293_d.field_177790_J, this.field_76823_i, this.field_180293_d.field_177791_K, this.field_180293_d.field_177784_L);
    		}
    	if (TerrainGen.generateOre(worldIn, random, this.field_76820_j, field_180294_c, OreGenEvent.GenerateMinable.EventType.GRAVEL)){
    		func_76795_a(worldIn, random, this.field_180293_d.field_177786_N, this.field_76820_j, this.field_180293_d.field_177787_O, this.field_180293_d.field_177797_P);
    	}
        if (TerrainGen.generateOre(worldIn, random, this.field_76821_k, field_180294_c, OreGenEvent.GenerateMinable.EventType.COAL)){
        	func_76795_a(worldIn, random, this.field_180293_d.field_177845_ad, this.field_76821_k, this.field_180293_d.field_177851_ae, this.field_180293_d.field_177853_af);
        }
        if (TerrainGen.generateOre(worldIn, random, this.field_76818_l, field_180294_c, OreGenEvent.GenerateMinable.EventType.IRON)){
            func_76795_a(worldIn, random, this.field_180293_d.field_177849_ah, this.field_76818_l, this.field_180293_d.field_177832_ai, this.field_180293_d.field_177834_aj);
        }
        if (TerrainGen.generateOre(worldIn, random, this.field_76819_m, field_180294_c, OreGenEvent.GenerateMinable.EventType.GOLD)){
            func_76795_a(worldIn, random, this.field_180293_d.field_177830_al, this.field_76819_m, this.field_180293_d.field_177840_am, this.field_180293_d.field_177842_an);
        }
        if (TerrainGen.generateOre(worldIn, random, this.field_180299_p, field_180294_c, OreGenEvent.GenerateMinable.EventType.REDSTONE)){
            func_76795_a(worldIn, random, this.field_180293_d.field_177838_ap, this.field_180299_p, this.field_180293_d.field_177818_aq, this.field_180293_d.field_177816_ar);
        }
        if (TerrainGen.generateOre(worldIn, random, this.field_180298_q, field_180294_c, OreGenEvent.GenerateMinable.EventType.DIAMOND)){
            func_76795_a(worldIn, random, this.field_180293_d.field_177812_at, this.field_180298_q, this.field_180293_d.field_177826_au, this.field_180293_d.field_177824_av);
        }
        if (TerrainGen.generateOre(worldIn, random, this.field_76831_p, field_180294_c, OreGenEvent.GenerateMinable.EventType.LAPIS)){
            // Lapis alone goes through func_76793_b instead of func_76795_a.
            func_76793_b(worldIn, random, this.field_180293_d.field_177820_ax, this.field_76831_p, this.field_180293_d.field_177807_ay, this.field_180293_d.field_177805_az);
        }
    	
    	// Runs without its own TerrainGen check, between the Pre and Post ore events.
    	genExtraOres(worldIn, random);
    	
    	MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(worldIn, random, field_180294_c));
    }
    
    public void genExtraOres(World worldIn, Random random){
    	// Passes 4, the crystal generator, 0 and 48 in the positions that the vanilla calls above
    	// fill from field_180293_d.
    	func_76795_a(worldIn, random, 4, crystalOre, 0, 48);
    }

}
