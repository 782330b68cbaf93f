/*
 * Sets up one dark Aether biome on top of DarkAetherBiome, whose constructor runs first; this
 * class then swaps in dark sand and dark sandstone states and sets two field_76760_I counts.
 */
package cylatec.planets.darkaether;

import cylatec.init.MC3Blocks;

import net.minecraft.world.biome.Biome;

public class BiomeGenDarkAgon extends DarkAetherBiome {

	public BiomeGenDarkAgon(Biome.BiomeProperties properties) {
		super(properties.func_185402_a(0xFF7F).func_185410_a(1.25F).func_185395_b(0.0F).func_185396_a().func_185398_c(1.25F).func_185400_d(0.25F));

		this.field_76752_A = MC3Blocks.darksand.func_176223_P();
		this.field_76753_B = MC3Blocks.darksandstone.func_176223_P();

		this.field_76760_I.field_76832_z = 1;
		this.field_76760_I.field_76803_B = 3;
	}
	
}
