/*
 * Base biome that replaces the vanilla surface pass with its own column walk. The constructor
 * empties the four spawn lists and copies five inherited block states into public fields that
 * subclasses may swap. generateBiomeModdedTerrain then walks each column from the top down,
 * turning Blocks.field_150348_b into getStoneForBlock's result and laying top, filler, gravel, ice
 * or water from those fields.
 */
package cylatec.planets;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;

public abstract class MetroidBiomes extends Biome{

	public IBlockState stone;
	public IBlockState ice;
	public IBlockState water;
	public IBlockState gravel;
	public IBlockState sandstone;
	
	public MetroidBiomes(BiomeProperties props) {
		super(props);
		// The lists start empty, so subclasses add only the spawns they want.
		this.field_76762_K.clear();
		this.field_76761_J.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();
		
		stone = field_185365_a;
		ice = field_185371_g;
		water = field_185372_h;
		gravel = field_185368_d;
		sandstone = field_185370_f;
	}
	
	/**
	 * Ignores its coordinates here; an override can vary stone by position, and every stone the
	 * column walk places comes from this method.
	 */
	public IBlockState getStoneForBlock(int x, int y, int z){
		return stone;
	}

	@Override
	public void func_180622_a(World worldIn, Random rand,
			ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal)  {
		generateBiomeModdedTerrain(worldIn, rand, chunkPrimerIn, x,  z,  noiseVal);
    }
	
	public final void generateBiomeModdedTerrain(World worldIn, Random rand,
    		ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal){
        int seaLevel = worldIn.func_181545_F();
        IBlockState topState = this.field_76752_A;
        IBlockState fillerState = this.field_76753_B;
        int fillerLeft = -1;
        // Surface thickness; the cast truncates toward zero, so noiseVal 3 gives 4, while noiseVal
        // -12 with a draw of 0.4 gives -0.9 and so 0, which selects the bare-top case below.
        int depth = (int)(noiseVal / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
        int cx = x & 15;
        int cz = z & 15;
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for (int y = 255; y >= 0; --y)
        {
            // y 0 always passes, since nextInt(5) is never below 0, and y 4 passes one time in
            // five; a draw is taken for every y.
            if (y <= rand.nextInt(5))
            {
            	chunkPrimerIn.func_177855_a(cz, y, cx, field_185367_c);
            }
            else
            {
                IBlockState currentState = chunkPrimerIn.func_177856_a(cz, y, cx);

                if (currentState.func_185904_a() == Material.field_151579_a)
                {
                    // -1 means no surface run is active, so the next matching block below air
                    // starts a new one.
                    fillerLeft = -1;
                }
                else if (currentState.func_177230_c() == Blocks.field_150348_b)
                {
                	chunkPrimerIn.func_177855_a(cz, y, cx, currentState = getStoneForBlock(x, y, z));
                    // Only the first matching block under air decides the run; topState and
                    // fillerState are declared outside the loop, so choices made here carry into
                    // later runs in the same column.
                    if (fillerLeft == -1)
                    {
                        if (depth <= 0)
                        {
                            topState = field_185366_b;
                            fillerState = getStoneForBlock(x, y, z);
                        }
                        else if (y >= seaLevel - 4 && y <= seaLevel + 1)
                        {
                            topState = field_76752_A;
                            fillerState = this.field_76753_B;
                        }

                        if (y < seaLevel && (topState == null || topState.func_185904_a() == Material.field_151579_a))
                        {
                            if (this.func_180626_a(mutablePos.func_181079_c(x, y, z)) < 0.15F){
                                topState = this.ice;
                            }
                            else{
                            	topState = this.water;
                            }
                        }

                        fillerLeft = depth;

                        if (y >= seaLevel - 1){
                            chunkPrimerIn.func_177855_a(cz, y, cx, topState);
                        }
                        else if (y < seaLevel - 7 - depth){
                            topState = field_185366_b;
                            fillerState = stone;
                        	chunkPrimerIn.func_177855_a(cz, y, cx, gravel);
                        }
                        else{
                        	chunkPrimerIn.func_177855_a(cz, y, cx, fillerState);
                        }
                    }
                    else if (fillerLeft > 0)
                    {
                        --fillerLeft;
                        chunkPrimerIn.func_177855_a(cz, y, cx, fillerState);

                        // A field_150354_m filler run that ends is extended with sandstone for
                        // rand.nextInt(4) plus max(0, y - 63) more blocks, so at y 70 it adds 7 to
                        // 10.
                        if (fillerLeft == 0 && fillerState.func_177230_c() == Blocks.field_150354_m && depth > 1)
                        {
                            fillerLeft = rand.nextInt(4) + Math.max(0, y - 63);
                            fillerState = sandstone;
                        }
                    }
                }
            }
        }
	}
	
}
