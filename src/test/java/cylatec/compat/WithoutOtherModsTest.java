/*
 * Checks that the mod still starts when Tinkers' Construct, WAILA and Ex Nihilo Omnia are all
 * absent. It also checks that no integration left a trace: no inter-mod messages are queued for
 * the two mods, and the checked block has no sieve entry.
 */
package cylatec.compat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.Main;
import cylatec.McRunner;
import cylatec.init.MC3Blocks;

import exnihiloomnia.registries.sifting.SieveRegistry;
import exnihiloomnia.util.enums.EnumMetadataBehavior;

import net.minecraft.init.Blocks;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInterModComms;

@RunWith(McRunner.class)
public class WithoutOtherModsTest
{
	@Test
	public void noIntegrationRunsAndTheModStarts()
	{
		// The later checks only mean something if none of the three mods is loaded, so this is
		// asserted first.
		assertFalse(Loader.isModLoaded("tconstruct") || Loader.isModLoaded("Waila") || Loader.isModLoaded("exnihiloomnia"));
		assertNotNull(Main.instance);
		assertNotNull(MC3Blocks.phazon);
		// Nothing was sent to Tinkers' or WAILA, and no sieve reward sits on the default block.
		assertTrue(FMLInterModComms.fetchRuntimeMessages("tconstruct").isEmpty());
		assertTrue(FMLInterModComms.fetchRuntimeMessages("Waila").isEmpty());
		assertNull(SieveRegistry.getEntryForBlockState(Blocks.field_150348_b.func_176223_P(), EnumMetadataBehavior.IGNORED));
	}
}
