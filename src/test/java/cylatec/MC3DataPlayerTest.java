/*
 * Each test starts a server through Loader and joins players into its first world, then drives
 * MC3DataPlayer through the player's own paths: saving to and loading from a player tag, dying and
 * respawning, and phazon damage under different suits. The first checks that the fields it sets
 * survive the tag, the second that death clears the combat state while research survives respawn,
 * and the third that only a full PED suit takes phazon.
 */
package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.armor.MetroidArmorTest;
import cylatec.init.MC3Items;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Loader;

/**
 * McRunner loads this class through the launch class loader after the mods are loaded, so the
 * mod's classes are in place.
 */
@RunWith(McRunner.class)
public class MC3DataPlayerTest
{
	@Test
	public void playerDataIsSavedWithThePlayer()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		MC3DataPlayer data = MC3DataPlayer.get(steve);
		data.phazon = 0.5F;
		data.morph = true;
		data.hyperType = HyperType.PED;
		data.hyperTicks = 300;
		data.frozen = 40;
		data.setEntry("inventory.suits.energytank", true);
		data.addShip();
		data.shipUpgrades.func_74757_a("scan", true);

		NBTTagCompound tag = new NBTTagCompound();
		// Steve's tag is loaded into a second player, so the data must travel through the saved
		// tag rather than a shared object.
		steve.func_189511_e(tag);
		EntityPlayerMP copy = server.joinPlayer("Alex", server.field_71305_c[0]);
		copy.func_70020_e(tag);

		MC3DataPlayer loaded = MC3DataPlayer.get(copy);
		assertEquals(0.5F, loaded.phazon, 0);
		assertTrue(loaded.morph);
		assertEquals(HyperType.PED, loaded.hyperType);
		assertEquals(300, loaded.hyperTicks);
		assertEquals(40, loaded.frozen);
		assertTrue(loaded.getEntry("inventory.suits.energytank"));
		// An entry never set reads false.
		assertFalse(loaded.getEntry("inventory.upgrades.missile"));
		assertTrue(loaded.hasShip);
		assertEquals(data.shipID, loaded.shipID);
		assertTrue(loaded.hasShipUpgrade("scan"));
	}

	@Test
	public void deathResetsAndRespawnRestores()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		MC3DataPlayer data = MC3DataPlayer.get(steve);
		data.phazon = 1.0F;
		data.morph = true;
		data.hyperType = HyperType.CORRUPT;
		data.boost = 120;
		// The step height is raised so the test can see death set it back to 0.5.
		steve.field_70138_W = 1.0F;
		data.setEntry("research.vehicles.gunship", true);

		// 100 void damage kills Steve, which must run the death reset checked below.
		steve.func_70097_a(DamageSource.field_76380_i, 100.0F);
		assertEquals(0, data.phazon, 0);
		assertFalse(data.morph);
		assertEquals(HyperType.NONE, data.hyperType);
		assertEquals(0, data.boost);
		assertEquals(0.5F, steve.field_70138_W, 0);

		EntityPlayerMP respawned = server.func_184103_al().func_72368_a(steve, 0, false);
		MC3DataPlayer restored = MC3DataPlayer.get(respawned);
		// Respawn builds a new player with a new data object, yet the research entry carries over.
		assertNotSame(data, restored);
		assertTrue(restored.getEntry("research.vehicles.gunship"));
		assertEquals(HyperType.NONE, restored.hyperType);
	}

	@Test
	public void phazonCorruptsOnlyAFullPEDSuit()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		MC3DataPlayer data = MC3DataPlayer.get(steve);
		MetroidArmorTest.wear(steve, MC3Items.powerSuitHelmet, MC3Items.powerSuitChestplate, MC3Items.powerSuitLeggings, MC3Items.powerSuitBoots);
		MC3DataPlayer.phazonDamage(steve, 1.0F, 0.3F);
		// A full power suit is not a PED suit, so phazon stays at 0.
		assertEquals(0, data.phazon, 0);

		MetroidArmorTest.wear(steve, MC3Items.pedSuitHelmet, MC3Items.pedSuitChestplate, MC3Items.pedSuitLeggings, MC3Items.pedSuitBoots);
		MC3DataPlayer.phazonDamage(steve, 1.0F, 0.3F);
		// Full PED gear: phazon reaches 1.0, hyperType turns CORRUPT for 500 hyperTicks, and
		// resistance is given at amplifier 4 with no curative items, so milk does not remove it.
		assertEquals(1.0F, data.phazon, 0);
		assertEquals(HyperType.CORRUPT, data.hyperType);
		assertEquals(500, data.hyperTicks);
		PotionEffect resistance = steve.func_70660_b(MobEffects.field_76429_m);
		assertEquals(4, resistance.func_76458_c());
		assertTrue(resistance.getCurativeItems().isEmpty());
		MC3DataPlayer.phazonDamage(steve, 1.0F, 0.3F);
		// A second hit takes phazon past 1.0, to 1.2; a hit of 0 then changes nothing.
		assertEquals(1.2F, data.phazon, 0.0001F);
		MC3DataPlayer.phazonDamage(steve, 0.0F, 0.3F);
		assertEquals(1.2F, data.phazon, 0.0001F);
	}
}
