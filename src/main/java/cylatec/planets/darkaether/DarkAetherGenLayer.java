/*
 * Builds the dark Aether biome layer stack. The base layer picks one of four registered biomes per
 * cell, and six zoom layers plus a Voronoi zoom enlarge those cells. makeTheWorld returns the last
 * zoom layer and the Voronoi layer, both seeded.
 */
package cylatec.planets.darkaether;

import cylatec.biomes.BiomeRegistry;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerVoronoiZoom;
import net.minecraft.world.gen.layer.GenLayerZoom;
import net.minecraft.world.gen.layer.IntCache;

public class DarkAetherGenLayer extends GenLayer {
	
	protected Biome[] allowedBiomes;
	
	public DarkAetherGenLayer(long seed) {
		super(seed);
		// The array holds the biome references read at construction, so the BiomeRegistry fields
		// must already be set, and later changes to them are not seen.
		allowedBiomes = new Biome[]{BiomeRegistry.biomeSkyTempleGrounds, BiomeRegistry.biomeDarkAgonWastes, BiomeRegistry.biomeDarkTorvusBog, BiomeRegistry.biomeIngHive};
	}
	
    public static GenLayer[] makeTheWorld(long seed, WorldType worldType)
    {
    	DarkAetherGenLayer biomes = new DarkAetherGenLayer(seed);

        // Each GenLayerZoom doubles the scale, so after six of them one base cell spans 64 by 64
        // cells, and the Voronoi layer's further 4× brings that to 256 by 256 blocks.
        GenLayerZoom zoom = new GenLayerZoom(1000L, biomes);

        zoom = new GenLayerZoom(1001L, zoom);
        zoom = new GenLayerZoom(1002L, zoom);
        zoom = new GenLayerZoom(1003L, zoom);
        zoom = new GenLayerZoom(1004L, zoom);
        zoom = new GenLayerZoom(1005L, zoom);

        GenLayerVoronoiZoom genlayervoronoizoom = new GenLayerVoronoiZoom(10L, zoom);

        zoom.func_75905_a(seed);
        genlayervoronoizoom.func_75905_a(seed);
        // Element 0 is the last GenLayerZoom (seed 1005), and element 1 is the Voronoi layer built
        // on it.
        return new GenLayer[] {zoom, genlayervoronoizoom };
    }

    @Override
    public int[] func_75904_a(int x, int z, int width, int depth)
    {
        int[] dest = IntCache.func_76445_a(width * depth);
        // y1 walks the depth (z) axis and x1 the width, and results are stored row by row, so with
        // width 4 the cell x1=2, y1=1 lands at index 6.
        for (int y1 = 0; y1 < depth; y1++)
        {
            for (int x1 = 0; x1 < width; x1++)
            {
                // Called with the absolute coordinate before each pick; func_75902_a then gets
                // allowedBiomes.length, which is 4, as its argument.
                this.func_75903_a(x1 + x, y1 + z);
                dest[x1 + y1 * width] = Biome.func_185362_a(allowedBiomes[func_75902_a(allowedBiomes.length)]);
            }
        }
        return dest;
    }
}
