/*
 * Dark Aether counterpart of BiomeGenTorvusBog, with the same property values, counts and
 * client-side methods, but dark grass and dark dirt states on top of DarkAetherBiome's setup.
 */
package cylatec.planets.darkaether;

import cylatec.init.MC3Blocks;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BiomeGenDarkTorvusBog extends DarkAetherBiome {

	public BiomeGenDarkTorvusBog(Biome.BiomeProperties properties) {
		super(properties.func_185402_a(0x6A7039).func_185410_a(0.8F).func_185395_b(5000.0F).func_185398_c(-0.4F).func_185400_d(0.3F));

		this.field_76752_A = MC3Blocks.darkgrass.func_176223_P();
		this.field_76753_B = MC3Blocks.darkdirt.func_176223_P();

		this.field_76760_I.field_76832_z = 5;
		this.field_76760_I.field_76803_B = 4;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_180627_b(BlockPos pos) {
		// Uses the same 0.0225 scale and -0.1 cut-off as the Aether bog, so given the same noise
		// both biomes would draw the same patch layout; a reading of exactly -0.1 returns
		// 0x6A7039.
		double noise = this.field_180281_af.func_151601_a(pos.func_177958_n() * 0.0225D, pos.func_177952_p() * 0.0225D);
		return noise < -0.1D ? 5011004 : 0x6A7039;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_180625_c(BlockPos pos) {
		return getModdedBiomeFoliageColor(0x6A7039);
	}

}
