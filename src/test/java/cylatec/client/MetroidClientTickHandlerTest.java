/*
 * Drives the client tick handler through real client ticks, frames and key states in a fresh
 * ClientTestWorld, then checks its static fields, the MC3DataPlayer fields and the packets it
 * sends. Helpers hold keys, give the client player a beam with upgrades, put on a helmet with
 * visors, and morph by pressing the key and running the server tick that tells the client. Each
 * wheel is worked over three frames: one with the key down, one after the mouse offsets are set on
 * MetroidClientTickHandler.mx and my, and one after release. Canceller and FrameProbe are event
 * bus listeners, each registered only inside a try block and removed in its finally.
 */
package cylatec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.mojang.authlib.GameProfile;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.McRunner;
import cylatec.api.VisorType;
import cylatec.api.event.VisorChangedEvent;
import cylatec.api.item.IItemUpgradable;
import cylatec.armor.MetroidArmorTest;
import cylatec.client.audio.MC3Sounds;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.entity.projectile.EntityBomb;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.MetroidBeamFirePacket;
import cylatec.networking.MetroidClientDataPacket;
import cylatec.networking.MetroidComboFirePacket;
import cylatec.networking.MetroidDownPacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidMissileChangePacket;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@RunWith(McRunner.class)
public class MetroidClientTickHandlerTest
{
	/** The classes of the packets sent since the count before, except the per-tick client data. */
	private static List<Class<?>> sentSince(int before)
	{
		// Leaving out the client data lets exact counts such as 1 and 2 below hold however many
		// ticks run; the list is read from index before to its current end.
		List<Class<?>> classes = new ArrayList<Class<?>>();
		for (Object message : Main.network.sent.subList(before, Main.network.sent.size()))
			if (!(message instanceof MetroidClientDataPacket))
				classes.add(message.getClass());
		return classes;
	}

	private static void hold(KeyBinding key, boolean down)
	{
		KeyBinding.func_74510_a(key.func_151463_i(), down);
	}

	private static ItemStack beam(ClientTestWorld client, String... upgrades)
	{
		ItemStack stack = new ItemStack(MC3Items.beam);
		for (String upgrade : upgrades)
			MC3Items.beam.applyUpgrade(stack, upgrade);
		// The stack goes only into the client player's main hand; a test that needs it on the
		// server copies it there.
		client.player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}

