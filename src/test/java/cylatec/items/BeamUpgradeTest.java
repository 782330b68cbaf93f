/*
 * Tests use beam upgrade items from the main hand while a beam stack sits in inventory slot 5,
 * then read the upgrades, counts and stack sizes back from that same beam stack. setUp starts a
 * server and joins Steve before every test. use puts a stack in slot 0 and triggers a right click
 * with it. remove triggers the upgrade remover and totals every dropped item in the world by item.
 * The tests cover one-time upgrades, upgrades that need another upgrade first, the remover
 * returning exactly what was installed, and the game rule cap on missile expansions.
 */
package cylatec.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.Achievements;
import cylatec.MC3DataPlayer;
import cylatec.McRunner;
import cylatec.init.MC3Items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/** Beam upgrades used from the hand, with the beam somewhere in the inventory. */
@RunWith(McRunner.class)
public class BeamUpgradeTest
{
	private WorldServer world;
	private EntityPlayerMP player;
	private ItemStack beam;

	@Before
	public void setUp()
	{
		MinecraftServer server = Loader.instance().startServer();
		world = server.field_71305_c[0];
		player = server.joinPlayer("Steve", world);
		beam = new ItemStack(MC3Items.beam);
		// The test keeps its own reference to this stack, so upgrades written into it by the items
		// can be read back through beam.
		player.field_71071_by.field_70462_a[5] = beam;
	}

	private EnumActionResult use(Item item, ItemStack stack)
	{
		// Slot 0 is the held slot here, so the item being used is the one in the player's main
		// hand.
		player.field_71071_by.field_70462_a[0] = stack;
		// The item is passed separately from the stack, so callers must pass a stack of that same
		// item.
		return item.func_77659_a(stack, world, player, EnumHand.MAIN_HAND).func_188397_a();
	}

	@Test
	public void missileUpgradeGivesFiveMissilesOnce()
	{
		ItemStack upgrade = new ItemStack(MC3Items.missileUpgrade, 2);
		assertEquals(EnumActionResult.SUCCESS, use(MC3Items.missileUpgrade, upgrade));
		assertTrue(MC3Items.beam.hasUpgrade(beam, "missile"));
		assertEquals(5, Beam.getMaxMissiles(beam));
		assertEquals(5, Beam.getMissiles(beam));
		// One of the two upgrade items is used up by the successful use.
		assertEquals(1, upgrade.field_77994_a);
		assertEquals(Integer.valueOf(1), player.stats.get(Achievements.missile));
		// The upgrade is also recorded under inventory, then upgrades, then missile in the
		// player's saved properties.
		assertTrue(MC3DataPlayer.get(player).properties.func_74775_l("inventory").func_74775_l("upgrades").func_74767_n("missile"));
		assertEquals(EnumActionResult.PASS, use(MC3Items.missileUpgrade, upgrade));
		// The second use fails and leaves the stack at 1, so nothing is consumed.
		assertEquals(1, upgrade.field_77994_a);
	}

	@Test
	public void upgradesWaitForWhatTheyRequire()
	{
		ItemStack powerBomb = new ItemStack(MC3Items.powerBombUpgrade);
		// Power bombs need bombs installed first; without them the use fails and installs nothing.
		assertEquals(EnumActionResult.PASS, use(MC3Items.powerBombUpgrade, powerBomb));
		assertFalse(MC3Items.beam.hasUpgrade(beam, "powerbomb"));
		MC3Items.beam.applyUpgrade(beam, "bombs");
		assertEquals(EnumActionResult.SUCCESS, use(MC3Items.powerBombUpgrade, powerBomb));
		assertEquals(1, Beam.getPowerBombs(beam));
		assertEquals(1, Beam.getMaxPowerBombs(beam));

		ItemStack darkBurst = new ItemStack(MC3Items.darkBurstUpgrade);
		assertEquals(EnumActionResult.PASS, use(MC3Items.darkBurstUpgrade, darkBurst));
		// The dark beam itself is installed by using it, which makes dark burst installable.
		assertEquals(EnumActionResult.SUCCESS, use(MC3Items.darkBeam, new ItemStack(MC3Items.darkBeam)));
		assertTrue(MC3Items.beam.hasUpgrade(beam, "darkbeam"));
		assertEquals(EnumActionResult.SUCCESS, use(MC3Items.darkBurstUpgrade, darkBurst));
		assertTrue(MC3Items.beam.hasUpgrade(beam, "darkburst"));
	}

	/** Uses the upgrade remover and returns every item lying in the world, by item. */
	private Map<Item, Integer> remove()
	{
		// The result is ignored; the dropped items are the only thing measured.
		use(MC3Items.upgradeRemover, new ItemStack(MC3Items.upgradeRemover));
		Map<Item, Integer> dropped = new HashMap<Item, Integer>();
		// Every item entity loaded in the world is counted, wherever it lies, and counts of the
		// same item are summed.
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntityItem)
				dropped.merge(((EntityItem)entity).func_92059_d().func_77973_b(), ((EntityItem)entity).func_92059_d().field_77994_a, Integer::sum);
		return dropped;
	}

	@Test
	public void theRemoverGivesBackWhatWasInstalledAndNoMore()
	{
		// With nothing installed the remover must drop nothing at all.
		assertTrue(remove().isEmpty());
		Map<Item, Integer> installed = new HashMap<Item, Integer>();
		// Two missile expansions go in, so the remover is expected to give back a count of 2 for
		// that item.
		for (Item item : new Item[] {MC3Items.chargeBeam, MC3Items.darkBeam, MC3Items.darkBurstUpgrade, MC3Items.missileUpgrade, MC3Items.missileExpansion, MC3Items.missileExpansion})
		{
			assertEquals(EnumActionResult.SUCCESS, use(item, new ItemStack(item)));
			installed.merge(item, 1, Integer::sum);
		}
		assertEquals(installed, remove());
		assertFalse(MC3Items.beam.hasUpgrade(beam, "darkbeam"));
		// After removal the missile maximum returns to 0, as before the missile upgrade.
		assertEquals(0, Beam.getMaxMissiles(beam));
	}

	@Test
	public void expansionsStopAtTheGameRuleMaximum()
	{
		world.func_82736_K().func_82764_b("maxmissiles", "10");
		ItemStack expansions = new ItemStack(MC3Items.missileExpansion, 5);
		// An expansion before the missile upgrade fails and uses up nothing.
		assertEquals(EnumActionResult.PASS, use(MC3Items.missileExpansion, expansions));
		use(MC3Items.missileUpgrade, new ItemStack(MC3Items.missileUpgrade));
		Beam.setMissiles(beam, 2);
		// One expansion raises the maximum from 5 to 10 and the current count from 2 to 7, adding
		// 5 to each.
		assertEquals(EnumActionResult.SUCCESS, use(MC3Items.missileExpansion, expansions));
		assertEquals(10, Beam.getMaxMissiles(beam));
		assertEquals(7, Beam.getMissiles(beam));
		// At the game rule limit of 10 a further expansion fails, so only one of the five is used,
		// leaving 4.
		assertEquals(EnumActionResult.PASS, use(MC3Items.missileExpansion, expansions));
		assertEquals(4, expansions.field_77994_a);
	}
}
