/*
 * Builds the eight biomes, each from a properties object carrying its display name, and registers
 * each under a lower-case registry name. Each registered biome is kept in a static field for other
 * code to read, so those fields stay null until init has run.
 */
package cylatec.biomes;

import cylatec.planets.aether.BiomeGenAgonWastes;
import cylatec.planets.aether.BiomeGenSanctuaryFortress;
import cylatec.planets.aether.BiomeGenTempleGrounds;
import cylatec.planets.aether.BiomeGenTorvusBog;
import cylatec.planets.darkaether.BiomeGenDarkAgon;
import cylatec.planets.darkaether.BiomeGenDarkTorvusBog;
import cylatec.planets.darkaether.BiomeGenIngHive;
import cylatec.planets.darkaether.BiomeGenSkyTempleGrounds;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The biomes of the two worlds. They are built after the blocks and fluids, which their
 * constructors and decorators read, and are not added to the overworld's biome list.
 */
public class BiomeRegistry
{
	/**
	 * The first row holds the biomes from the aether package and the second row those from the
	 * dark aether package.
	 */
	public static Biome biomeTempleGrounds, biomeAgonWastes, biomeTorvusBog, biomeSanctuaryFortress;
	public static Biome biomeSkyTempleGrounds, biomeDarkAgonWastes, biomeDarkTorvusBog, biomeIngHive;

	/**
	 * Each line builds, names and registers one biome in a single step, and each registry name is
	 * used only once.
	 */
	public static void init()
	{
		biomeTempleGrounds = register(new BiomeGenTempleGrounds(new Biome.BiomeProperties("Temple Grounds")), "templegrounds");
		biomeAgonWastes = register(new BiomeGenAgonWastes(new Biome.BiomeProperties("Agon Wastes")), "agonwastes");
		biomeTorvusBog = register(new BiomeGenTorvusBog(new Biome.BiomeProperties("Torvus Bog")), "torvusbog");
		biomeSanctuaryFortress = register(new BiomeGenSanctuaryFortress(new Biome.BiomeProperties("Sanctuary Fortress")), "sanctuaryfortress");
		biomeSkyTempleGrounds = register(new BiomeGenSkyTempleGrounds(new Biome.BiomeProperties("Sky Temple Grounds")), "skytemplegrounds");
		biomeDarkAgonWastes = register(new BiomeGenDarkAgon(new Biome.BiomeProperties("Dark Agon Wastes")), "darkagonwastes");
		biomeDarkTorvusBog = register(new BiomeGenDarkTorvusBog(new Biome.BiomeProperties("Dark Torvus Bog")), "darktorvusbog");
		biomeIngHive = register(new BiomeGenIngHive(new Biome.BiomeProperties("Ing Hive")), "inghive");
	}

	private static Biome register(Biome biome, String name)
	{
		// setRegistryName returns the same biome, so the name is attached before registration
		// needs it; register hands back the biome it was given, which init stores.
		return GameRegistry.register(biome.setRegistryName(name));
	}
}
