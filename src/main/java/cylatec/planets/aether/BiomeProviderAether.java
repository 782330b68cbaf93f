/*
 * Builds both generation layers once from the world seed and world type. Layer 0 serves the coarse
 * lookups of func_76937_a, and layer 1 serves the per-block lookups of func_180300_a and
 * func_76931_a. Each lookup turns the layer's int ids into Biome objects through
 * Biome.func_150568_d.
 */
package cylatec.planets.aether;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.layer.GenLayer;

/**
 * Lays out the biomes of the world from the two layers of AetherGenLayer.makeTheWorld: the coarse
 * one and the block-resolution one.
 */
public class BiomeProviderAether extends BiomeProvider
{
	private final GenLayer genBiomes;
	private final GenLayer biomeIndexLayer;

	public BiomeProviderAether(World world)
	{
		GenLayer[] layers = makeLayers(world.func_72905_C(), world.func_72912_H().func_76067_t());
		genBiomes = layers[0];
		biomeIndexLayer = layers[1];
	}

	/**
	 * A subclass overrides this to supply other layers. The constructor calls it before any
	 * subclass field is set, so an override must not rely on its own fields.
	 */
	protected GenLayer[] makeLayers(long seed, WorldType type)
	{
		return AetherGenLayer.makeTheWorld(seed, type);
	}

	@Override
	public Biome func_180300_a(BlockPos pos, Biome defaultBiome)
	{
		// A 1x1 query at the block's x and z; an id with no registered biome falls back to
		// defaultBiome.
		Biome biome = Biome.func_150568_d(biomeIndexLayer.func_75904_a(pos.func_177958_n(), pos.func_177952_p(), 1, 1)[0]);
		return biome == null ? defaultBiome : biome;
	}

	@Override
	public Biome[] func_76931_a(Biome[] biomes, int x, int z, int width, int depth, boolean cache)
	{
		// The cache flag is ignored, so each call recomputes the area from the layer.
		return fill(biomes, biomeIndexLayer.func_75904_a(x, z, width, depth));
	}

	@Override
	public Biome[] func_76937_a(Biome[] biomes, int x, int z, int width, int depth)
	{
		return fill(biomes, genBiomes.func_75904_a(x, z, width, depth));
	}

	private static Biome[] fill(Biome[] biomes, int[] ids)
	{
		// The given array is reused when it is long enough; otherwise a new one is made at the
		// ids' size. A longer array keeps its extra entries past ids.length unchanged.
		if(biomes == null || biomes.length < ids.length)
			biomes = new Biome[ids.length];
		for(int i = 0; i < ids.length; i++)
			biomes[i] = Biome.func_150568_d(ids[i]);
		return biomes;
	}
}