	/**
	 * Presses the morph key in a suit with the morph ball on every piece, then runs the server's
	 * tick that tells the client.
	 */
	private static void morph(ClientTestWorld client)
	{
		// The suit is put on only when the feet slot is empty, so a later call to morph reuses the
		// pieces already worn.
		if (client.serverPlayer.func_184582_a(EntityEquipmentSlot.FEET) == null)
			MetroidArmorTest.wear(client.serverPlayer, MC3Items.powerSuitHelmet, MC3Items.powerSuitChestplate, MC3Items.powerSuitLeggings, MC3Items.powerSuitBoots);
		for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET})
			((IItemUpgradable)client.serverPlayer.func_184582_a(slot).func_77973_b()).applyUpgrade(client.serverPlayer.func_184582_a(slot), "morphball");
		client.mc.keyEvent(KeyBindingsMetroid.morphball.func_151463_i(), true);
		client.mc.keyEvent(KeyBindingsMetroid.morphball.func_151463_i(), false);
		client.server.func_71217_p();
	}

	/** Wears a Metroid helmet with these visors. */
	private static void helmet(ClientTestWorld client, VisorType... visors)
	{
		Item item = MC3Items.powerSuitHelmet;
		ItemStack helmet = new ItemStack(item);
		for (VisorType visor : visors)
			((IItemUpgradable)item).applyUpgrade(helmet, visor.getID());
		client.player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
	}

	public static class Canceller
	{
		/**
		 * Cancels every VisorChangedEvent it receives, and is registered around a single client
		 * tick so the visor change that tick tries is undone.
		 */
		@SubscribeEvent
		public void cancel(VisorChangedEvent event) { event.setCanceled(true); }
	}

	/** Sees the player in the middle of a frame, after the mod's START handling. */
	public static class FrameProbe
	{
		final EntityPlayerSP player;
		/**
		 * Both fields keep the last START-phase sample and are read after the frame, once the
		 * player's own values can be compared with them.
		 */
		double y;
		boolean sneaking;

		FrameProbe(EntityPlayerSP player) { this.player = player; }

		@SubscribeEvent(priority = EventPriority.LOWEST)
		public void frame(TickEvent.RenderTickEvent event)
		{
			if (event.phase == TickEvent.Phase.START)
			{
				y = player.field_70163_u;
				sneaking = player.func_70083_f(1);
			}
		}
	}

	@Test
	public void theVisorWheelPicksTheVisorTheMouseMovesTo()
	{
		ClientTestWorld client = new ClientTestWorld();
		helmet(client, ClientProxy.thermal);

		// The ring's slots go clockwise from the top, one per visor after the centre's combat.
		int ring = VisorType.getTypes() - 1;
		// For example, with ring 4 and an index of 2 the angle is π/2, so mx = round(sin · 100) =
		// 100 and my = round(-cos · 100) = 0, the right-hand slot; an index of 1 gives (0, -100),
		// the top.
		double angle = 2 * Math.PI * (ClientProxy.thermal.index - 1) / ring;
		hold(KeyBindingsMetroid.visorswitch, true);
		client.mc.func_71411_J();
		MetroidClientTickHandler.mx = (int)Math.round(Math.sin(angle) * 100);
		MetroidClientTickHandler.my = (int)Math.round(-Math.cos(angle) * 100);
		client.mc.func_71411_J();
		hold(KeyBindingsMetroid.visorswitch, false);
		client.mc.func_71411_J();
		assertSame(ClientProxy.thermal, MetroidClientEventHandler.visormode);
		assertEquals(MC3Sounds.SWITCH_VISOR.sound, client.world.soundsPlayed.get(client.world.soundsPlayed.size() - 1));

		// The next client tick commits it; a cancelled VisorChangedEvent takes it back.
		client.mc.func_71407_l();
		assertSame(ClientProxy.thermal, MetroidClientEventHandler.prevvisormode);
		Canceller canceller = new Canceller();
		MinecraftForge.EVENT_BUS.register(canceller);
		try
		{
			// Setting visormode back to combat makes the next tick try a change away from thermal,
			// which the cancelled event reverts.
			MetroidClientEventHandler.visormode = ClientProxy.combat;
			client.mc.func_71407_l();
		}
		finally
		{
			MinecraftForge.EVENT_BUS.unregister(canceller);
		}
		assertSame(ClientProxy.thermal, MetroidClientEventHandler.visormode);

		// Near the centre the wheel picks combat; a visor the helmet lacks picks nothing.
		hold(KeyBindingsMetroid.visorswitch, true);
		client.mc.func_71411_J();
		MetroidClientTickHandler.mx = 3;
		client.mc.func_71411_J();
		hold(KeyBindingsMetroid.visorswitch, false);
		client.mc.func_71411_J();
		assertSame(ClientProxy.combat, MetroidClientEventHandler.visormode);
		hold(KeyBindingsMetroid.visorswitch, true);
		client.mc.func_71411_J();
		angle = 2 * Math.PI * (ClientProxy.xray.index - 1) / ring;
		MetroidClientTickHandler.mx = (int)Math.round(Math.sin(angle) * 100);
		MetroidClientTickHandler.my = (int)Math.round(-Math.cos(angle) * 100);
		client.mc.func_71411_J();
		hold(KeyBindingsMetroid.visorswitch, false);
		client.mc.func_71411_J();
		assertSame(ClientProxy.combat, MetroidClientEventHandler.visormode);

		// The beam wheel (the attack key) sends a change only for a beam other than the held one.
		beam(client);
		int before = Main.network.sent.size();
		hold(client.mc.field_71474_y.field_74312_F, true);
		client.mc.func_71411_J();
		MetroidClientTickHandler.mx = 2;
		client.mc.func_71411_J();
		hold(client.mc.field_71474_y.field_74312_F, false);
		client.mc.func_71411_J();
		assertEquals(0, sentSince(before).size());
	}

	@Test
	public void tapHoldAndReleaseFireAndCharge()
	{
		ClientTestWorld client = new ClientTestWorld();
		beam(client, "chargebeam");
		KeyBinding fire = client.mc.field_71474_y.field_74313_G;

		int before = Main.network.sent.size();
		hold(fire, true);
		for (int i = 0; i < 30; i++)
			client.mc.func_71407_l();
		// Thirty held ticks give beamUse 30, and 30 - 10 = 20 is the charge the server is asserted
		// to hold below.
		assertEquals(30, MetroidClientTickHandler.beamUse);
		assertEquals(1, sentSince(before).size());
		// The server hears the charge past the 10 ticks a charge needs.
		assertEquals(20, MC3DataPlayer.get(client.serverPlayer).charge);
		hold(fire, false);
		client.mc.func_71407_l();
		assertEquals(2, sentSince(before).size());
		assertEquals(MetroidBeamFirePacket.class, sentSince(before).get(1));
		assertEquals(10, MetroidClientTickHandler.cooldown);

		// Without the charge upgrade a long hold fires once and its release nothing.
		beam(client);
		// The cooldown of 10 left by the charged shot is cleared so the plain beam can fire on the
		// first held tick.
		MetroidClientTickHandler.cooldown = 0;
		before = Main.network.sent.size();
		hold(fire, true);
		for (int i = 0; i < 30; i++)
			client.mc.func_71407_l();
		hold(fire, false);
		client.mc.func_71407_l();
		assertEquals(1, sentSince(before).size());
	}

	@Test
	public void morphBallBombsPowerBombsAndTheContinuousCombo()
	{
		ClientTestWorld client = new ClientTestWorld();
		ItemStack stack = beam(client, "bombs", "chargebeam", "missile", "wavebuster", "powerbomb");
		Beam.setMaxMissiles(stack, 20);
		Beam.setMissiles(stack, 20);
		Beam.setMaxPowerBombs(stack, 2);
		Beam.setPowerBombs(stack, 2);
		// A copy goes into the server player's hand, because the bombs are counted in the server
		// world's entity list and the ammo on the server stack; the client stack keeps its own
		// counts.
		ItemStack serverStack = stack.func_77946_l();
		client.serverPlayer.func_184611_a(EnumHand.MAIN_HAND, serverStack);
		KeyBinding fire = client.mc.field_71474_y.field_74313_G;
		List<Entity> spawned = client.serverPlayer.field_70170_p.field_72996_f;

		helmet(client, ClientProxy.thermal);
		morph(client);
		// Thermal is set after morphing so the assertion below shows the ball switching the visor
		// to combat.
		MetroidClientEventHandler.visormode = ClientProxy.thermal;
		hold(fire, true);
		for (int i = 0; i < 6; i++)
			client.mc.func_71407_l();
		hold(fire, false);
		// A bomb, then five ticks to wait, then the next; the ball sees through the combat visor.
		assertEquals(2, spawned.stream().filter(e -> e instanceof EntityBomb).count());
		assertSame(ClientProxy.combat, MetroidClientEventHandler.visormode);
		// Once the bombs' wait is over, the missile key lays a power bomb.
		for (int i = 0; i < 5; i++)
			client.mc.func_71407_l();
		// In the ball the missile key spends a power bomb, 2 to 1, and no missile, so the missile
		// count stays at 20.
		client.mc.keyEvent(KeyBindingsMetroid.missile.func_151463_i(), true);
		client.mc.keyEvent(KeyBindingsMetroid.missile.func_151463_i(), false);
		assertEquals(1, spawned.stream().filter(e -> e instanceof EntityPowerBomb).count());
		assertEquals(1, Beam.getPowerBombs(serverStack));
		assertEquals(20, Beam.getMissiles(serverStack));
		morph(client);

		// Cleared so the hold starts from a cooldown of 0, whatever the bomb part left.
		MetroidClientTickHandler.cooldown = 0;
		hold(fire, true);
		// The charge upgrade is on this beam, so the 46 held ticks build charge before the missile
		// key starts the combo and sets held.
		for (int i = 0; i < 46; i++)
			client.mc.func_71407_l();
		// Counting starts after the charge ticks, so only the combo's packets are tallied.
		int before = Main.network.sent.size();
		client.mc.keyEvent(KeyBindingsMetroid.missile.func_151463_i(), true);
		client.mc.keyEvent(KeyBindingsMetroid.missile.func_151463_i(), false);
		assertTrue(MetroidClientTickHandler.held);
		for (int i = 0; i < 8; i++)
			client.mc.func_71407_l();
		hold(fire, false);
		client.mc.func_71407_l();
		assertFalse(MetroidClientTickHandler.held);
		assertEquals(30, MetroidClientTickHandler.cooldown);
		// Eight combo packets come over the 8 held ticks; the missile changes are one at the start
		// plus one per 4 ticks at a quarter a tick, 1 + 8 / 4 = 3.
		int combos = 0, missiles = 0;
		for (Class<?> sent : sentSince(before))
		{
			if (sent == MetroidComboFirePacket.class) combos++;
			if (sent == MetroidMissileChangePacket.class) missiles++;
		}
		// Ten missiles to start it, then a quarter of one a tick.
		assertEquals(8, combos);
		assertEquals(3, missiles);
	}

	@Test
	public void lockOnAimFrozenInputMorphCameraAndShipDescent()
	{
		ClientTestWorld client = new ClientTestWorld();
		MC3DataPlayer data = MC3DataPlayer.get(client.player);
		EntityPlayerSP target = new EntityPlayerSP(client.world, new GameProfile(UUID.randomUUID(), "Target"));
		target.func_70107_b(3.5D, 64D, 0.5D);
		client.world.func_72838_d(target);
		data.lock = target;
		client.mc.func_71407_l();
		// The target sits 3 blocks along +x from the player at the same height, so one tick with
		// the lock turns the player to yaw -90 and pitch 0.
		assertEquals(-90F, client.player.field_70177_z, 0.001F);
		assertEquals(0F, client.player.field_70125_A, 0.001F);

		// Unseen, the lock is let go, except through the thermal visor.
		helmet(client, ClientProxy.thermal);
		target.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 100, 0));
		// Setting both fields at once leaves no visor change for the tick to commit.
		MetroidClientEventHandler.visormode = MetroidClientEventHandler.prevvisormode = ClientProxy.thermal;
		client.mc.func_71407_l();
		assertSame(target, data.lock);
		MetroidClientEventHandler.visormode = MetroidClientEventHandler.prevvisormode = ClientProxy.combat;
		int before = Main.network.sent.size();
		client.mc.func_71407_l();
		assertEquals(MetroidLockPacket.class, sentSince(before).get(0));
		assertEquals(null, data.lock);
		// A block is held only while it takes the lock (ILockable, or an energy receiver).
		data.lockblock = true;
		data.lockx = 5;
		data.locky = 64;
		data.lockz = 5;
		// Nothing was ever set at 5, 64, 5 in the client world, so that block takes no lock and
		// lockblock is cleared on this tick.
		client.mc.func_71407_l();
		assertFalse(data.lockblock);

		// Frozen: the charge and combo are dropped and the cooldown runs five times as fast.
		client.server.func_184103_al().ops.put(client.serverPlayer.func_110124_au(), 2);
		client.server.func_71187_D().func_71556_a(client.serverPlayer, "freeze 2 Steve");
		client.server.func_71217_p();
		MetroidClientTickHandler.beamUse = 25;
		MetroidClientTickHandler.held = true;
		MetroidClientTickHandler.cooldown = 12;
		// A value of 7 is put in client.mc.field_71417_B.field_74377_a and is expected back at 0
		// after one tick and one frame while frozen.
		client.mc.field_71417_B.field_74377_a = 7;
		client.mc.func_71407_l();
		client.mc.func_71411_J();
		assertEquals(0, MetroidClientTickHandler.beamUse);
		assertFalse(MetroidClientTickHandler.held);
		// Frozen, the cooldown drops by 5 in one tick: 12 - 5 = 7.
		assertEquals(7, MetroidClientTickHandler.cooldown);
		assertEquals(0, client.mc.field_71417_B.field_74377_a);
		// A second server tick since the freeze of 2, run before the morph camera part.
		client.server.func_71217_p();

		// The morph ball's camera is 1.125 lower for the frame, and not sneaking.
		morph(client);
		// Sneaking is switched on before the frame, so the probe can show the ball hiding it
		// during the frame and the player keeping it afterwards.
		client.player.func_70052_a(1, true);
		FrameProbe probe = new FrameProbe(client.player);
		MinecraftForge.EVENT_BUS.register(probe);
		try
		{
			client.mc.func_71411_J();
		}
		finally
		{
			MinecraftForge.EVENT_BUS.unregister(probe);
		}
		// During the frame the camera is at 64 - 1.125 = 62.875; afterwards y is back to 64 and
		// sneaking is back on, so the change lasts only for the frame.
		assertEquals(62.875D, probe.y, 0D);
		assertFalse(probe.sneaking);
		assertEquals(64D, client.player.field_70163_u, 0D);
		assertTrue(client.player.func_70083_f(1));
		morph(client);

		// In the ship the morph key takes it down.
		EntityMetroidShip ship = new EntityMetroidShip(client.world);
		client.world.func_72838_d(ship);
		// With the client player riding the ship, holding the morph key for one client tick sets
		// moveDown and sends MetroidDownPacket as the first non-data packet.
		client.player.func_184205_a(ship, true);
		hold(KeyBindingsMetroid.morphball, true);
		before = Main.network.sent.size();
		client.mc.func_71407_l();
		hold(KeyBindingsMetroid.morphball, false);
		assertTrue(ship.moveDown);
		assertEquals(MetroidDownPacket.class, sentSince(before).get(0));
	}
}
