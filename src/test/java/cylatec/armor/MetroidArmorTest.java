/*
 * Checks the mod's suits on a server player. Each full set gives a fixed mix of abilities through
 * the command pass in Main.pass, and pieces of two different suits give none of them. The chest
 * piece's energy takes damage before health does. Upgrades are applied to and removed from a bare
 * armor stack. The static wear helper dresses a player in one call and is also used by other test
 * classes.
 */
package cylatec.armor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.Main;
import cylatec.McRunner;
import cylatec.api.MC3CommandPass;
import cylatec.api.item.IMetroidArmor;
import cylatec.init.MC3Items;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class MetroidArmorTest
{
	/** Puts the suit's four pieces on the player; the chest stack is returned. */
	public static ItemStack wear(EntityPlayerMP player, Item helmet, Item chestplate, Item leggings, Item boots)
	{
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(helmet));
		player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(leggings));
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(boots));
		// The chest stack is kept in a variable and returned, so callers can set and read the
		// suit's energy on it, as the damage test does.
		ItemStack chest = new ItemStack(chestplate);
		player.func_184201_a(EntityEquipmentSlot.CHEST, chest);
		return chest;
	}

	@Test
	public void eachSuitGivesItsAbilitiesAsAFullSet()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		MC3CommandPass pass = Main.pass;
		// suit pieces, then gravity, PED, phazon, light, dark, varia
		Object[][] suits = {
			{MC3Items.powerSuitHelmet, MC3Items.powerSuitChestplate, MC3Items.powerSuitLeggings, MC3Items.powerSuitBoots, "------"},
			{MC3Items.variaSuitHelmet, MC3Items.variaSuitChestplate, MC3Items.variaSuitLeggings, MC3Items.variaSuitBoots, "-----V"},
			{MC3Items.gravitySuitHelmet, MC3Items.gravitySuitChestplate, MC3Items.gravitySuitLeggings, MC3Items.gravitySuitBoots, "G----V"},
			{MC3Items.phazonSuitHelmet, MC3Items.phazonSuitChestplate, MC3Items.phazonSuitLeggings, MC3Items.phazonSuitBoots, "G-P--V"},
			{MC3Items.darkSuitHelmet, MC3Items.darkSuitChestplate, MC3Items.darkSuitLeggings, MC3Items.darkSuitBoots, "----DV"},
			{MC3Items.lightSuitHelmet, MC3Items.lightSuitChestplate, MC3Items.lightSuitLeggings, MC3Items.lightSuitBoots, "---LDV"},
			{MC3Items.hazardSuitHelmet, MC3Items.hazardSuitChestplate, MC3Items.hazardSuitLeggings, MC3Items.hazardSuitBoots, "GEP--V"},
			{MC3Items.pedSuitHelmet, MC3Items.pedSuitChestplate, MC3Items.pedSuitLeggings, MC3Items.pedSuitBoots, "-EP--V"},
			{MC3Items.gfmcp2SuitHelmet, MC3Items.gfmcp2SuitChestplate, MC3Items.gfmcp2SuitLeggings, MC3Items.gfmcp2SuitBoots, "------"}};
		// Each row fills all four slots, so nothing from the previous suit stays on the player.
		for (Object[] suit : suits)
		{
			wear(steve, (Item)suit[0], (Item)suit[1], (Item)suit[2], (Item)suit[3]);
			// Builds a six-letter string in the same order as the table, a letter where the
			// ability is present and a dash where it is not; for the varia suit it must read
			// -----V.
			String flags = (pass.hasGravity(steve) ? "G" : "-") + (pass.hasPED(steve) ? "E" : "-") + (pass.hasPhazon(steve) ? "P" : "-") + (pass.hasLight(steve) ? "L" : "-") + (pass.hasDark(steve) ? "D" : "-") + (pass.hasVaria(steve) ? "V" : "-");
			// The chestplate's name is the failure message, so a mismatch names the suit that
			// failed.
			assertEquals(suit[1].toString(), suit[4], flags);
			// All nine sets count as wearing a suit, including the power suit and gfmcp2 rows,
			// which give no ability.
			assertTrue(pass.wearingSuit(steve));
		}

		// Three gravity pieces with power boots give neither gravity nor varia, so a suit's
		// abilities need all four of its pieces, yet wearingSuit still holds.
		wear(steve, MC3Items.gravitySuitHelmet, MC3Items.gravitySuitChestplate, MC3Items.gravitySuitLeggings, MC3Items.powerSuitBoots);
		assertFalse(pass.hasGravity(steve));
		assertFalse(pass.hasVaria(steve));
		assertTrue(pass.wearingSuit(steve));
		// An empty boots slot is enough to make wearingSuit false.
		steve.func_184201_a(EntityEquipmentSlot.FEET, null);
		assertFalse(pass.wearingSuit(steve));
	}

	@Test
	public void theSuitsEnergyTakesTheDamageFirst()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		ItemStack chest = wear(steve, MC3Items.powerSuitHelmet, MC3Items.powerSuitChestplate, MC3Items.powerSuitLeggings, MC3Items.powerSuitBoots);
		// Two energy tanks, then a reset that fills the energy; the first hit brings it down to
		// 150 and leaves health at 20.
		MetroidArmorHelper.setEnergyTanks(chest, 2);
		MetroidArmorHelper.resetEnergy(chest);

		// A 10-point hit while the energy is high is taken from the energy alone.
		steve.func_70097_a(DamageSource.field_76377_j, 10.0F);
		assertEquals(150.0F, MetroidArmorHelper.getEnergy(chest), 0);
		assertEquals(20.0F, steve.func_110143_aJ(), 0);

		// With only 10 energy left, the same 10-point hit is only partly absorbed: the energy
		// stops at 0 rather than going negative, and health falls by 8, from 20 to 12.
		MetroidArmorHelper.setEnergy(chest, 10.0F);
		steve.func_70097_a(DamageSource.field_76377_j, 10.0F);
		assertEquals(0.0F, MetroidArmorHelper.getEnergy(chest), 0);
		assertEquals(12.0F, steve.func_110143_aJ(), 0);
	}

	@Test
	public void upgradesAreAppliedAndRemovedOnTheStack()
	{
		// Upgrades live on the item stack and need no player or world.
		ItemStack chest = new ItemStack(MC3Items.variaSuitChestplate);
		IMetroidArmor armor = (IMetroidArmor)chest.func_77973_b();
		assertTrue(armor.applyUpgrade(chest, "spacejump"));
		// Applying an upgrade that the stack already has returns false and changes nothing.
		assertFalse(armor.applyUpgrade(chest, "spacejump"));
		assertTrue(armor.hasUpgrade(chest, "spacejump"));
		armor.removeUpgrade(chest, "spacejump");
		assertFalse(armor.hasUpgrade(chest, "spacejump"));
		// The varia chestplate reports combat even though it was never applied here.
		assertTrue(armor.hasUpgrade(chest, "combat"));

		ItemStack helmet = new ItemStack(MC3Items.gfmcp2SuitHelmet);
		IMetroidArmor marine = (IMetroidArmor)helmet.func_77973_b();
		// Which upgrades a piece accepts depends on its item: the gfmcp2 helmet refuses echo but
		// takes nightvision.
		assertFalse(marine.applyUpgrade(helmet, "echo"));
		assertTrue(marine.applyUpgrade(helmet, "nightvision"));
	}
}
