/*
 * Checks the dark beam end to end in a test world that has both a server player and a client
 * player. Upgrades are used on a server-side beam stack, a MetroidBeamPacket selects the beam
 * type, and a copy of that stack goes into the client player's hand. Shots are then driven by
 * pressing keys and running client ticks or frames. The results are read back by counting
 * projectiles in the server player's world. The client tick handler's static cooldown and mouse
 * fields are set by hand between steps, so each test depends on the order of its presses and
 * ticks.
 */
package cylatec.types.beams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.Main;
import cylatec.McRunner;
import cylatec.api.BeamType;
import cylatec.client.ClientTestWorld;
import cylatec.client.KeyBindingsMetroid;
import cylatec.client.MetroidClientTickHandler;
import cylatec.entity.projectile.EntityChargedDarkBolt;
import cylatec.entity.projectile.EntityDarkBurst;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityWaveBolt;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.MetroidBeamPacket;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

/** The dark beam, installed from its upgrade items and driven as the client drives it. */
@RunWith(McRunner.class)
public class DarkBeamTypeTest
{
	/** A beam in the player's hand with these upgrades used on it, as each side runs an item's use. */
	private static ItemStack beam(EntityPlayer player, Item... upgrades)
	{
		// The beam is put in the main hand before any upgrade is used, so each upgrade, used from
		// the off hand, finds it there; the same stack object is returned for the assertions.
		ItemStack beam = new ItemStack(MC3Items.beam);
		player.func_184611_a(EnumHand.MAIN_HAND, beam);
		for (Item item : upgrades)
			item.func_77659_a(new ItemStack(item), player.field_70170_p, player, EnumHand.OFF_HAND);
		return beam;
	}

