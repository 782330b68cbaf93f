/*
 * Dark Aether twin of BiomeGenTempleGrounds, with the same property values and counts of 3 and 3
 * on field_76760_I but dark grass and dark dirt block states.
 */
package cylatec.planets.darkaether;

import cylatec.init.MC3Blocks;

import net.minecraft.world.biome.Biome;

public class BiomeGenSkyTempleGrounds extends DarkAetherBiome {

	public BiomeGenSkyTempleGrounds(Biome.BiomeProperties properties) {
		super(properties.func_185402_a(0xFF7F).func_185410_a(0.5F).func_185395_b(5000.0F).func_185398_c(0.1F).func_185400_d(0.2F));

		this.field_76752_A = MC3Blocks.darkgrass.func_176223_P();
		this.field_76753_B = MC3Blocks.darkdirt.func_176223_P();

		this.field_76760_I.field_76832_z = 3;
		this.field_76760_I.field_76803_B = 3;
	}
}
