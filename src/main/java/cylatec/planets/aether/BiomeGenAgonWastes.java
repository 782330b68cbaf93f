/*
 * Configures an AetherBiome with chained properties, field_150354_m on top and field_150322_A as
 * filler, and sets the decorator to one tree and three grass attempts.
 */
package cylatec.planets.aether;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;

public class BiomeGenAgonWastes extends AetherBiome {

	public BiomeGenAgonWastes(Biome.BiomeProperties props) {
		super(props.func_185402_a(0xFF7F).func_185410_a(1.25F).func_185395_b(0.0F).func_185396_a().func_185398_c(1.25F).func_185400_d(0.25F));
		this.field_76752_A = Blocks.field_150354_m.func_176223_P();
		this.field_76753_B = Blocks.field_150322_A.func_176223_P();
		
		this.field_76760_I.field_76832_z = 1;
		this.field_76760_I.field_76803_B = 3;
	}

}