	private static <T extends Entity> List<T> spawned(ClientTestWorld client, Class<T> type)
	{
		// Reads the server world's loaded entity list in the order the list holds it, so get(2) in
		// the first test is the third bolt in that list.
		return client.serverPlayer.field_70170_p.field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	@Test
	public void theDarkBeamShootsDarkBoltsAndItsBurst()
	{
		ClientTestWorld client = new ClientTestWorld();
		ItemStack beam = beam(client.serverPlayer, MC3Items.chargeBeam, MC3Items.darkBeam, MC3Items.missileUpgrade, MC3Items.missileExpansion, MC3Items.darkBurstUpgrade);
		// The packet switches the server-side beam to the dark beam; the next line checks the
		// change on this very stack.
		Main.network.sendToServer(new MetroidBeamPacket("darkbeam"));
		assertEquals("darkbeam", Beam.getBeamType(beam).getID());
		// The client's copy of the held beam, as the server's inventory sends it.
		client.player.func_184611_a(EnumHand.MAIN_HAND, beam.func_77946_l());
		KeyBinding fire = client.mc.field_71474_y.field_74313_G;

		// One tick with fire held and one after release: a tap gives exactly one bolt.
		KeyBinding.func_74510_a(fire.func_151463_i(), true);
		client.mc.func_71407_l();
		KeyBinding.func_74510_a(fire.func_151463_i(), false);
		client.mc.func_71407_l();
		assertEquals(1, spawned(client, EntityChargedDarkBolt.class).size());
		// A half charge, released: the press shot, then a bolt scaled by the charge.
		MetroidClientTickHandler.cooldown = 0;
		// The cooldown is zeroed just before this, so the earlier shot doesn't hold back the
		// press.
		KeyBinding.func_74510_a(fire.func_151463_i(), true);
		// Thirty held ticks give the chargeAmount of 0.5 checked on the bolt at index 2.
		for (int i = 0; i < 30; i++)
			client.mc.func_71407_l();
		KeyBinding.func_74510_a(fire.func_151463_i(), false);
		client.mc.func_71407_l();
		assertEquals(3, spawned(client, EntityChargedDarkBolt.class).size());
		assertEquals(0.5F, spawned(client, EntityChargedDarkBolt.class).get(2).chargeAmount, 0.0001F);

		// A full charge: the missile key fires the dark burst instead of a missile.
		MetroidClientTickHandler.cooldown = 0;
		KeyBinding.func_74510_a(fire.func_151463_i(), true);
		for (int i = 0; i < 46; i++)
			client.mc.func_71407_l();
		// The missile key is pressed and released while fire is still held, so the burst uses the
		// charge built over 46 ticks; fire is let go only afterwards.
		client.mc.keyEvent(KeyBindingsMetroid.missile.func_151463_i(), true);
		client.mc.keyEvent(KeyBindingsMetroid.missile.func_151463_i(), false);
		KeyBinding.func_74510_a(fire.func_151463_i(), false);
		client.mc.func_71407_l();
		assertEquals(1, spawned(client, EntityDarkBurst.class).size());
		assertEquals(0, spawned(client, EntityMissile.class).size());
		// Only the press shot before the charge: the burst spends the charge.
		assertEquals(4, spawned(client, EntityChargedDarkBolt.class).size());
	}

	@Test
	public void theRemoverPutsTheBeamBackOnTheWaveBeam()
	{
		ClientTestWorld client = new ClientTestWorld();
		ItemStack beam = beam(client.serverPlayer, MC3Items.darkBeam);
		Main.network.sendToServer(new MetroidBeamPacket("darkbeam"));
		assertEquals("darkbeam", Beam.getBeamType(beam).getID());
		// The remover runs on the server stack before the client copy is taken, so the copy no
		// longer has the dark beam.
		MC3Items.upgradeRemover.func_77659_a(new ItemStack(MC3Items.upgradeRemover), client.serverPlayer.field_70170_p, client.serverPlayer, EnumHand.OFF_HAND);
		// The client's copy of the held beam, as the server's inventory sends it.
		client.player.func_184611_a(EnumHand.MAIN_HAND, beam.func_77946_l());
		KeyBinding fire = client.mc.field_71474_y.field_74313_G;
		KeyBinding.func_74510_a(fire.func_151463_i(), true);
		client.mc.func_71407_l();
		assertEquals(1, spawned(client, EntityWaveBolt.class).size());
		assertEquals(0, spawned(client, EntityChargedDarkBolt.class).size());
	}

	@Test
	public void theBeamWheelPicksTheDarkBeamInAnyDirection()
	{
		ClientTestWorld client = new ClientTestWorld();
		beam(client.player, MC3Items.darkBeam);
		// Both sides hold a beam with the dark beam upgrade, but only the server stack is checked
		// at the end.
		ItemStack serverBeam = beam(client.serverPlayer, MC3Items.darkBeam);
		KeyBinding wheel = client.mc.field_71474_y.field_74312_F;
		for (int i = 0; i < 8; i++)
		{
			// Packets sent in earlier rounds are skipped, so each of the eight directions must
			// send its own MetroidBeamPacket.
			int before = Main.network.sent.size();
			// The eight directions are 45° apart. For i = 0, mx = 0 and my = -100; for i = 2 the
			// angle is π/2, giving mx = 100 and my = round(-cos(π/2)·100) = 0.
			double angle = Math.PI * i / 4;
			KeyBinding.func_74510_a(wheel.func_151463_i(), true);
			// One frame runs with the wheel key down, the mouse offset is set before the second
			// frame, and a third frame runs after release.
			client.mc.func_71411_J();
			MetroidClientTickHandler.mx = (int)Math.round(Math.sin(angle) * 100);
			MetroidClientTickHandler.my = (int)Math.round(-Math.cos(angle) * 100);
			client.mc.func_71411_J();
			KeyBinding.func_74510_a(wheel.func_151463_i(), false);
			client.mc.func_71411_J();
			assertTrue(Main.network.sent.subList(before, Main.network.sent.size()).stream().anyMatch(MetroidBeamPacket.class::isInstance));
		}
		assertEquals(BeamType.getType("darkbeam"), Beam.getBeamType(serverBeam));
	}
}
