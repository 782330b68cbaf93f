/*
 * Tests the server side of the jump, lock-on, morph and hyper-mode packets. Each packet is sent
 * through Main.network and its effect is checked on MC3DataPlayer for the joined player. join also
 * builds a client world and an EntityPlayerSP from the server player's func_146103_bH(). This lets
 * the last test compare the client's data with the server's as the hyper state runs out. Each test
 * starts its own server and sets fields such as frozen or hyperType directly when it needs a
 * starting state.
 */
package cylatec.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.McRunner;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.armor.MetroidArmorTest;
import cylatec.init.MC3Items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/** The suit abilities a client asks the server for. */
@RunWith(McRunner.class)
public class SuitAbilityPacketsTest
{
	/**
	 * Sets connectedPlayer so later sendToServer calls act for this player. It then puts a client
	 * world and client player into field_71441_e and field_71439_g of the Minecraft instance,
	 * where state sent back from the server can be read.
	 */
	private static EntityPlayerMP join(MinecraftServer server)
	{
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		SimpleNetworkWrapper.connectedPlayer = steve;
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = new WorldClient(new WorldProviderSurface());
		mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, steve.func_146103_bH());
		return steve;
	}

	@Test
	public void aJumpShortensAFreeze()
	{
		EntityPlayerMP steve = join(Loader.instance().startServer());
		// Starting from 30, each jump packet is expected to take 20 off frozen: 30 becomes 10, and
		// the second jump stops at 0 rather than -10.
		MC3DataPlayer.get(steve).frozen = 30;
		Main.network.sendToServer(new MetroidJumpPacket());
		assertEquals(10, MC3DataPlayer.get(steve).frozen);
		Main.network.sendToServer(new MetroidJumpPacket());
		assertEquals(0, MC3DataPlayer.get(steve).frozen);
	}

	@Test
	public void lockOnIsMirroredOnTheServer()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = join(server);
		EntityZombie zombie = new EntityZombie(server.field_71305_c[0]);
		server.field_71305_c[0].func_72838_d(zombie);

		// An entity lock stores the entity in lock with lockblock false. A later block lock at 4,
		// 5, 6 clears lock, sets lockblock and keeps the y value 5 in locky.
		Main.network.sendToServer(new MetroidLockPacket(zombie));
		MC3DataPlayer data = MC3DataPlayer.get(steve);
		assertSame(zombie, data.lock);
		assertFalse(data.lockblock);

		Main.network.sendToServer(new MetroidLockPacket(4, 5, 6));
		assertNull(data.lock);
		assertTrue(data.lockblock);
		assertEquals(5, data.locky);
	}

	@Test
	public void morphTogglesOnlyWithTheMorphBallOnEveryPiece()
	{
		EntityPlayerMP steve = join(Loader.instance().startServer());
		// All four power-suit pieces are worn, but only head, chest and legs get "morphball" at
		// first, so the first morph packet must leave morph false.
		MetroidArmorTest.wear(steve, MC3Items.powerSuitHelmet, MC3Items.powerSuitChestplate, MC3Items.powerSuitLeggings, MC3Items.powerSuitBoots);
		EntityEquipmentSlot[] slots = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS};
		for (EntityEquipmentSlot slot : slots)
			((IMetroidArmor)steve.func_184582_a(slot).func_77973_b()).applyUpgrade(steve.func_184582_a(slot), "morphball");
		Main.network.sendToServer(new MetroidMorphPacket());
		assertFalse(MC3DataPlayer.get(steve).morph);

		// Once the boots carry the upgrade too, the packet sets morph. With frozen at 5, a further
		// packet does not switch it back off.
		ItemStack boots = steve.func_184582_a(EntityEquipmentSlot.FEET);
		((IMetroidArmor)boots.func_77973_b()).applyUpgrade(boots, "morphball");
		Main.network.sendToServer(new MetroidMorphPacket());
		assertTrue(MC3DataPlayer.get(steve).morph);
		MC3DataPlayer.get(steve).frozen = 5;
		Main.network.sendToServer(new MetroidMorphPacket());
		assertTrue(MC3DataPlayer.get(steve).morph);
	}

	@Test
	public void hyperModeCostsEnergyAndEnds()
	{
		EntityPlayerMP steve = join(Loader.instance().startServer());
		// With two energy tanks and energy reset, entering hyper mode is expected to give
		// HyperType.PED and energy of 100.0. It should also leave func_110143_aJ at 20.0 and the
		// field_76429_m effect with func_76458_c of 4.
		ItemStack chest = MetroidArmorTest.wear(steve, MC3Items.pedSuitHelmet, MC3Items.pedSuitChestplate, MC3Items.pedSuitLeggings, MC3Items.pedSuitBoots);
		MetroidArmorHelper.setEnergyTanks(chest, 2);
		MetroidArmorHelper.resetEnergy(chest);
		MC3DataPlayer data = MC3DataPlayer.get(steve);

		Main.network.sendToServer(new MetroidHyperPacket());
		assertEquals(HyperType.PED, data.hyperType);
		assertEquals(100.0F, MetroidArmorHelper.getEnergy(chest), 0);
		assertEquals(20.0F, steve.func_110143_aJ(), 0);
		assertEquals(4, steve.func_70660_b(MobEffects.field_76429_m).func_76458_c());

		// After func_70606_j(10.0F), a second hyper packet ends the mode: hyperType becomes NONE
		// and phazon 0. The effect is gone and func_110143_aJ reads 20.0 again.
		steve.func_70606_j(10.0F);
		Main.network.sendToServer(new MetroidHyperPacket());
		assertEquals(HyperType.NONE, data.hyperType);
		assertEquals(0, data.phazon, 0);
		assertFalse(steve.func_70644_a(MobEffects.field_76429_m));
		assertEquals(20.0F, steve.func_110143_aJ(), 0);

		// With hyperType forced to CORRUPT, the packet is answered with msg.corrupt, checked as
		// the last chat entry.
		data.hyperType = HyperType.CORRUPT;
		Main.network.sendToServer(new MetroidHyperPacket());
		assertEquals("msg.corrupt", ((TextComponentTranslation)steve.receivedChat.get(steve.receivedChat.size() - 1)).func_150268_i());
	}

	@Test
	public void aHyperStateRunsOutAfterItsTicks()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = join(server);
		ItemStack chest = MetroidArmorTest.wear(steve, MC3Items.pedSuitHelmet, MC3Items.pedSuitChestplate, MC3Items.pedSuitLeggings, MC3Items.pedSuitBoots);
		MetroidArmorHelper.setEnergyTanks(chest, 2);
		MetroidArmorHelper.resetEnergy(chest);
		MC3DataPlayer data = MC3DataPlayer.get(steve);
		MC3DataPlayer client = MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g);

		// After the packet, 499 server ticks still leave PED on both server and client data, and
		// the 500th tick ends it on both. So the state lasts 500 ticks, and the client copy
		// follows the server's on the same tick.
		Main.network.sendToServer(new MetroidHyperPacket());
		for (int i = 0; i < 499; i++)
			server.func_71217_p();
		assertEquals(HyperType.PED, data.hyperType);
		assertEquals(HyperType.PED, client.hyperType);
		server.func_71217_p();
		assertEquals(HyperType.NONE, data.hyperType);
		assertEquals(0, data.phazon, 0);
		assertEquals(HyperType.NONE, client.hyperType);
	}
}
