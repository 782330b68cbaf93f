/*
 * Tests that fire-key packets sent through Main.network reach the server and spawn the expected
 * projectiles for one player. setUp starts a server, joins a player, puts a fresh beam stack in
 * slot 0 of field_70462_a and makes that player SimpleNetworkWrapper.connectedPlayer. After that,
 * each sendToServer call in a test acts for that player, and the test checks the result straight
 * after. spawned counts what the handlers have added to the world. Several tests send
 * MetroidClientDataPacket with a charge value before a fire packet, so the order of sends decides
 * which shot is expected.
 */
package cylatec.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.McRunner;
import cylatec.client.ClientTestWorld;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.entity.projectile.EntityBomb;
import cylatec.entity.projectile.EntityChargedWaveBolt;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.entity.projectile.EntityWaveBolt;
import cylatec.entity.projectile.EntityWavebuster;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/** The arm cannon as the client's fire keys drive it: packets sent to the server. */
@RunWith(McRunner.class)
public class BeamFireTest
{
	private WorldServer world;
	private EntityPlayerMP player;
	/**
	 * Tests change this object directly with applyUpgrade and the Beam setters. setUp places this
	 * same reference in the player's slot, so those changes are what the packet handlers act on.
	 */
	private ItemStack beam;

	@Before
	public void setUp()
	{
		MinecraftServer server = Loader.instance().startServer();
		world = server.field_71305_c[0];
		player = server.joinPlayer("Steve", world);
		player.func_70107_b(0, 64, 0);
		beam = new ItemStack(MC3Items.beam);
		player.field_71071_by.field_70462_a[0] = beam;
		// Later sendToServer calls are checked against this player's data and world, so the joined
		// player is registered here.
		SimpleNetworkWrapper.connectedPlayer = player;
	}

