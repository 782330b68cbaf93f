package cylatec.planets.darkaether;

import cylatec.planets.aether.ChunkGeneratorAether;

import net.minecraft.world.World;

/**
 * The Aether's terrain; the dark biomes give it dark stone, dark water and their surfaces.
 */
public class ChunkGeneratorDarkAether extends ChunkGeneratorAether
{
	public ChunkGeneratorDarkAether(World world, long seed, boolean mapFeatures, String options)
	{
		// It adds nothing; the dark terrain comes only from the dark biomes.
		super(world, seed, mapFeatures, options);
	}
}
