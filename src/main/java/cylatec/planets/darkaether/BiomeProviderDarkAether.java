/*
 * Changes only the layers: makeLayers returns DarkAetherGenLayer's pair. The superclass
 * constructor calls it, so every lookup sees the dark biomes.
 */
package cylatec.planets.darkaether;

import cylatec.planets.aether.BiomeProviderAether;

import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.gen.layer.GenLayer;

/**
 * The Aether's biome layout with the dark biomes of DarkAetherGenLayer.
 */
public class BiomeProviderDarkAether extends BiomeProviderAether
{
	public BiomeProviderDarkAether(World world)
	{
		super(world);
	}

	@Override
	protected GenLayer[] makeLayers(long seed, WorldType type)
	{
		return DarkAetherGenLayer.makeTheWorld(seed, type);
	}
}