	/**
	 * Collects every entity in world.field_72996_f that passes type::isInstance at the moment of
	 * the call. Counts add up over a test, so a check after a second shot still includes the first
	 * one.
	 */
	private <T extends Entity> List<T> spawned(Class<T> type)
	{
		return world.field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	@Test
	public void plainShotThenChargedShotAfterACharge()
	{
		// A charge byte of -9 is expected to give an uncharged shot: one EntityWaveBolt and no
		// EntityChargedWaveBolt.
		Main.network.sendToServer(new MetroidClientDataPacket((byte)-9));
		Main.network.sendToServer(new MetroidBeamFirePacket());
		assertEquals(1, spawned(EntityWaveBolt.class).size());
		assertEquals(0, spawned(EntityChargedWaveBolt.class).size());

		// With a charge byte of 20, the next fire packet is expected to add one
		// EntityChargedWaveBolt whose chargeAmount is 0.5. The earlier plain bolt stays the only
		// EntityWaveBolt.
		Main.network.sendToServer(new MetroidClientDataPacket((byte)20));
		Main.network.sendToServer(new MetroidBeamFirePacket());
		List<EntityChargedWaveBolt> charged = spawned(EntityChargedWaveBolt.class);
		assertEquals(1, charged.size());
		assertEquals(0.5F, charged.get(0).chargeAmount, 0.0001F);
		assertEquals(1, spawned(EntityWaveBolt.class).size());
	}

	@Test
	public void morphBallDropsABombOnlyWithTheBombs()
	{
		// Setting morph on the server-side player data turns the fire key from beam shots into
		// bombs. Without the "bombs" upgrade nothing spawns. With it, one EntityBomb appears and
		// still no wave bolt.
		MC3DataPlayer.get(player).morph = true;
		Main.network.sendToServer(new MetroidBeamFirePacket());
		assertEquals(0, spawned(EntityBomb.class).size());
		MC3Items.beam.applyUpgrade(beam, "bombs");
		Main.network.sendToServer(new MetroidBeamFirePacket());
		assertEquals(1, spawned(EntityBomb.class).size());
		assertEquals(0, spawned(EntityWaveBolt.class).size());
	}

	@Test
	public void wavebusterComboNeedsTheUpgradeAChargeAndMissiles()
	{
		// Capacity, count and the "missile" upgrade are all set before charging to 40. That way
		// the only thing that differs between the first and second missile packet is the
		// "wavebuster" upgrade.
		Beam.setMaxMissiles(beam, 20);
		Beam.setMissiles(beam, 20);
		MC3Items.beam.applyUpgrade(beam, "missile");
		Main.network.sendToServer(new MetroidClientDataPacket((byte)40));
		// Without the wavebuster the missile key fires a missile even when charged.
		Main.network.sendToServer(new MetroidMissileFirePacket());
		assertEquals(1, spawned(EntityMissile.class).size());
		assertEquals(0, spawned(EntityWavebuster.class).size());

		// After the upgrade, the same charged missile key gives an EntityWavebuster, and the
		// missile count stays at the single missile from before.
		MC3Items.beam.applyUpgrade(beam, "wavebuster");
		Main.network.sendToServer(new MetroidMissileFirePacket());
		assertEquals(1, spawned(EntityWavebuster.class).size());
		assertEquals(1, spawned(EntityMissile.class).size());
		// Held, the combo goes on each tick while there are missiles.
		Main.network.sendToServer(new MetroidComboFirePacket());
		assertEquals(2, spawned(EntityWavebuster.class).size());
		// With missiles set to 0, a further combo packet adds nothing, so the count stays at 2.
		Beam.setMissiles(beam, 0);
		Main.network.sendToServer(new MetroidComboFirePacket());
		assertEquals(2, spawned(EntityWavebuster.class).size());
	}

	@Test
	public void missileKeyFiresAMissileOrInTheMorphBallAPowerBomb()
	{
		// Outside the morph ball the missile key adds a missile. With morph set, the same packet
		// adds a power bomb and no second missile.
		Beam.setMaxMissiles(beam, 5);
		Beam.setMissiles(beam, 5);
		Main.network.sendToServer(new MetroidMissileFirePacket());
		assertEquals(1, spawned(EntityMissile.class).size());
		MC3DataPlayer.get(player).morph = true;
		Main.network.sendToServer(new MetroidMissileFirePacket());
		assertEquals(1, spawned(EntityPowerBomb.class).size());
		assertEquals(1, spawned(EntityMissile.class).size());
	}

	@Test
	public void switchingBeamsNeedsAKnownBeamType()
	{
		// The value set with func_77964_b is read back with func_77952_i. An unknown beam id
		// leaves it at 3, while "wavebeam" sets it to 0 and makes getBeamType report that id.
		beam.func_77964_b(3);
		Main.network.sendToServer(new MetroidBeamPacket("nosuchbeam"));
		assertEquals(3, beam.func_77952_i());
		Main.network.sendToServer(new MetroidBeamPacket("wavebeam"));
		assertEquals(0, beam.func_77952_i());
		assertTrue(Beam.getBeamType(beam).getID().equals("wavebeam"));
	}

	@Test
	public void ammoChangesReachTheClientsBeamAndTheServersBeam()
	{
		// ClientTestWorld provides a client player and a server player. Each gets its own stack at
		// the index held in field_70461_c, so one change packet can be checked against both
		// copies.
		ClientTestWorld client = new ClientTestWorld();
		ItemStack clientBeam = new ItemStack(MC3Items.beam);
		ItemStack serverBeam = new ItemStack(MC3Items.beam);
		for (ItemStack stack : new ItemStack[] {clientBeam, serverBeam})
		{
			Beam.setMaxMissiles(stack, 10);
			Beam.setMissiles(stack, 10);
			Beam.setMaxPowerBombs(stack, 2);
		}
		client.player.field_71071_by.field_70462_a[client.player.field_71071_by.field_70461_c] = clientBeam;
		client.serverPlayer.field_71071_by.field_70462_a[client.serverPlayer.field_71071_by.field_70461_c] = serverBeam;
		// Both stacks start at 10 missiles, so a change of -3 is expected to leave 7 on each side.
		Main.network.sendToServer(new MetroidMissileChangePacket(-3));
		assertEquals(7, Beam.getMissiles(clientBeam));
		assertEquals(7, Beam.getMissiles(serverBeam));
		// Counts never go below zero.
		Main.network.sendToServer(new MetroidPowerBombChangePacket(-1));
		assertEquals(0, Beam.getPowerBombs(serverBeam));
	}

	@Test
	public void downKeySinksTheRiddenShip()
	{
		// The ship is added to the world and ridden before the packet. The down packet only sets
		// moveDown. The ship's next func_70071_h_ call then clears the flag and leaves
		// field_70181_x negative.
		EntityMetroidShip ship = new EntityMetroidShip(world);
		ship.func_70107_b(0, 70, 0);
		world.func_72838_d(ship);
		player.func_184205_a(ship, true);
		Main.network.sendToServer(new MetroidDownPacket());
		assertTrue(ship.moveDown);
		ship.func_70071_h_();
		assertFalse(ship.moveDown);
		assertTrue(ship.field_70181_x < 0.0D);
	}
}
