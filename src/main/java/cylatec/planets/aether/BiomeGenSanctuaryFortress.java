/*
 * Sets up one Aether biome by chaining five property values into the AetherBiome constructor, then
 * assigning two block states and two counts on field_76760_I.
 */
package cylatec.planets.aether;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;

public class BiomeGenSanctuaryFortress extends AetherBiome {

	public BiomeGenSanctuaryFortress(Biome.BiomeProperties properties) {
		// These five values match those of BiomeGenIngHive in the dark Aether.
		super(properties.func_185402_a(0xFF7F).func_185410_a(0.25F).func_185395_b(100.0F).func_185398_c(1.25F).func_185400_d(0.75F));

		this.field_76752_A = Blocks.field_150349_c.func_176223_P();
		this.field_76753_B = Blocks.field_150346_d.func_176223_P();

		this.field_76760_I.field_76832_z = 0;
		this.field_76760_I.field_76803_B = 0;

	}
}
