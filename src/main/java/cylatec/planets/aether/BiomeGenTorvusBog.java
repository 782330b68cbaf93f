/*
 * Sets up a bog biome in the Aether and overrides two client-only methods: one picks between two
 * fixed ints from noise at the block position, the other passes 0x6A7039 to
 * getModdedBiomeFoliageColor.
 */
package cylatec.planets.aether;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BiomeGenTorvusBog extends AetherBiome {

	public BiomeGenTorvusBog(Biome.BiomeProperties properties) {
		super(properties.func_185402_a(0x6A7039).func_185410_a(0.8F).func_185395_b(5000.0F).func_185398_c(-0.4F).func_185400_d(0.3F));

		this.field_76752_A = Blocks.field_150349_c.func_176223_P();
		this.field_76753_B = Blocks.field_150346_d.func_176223_P();

		this.field_76760_I.field_76832_z = 5;
		this.field_76760_I.field_76803_B = 4;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_180627_b(BlockPos pos) {
		// Scaling x and z by 0.0225 makes the noise change slowly: block (100, 200) samples (2.25,
		// 4.5), so neighbouring blocks mostly get the same result and the two values form broad
		// patches; exactly -0.1 takes the 0x6A7039 branch.
		double noise = this.field_180281_af.func_151601_a(pos.func_177958_n() * 0.0225D, pos.func_177952_p() * 0.0225D);
		return noise < -0.1D ? 5011004 : 0x6A7039;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_180625_c(BlockPos pos) {
		return getModdedBiomeFoliageColor(0x6A7039);
	}

}
