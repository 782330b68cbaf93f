/*
 * Sets up another Aether biome the same way as BiomeGenSanctuaryFortress, differing only in the
 * five property values and in setting both field_76760_I counts to 3.
 */
package cylatec.planets.aether;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;

public class BiomeGenTempleGrounds extends AetherBiome {

	public BiomeGenTempleGrounds(Biome.BiomeProperties properties) {
		// These five values match those of BiomeGenSkyTempleGrounds in the dark Aether.
		super(properties.func_185402_a(0xFF7F).func_185410_a(0.5F).func_185395_b(5000.0F).func_185398_c(0.1F).func_185400_d(0.2F));

		this.field_76752_A = Blocks.field_150349_c.func_176223_P();
		this.field_76753_B = Blocks.field_150346_d.func_176223_P();

		this.field_76760_I.field_76832_z = 3;
		this.field_76760_I.field_76803_B = 3;
	}
	

}
