// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

/** Where each biome lies; the base has no map, subclasses give one. */
public class BiomeProvider
{
    protected BiomeProvider() { }

    public Biome func_180631_a(BlockPos pos) { return func_180300_a(pos, null); }

    public Biome func_180300_a(BlockPos pos, Biome defaultBiome) { return defaultBiome; }

    /** The biomes of an area at block resolution, x fastest. */
    public Biome[] func_76933_b(Biome[] biomes, int x, int z, int width, int depth) { return func_76931_a(biomes, x, z, width, depth, true); }

    /**
     * A new array holds only nulls here; the host fills every entry.
     */
    public Biome[] func_76931_a(Biome[] biomes, int x, int z, int width, int depth, boolean cache) { return biomes == null || biomes.length < width * depth ? new Biome[width * depth] : biomes; }

    /** The biomes of an area at the coarse (1 in 4) resolution. */
    public Biome[] func_76937_a(Biome[] biomes, int x, int z, int width, int depth) { return func_76931_a(biomes, x, z, width, depth, false); }
}
