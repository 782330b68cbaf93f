package cylatec.compat.exnihiloadomnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.CommonProxy;
import cylatec.McRunner;
import cylatec.compat.compatConfig;
import cylatec.init.MC3Items;

import exnihiloomnia.registries.sifting.SieveRegistry;
import exnihiloomnia.registries.sifting.SieveRegistryEntry.SieveReward;
import exnihiloomnia.util.enums.EnumMetadataBehavior;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraftforge.common.config.Configuration;

@RunWith(McRunner.class)
public class ExNihiloOmniaCompatTest
{
	/**
	 * Throws NullPointerException for a block with no sieve entry; use only where an entry is
	 * expected.
	 */
	private static List<SieveReward> rewards(Block block)
	{
		return SieveRegistry.getEntryForBlockState(block.func_176223_P(), EnumMetadataBehavior.IGNORED).getRewards();
	}

	@Test
	public void sieveRewardsFollowTheCompatConfig()
	{
		// An older main config still holds the options: they move into the new compat file.
		new File(CommonProxy.configDir, "ex_nihilo_compat.cfg").delete();
		// Each get writes its value into the old config, standing in for a file that still holds
		// the options.
		Configuration main = new Configuration(new File(CommonProxy.configDir, "mc3_old.cfg"));
		main.get("exnihilo", "ChozoCompoundBlock", "minecraft:gravel");
		main.get("exnihilo", "LightCrystalBlock", "minecraft:gravel");
		main.get("exnihilo", "AddDarkCrystal", false);
		// An unknown block name, to exercise the obsidian fallback.
		main.get("exnihilo", "BendeziumBlock", "nosuch:block");

		// As the start does when Ex Nihilo Omnia is loaded.
		compatConfig.configCompatExNihilo(main);
		ExNihiloOmniaCompat.runCompat();

		// Both gravel rewards share one entry; rarity 20 is 5%, rarity 128 rounds up to 1%.
		List<SieveReward> gravel = rewards(Blocks.field_150351_n);
		assertEquals(2, gravel.size());
		// Rewards keep the order they were added: chozo compound before light crystal.
		assertSame(MC3Items.chozoCompound, gravel.get(0).item.func_77973_b());
		assertEquals(5, gravel.get(0).chance);
		assertSame(MC3Items.lightCrystal, gravel.get(1).item.func_77973_b());
		assertEquals(1, gravel.get(1).chance);
		// Bendezium's unknown block falls back to obsidian; dark crystals are switched off.
		List<SieveReward> obsidian = rewards(Blocks.field_150343_Z);
		// Only bendezium lands on obsidian; nothing else falls back there.
		assertEquals(1, obsidian.size());
		assertSame(MC3Items.bendeziumIngot, obsidian.get(0).item.func_77973_b());
		assertNull(SieveRegistry.getEntryForBlockState(Blocks.field_150348_b.func_176223_P(), EnumMetadataBehavior.IGNORED));
	}
}
