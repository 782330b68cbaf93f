/*
 * Tests dress Steve in a full power suit and use suit upgrade items from the hand, then read the
 * upgrades back from the worn pieces. setUp starts a server, joins Steve and equips all four suit
 * pieces before every test. use makes a fresh one-item stack for every call, so the tests check
 * only action results, not what is consumed. has reads upgrade tags through the beam item's
 * hasUpgrade, applied to an armour stack. The last test also has the omni upgrade install
 * everything and then has the upgrade remover drop it all again.
 */
package cylatec.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.MC3DataPlayer;
import cylatec.McRunner;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3Items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/** Suit upgrades on a worn power suit, the omni upgrade and the upgrade remover. */
@RunWith(McRunner.class)
public class SuitUpgradeTest
{
	private WorldServer world;
	private EntityPlayerMP player;

	@Before
	public void setUp()
	{
		MinecraftServer server = Loader.instance().startServer();
		world = server.field_71305_c[0];
		player = server.joinPlayer("Steve", world);
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(MC3Items.powerSuitHelmet));
		player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(MC3Items.powerSuitChestplate));
		player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(MC3Items.powerSuitLeggings));
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(MC3Items.powerSuitBoots));
	}

	private EnumActionResult use(Item item)
	{
		// The result type is taken from the right click, so success or pass is the only outcome
		// seen here.
		return item.func_77659_a(new ItemStack(item), world, player, EnumHand.MAIN_HAND).func_188397_a();
	}

	private boolean has(EntityEquipmentSlot slot, String upgrade)
	{
		// hasUpgrade is applied to whatever stack is in the slot, even though it belongs to the
		// beam item.
		return MC3Items.beam.hasUpgrade(player.func_184582_a(slot), upgrade);
	}

	@Test
	public void suitUpgradesGoOnTheirPieceOnce()
	{
		assertEquals(EnumActionResult.SUCCESS, use(MC3Items.nightVisionVisor));
		assertTrue(has(EntityEquipmentSlot.HEAD, "nightvision"));
		// Using the same visor again passes, so an upgrade is installed only once.
		assertEquals(EnumActionResult.PASS, use(MC3Items.nightVisionVisor));
		assertEquals(EnumActionResult.SUCCESS, use(MC3Items.screwAttack));
		assertTrue(has(EntityEquipmentSlot.CHEST, "screwattack"));
		assertEquals(EnumActionResult.SUCCESS, use(MC3Items.speedBooster));
		assertTrue(has(EntityEquipmentSlot.FEET, "speedbooster"));
		// The morph ball goes onto all four pieces, unlike the upgrades above, which each target
		// one slot.
		assertEquals(EnumActionResult.SUCCESS, use(MC3Items.morphBall));
		for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET})
			assertTrue(has(slot, "morphball"));
	}

	@Test
	public void energyTanksStopAtTheGameRuleMaximum()
	{
		// The game rule caps energy tanks at one.
		world.func_82736_K().func_82764_b("maxenergy", "1");
		assertEquals(EnumActionResult.SUCCESS, use(MC3Items.energyTank));
		ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
		assertEquals(1, MetroidArmorHelper.getEnergyTanks(chest));
		// One tank gives 100 energy on the chestplate.
		assertEquals(100.0F, MetroidArmorHelper.getEnergy(chest), 0.0F);
		assertEquals(EnumActionResult.PASS, use(MC3Items.energyTank));
		// A second tank passes and leaves the count at the cap of 1.
		assertEquals(1, MetroidArmorHelper.getEnergyTanks(chest));
	}

	@Test
	public void suitModelUpgradeSwapsAWholeSetKeepingItsUpgrades()
	{
		use(MC3Items.morphBall);
		// With the leggings removed the set is incomplete and the Varia upgrade passes.
		player.func_184201_a(EntityEquipmentSlot.LEGS, null);
		assertEquals(EnumActionResult.PASS, use(MC3Items.variaUpgrade));
		player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(MC3Items.powerSuitLeggings));
		assertEquals(EnumActionResult.SUCCESS, use(MC3Items.variaUpgrade));
		assertEquals(MC3Items.variaSuitHelmet, player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
		assertEquals(MC3Items.variaSuitBoots, player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b());
		// The swapped chestplate still carries the morph ball installed on the old power suit.
		assertTrue(has(EntityEquipmentSlot.CHEST, "morphball"));
	}

	@Test
	public void omniUpgradeGivesEverythingAndTheRemoverGivesItBack()
	{
		ItemStack beam = new ItemStack(MC3Items.beam);
		player.field_71071_by.field_70462_a[4] = beam;
		// The Varia upgrade is installed first so the remover is expected to give it back and
		// restore the power suit chestplate.
		use(MC3Items.variaUpgrade);
		use(MC3Items.omniUpgrade);
		ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
		assertTrue(MC3DataPlayer.get(player).hasShip);
		assertTrue(MC3Items.beam.hasUpgrade(beam, "wavebuster"));
		assertEquals(250, Beam.getMissiles(beam));
		assertEquals(10, Beam.getPowerBombs(beam));
		// 14 tanks at 100 energy each give 1400.
		assertEquals(14, MetroidArmorHelper.getEnergyTanks(chest));
		assertEquals(1400.0F, MetroidArmorHelper.getEnergy(chest), 0.0F);
		assertTrue(has(EntityEquipmentSlot.HEAD, "echo"));

		use(MC3Items.upgradeRemover);
		Map<Item, Integer> dropped = new HashMap<Item, Integer>();
		// Dropped stacks are summed by item over every item entity loaded in the world.
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntityItem)
				dropped.merge(((EntityItem) entity).func_92059_d().func_77973_b(), ((EntityItem) entity).func_92059_d().field_77994_a, Integer::sum);
		// 250 missiles are the upgrade's 5 and 49 expansions; 10 power bombs the upgrade's 1 and 9.
		assertEquals(Integer.valueOf(49), dropped.get(MC3Items.missileExpansion));
		assertEquals(Integer.valueOf(9), dropped.get(MC3Items.powerBombExpansion));
		assertEquals(Integer.valueOf(14), dropped.get(MC3Items.energyTank));
		assertEquals(Integer.valueOf(1), dropped.get(MC3Items.missileUpgrade));
		assertEquals(Integer.valueOf(1), dropped.get(MC3Items.morphBall));
		assertEquals(Integer.valueOf(1), dropped.get(MC3Items.variaUpgrade));
		// Removing Varia puts the power suit chestplate back in the chest slot.
		assertEquals(MC3Items.powerSuitChestplate, player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		assertEquals(0, Beam.getMaxMissiles(beam));
		assertEquals(0, MetroidArmorHelper.getEnergyTanks(player.func_184582_a(EntityEquipmentSlot.CHEST)));
	}
}
