/*
 * Picks one of four Aether biomes per cell and builds the zoom chain the world uses. makeTheWorld
 * stacks six GenLayerZoom layers and a GenLayerVoronoiZoom over this root, then seeds both top
 * layers with the world seed.
 */
package cylatec.planets.aether;

import cylatec.biomes.BiomeRegistry;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerVoronoiZoom;
import net.minecraft.world.gen.layer.GenLayerZoom;
import net.minecraft.world.gen.layer.IntCache;

public class AetherGenLayer extends GenLayer{
	
	protected Biome[] allowedBiomes = { BiomeRegistry.biomeTempleGrounds, BiomeRegistry.biomeAgonWastes, BiomeRegistry.biomeTorvusBog, BiomeRegistry.biomeSanctuaryFortress };

	public AetherGenLayer(long seed) {
		super(seed);
	}

	public static GenLayer[] makeTheWorld(long seed, WorldType worldType)
    {
        GenLayer genlayer = new AetherGenLayer(seed);
        genlayer = new GenLayerZoom(1000L, genlayer);
        genlayer = new GenLayerZoom(1001L, genlayer);
        genlayer = new GenLayerZoom(1002L, genlayer);
        genlayer = new GenLayerZoom(1003L, genlayer);
        genlayer = new GenLayerZoom(1004L, genlayer);
        genlayer = new GenLayerZoom(1005L, genlayer);
        GenLayerVoronoiZoom genlayervoronoizoom = new GenLayerVoronoiZoom(10L, genlayer);
        genlayer.func_75905_a(seed);
        genlayervoronoizoom.func_75905_a(seed);
        return new GenLayer[] {genlayer, genlayervoronoizoom};
    }
	
	@Override
	public int[] func_75904_a(int x, int z, int width, int depth){
		 int[] dest = IntCache.func_76445_a(width * depth);

	        for (int z1 = 0; z1 < depth; ++z1){
	            for (int x1 = 0; x1 < width; ++x1){
	                // Seeding from absolute coordinates before each draw ties a cell's pick to its
	                // position and the world seed, so overlapping requests agree.
	                func_75903_a(x1 + x, z1 + z);
	                // func_75902_a(4) gives an index from 0 to 3; cells are stored row by row at
	                // x1 + z1 * width.
	                dest[x1 + z1 * width] = Biome.func_185362_a(this.allowedBiomes[func_75902_a(allowedBiomes.length)]);
	            }
	        }
		return dest;
	}

}
