/*
 * Checks how the server handles MetroidPlanetTravelPacket. A known planet moves the player into
 * that planet's dimension, riding an EntityMetroidShip. An unknown planet or galaxy only sends
 * back a translated chat message. The packet helper builds packets from raw strings through
 * fromBytes, so names that MetroidGalaxyRegistry does not hold can still be sent.
 */
package cylatec.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.McRunner;
import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;
import cylatec.entity.item.EntityMetroidShip;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

@RunWith(McRunner.class)
public class MetroidPlanetTravelPacketTest
{
	/**
	 * Writes the galaxy name and then the planet name as UTF-8 strings, in the order fromBytes is
	 * expected to read them.
	 */
	private static MetroidPlanetTravelPacket packet(String galaxy, String planet)
	{
		ByteBuf buf = Unpooled.buffer();
		ByteBufUtils.writeUTF8String(buf, galaxy);
		ByteBufUtils.writeUTF8String(buf, planet);
		MetroidPlanetTravelPacket packet = new MetroidPlanetTravelPacket();
		packet.fromBytes(buf);
		return packet;
	}

	@Test
	public void travelToAPlanetDropsThePlayerThereInAShip()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		steve.func_70634_a(10.0D, 70.0D, 20.0D);
		SimpleNetworkWrapper.connectedPlayer = steve;
		// The galaxy argument is null and the planet comes from the registry by id. The test
		// expects CommonProxy.darkaetherdim, field_70163_u at 255.0 and field_70165_t still at the
		// 10.0 set above.
		Main.network.sendToServer(new MetroidPlanetTravelPacket(null, (MetroidPlanet) MetroidGalaxyRegistry.getElement("darkaether")));
		assertEquals(CommonProxy.darkaetherdim, steve.field_71093_bK);
		assertEquals(255.0D, steve.field_70163_u, 0.0D);
		assertEquals(10.0D, steve.field_70165_t, 0.0D);
		assertTrue(steve.func_184187_bx() instanceof EntityMetroidShip);
	}

	@Test
	public void anUnknownPlanetOrGalaxySaysSo()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		SimpleNetworkWrapper.connectedPlayer = steve;
		// Cleared so the two replies land at indexes 0 and 1.
		steve.receivedChat.clear();
		// An empty galaxy with "zebes" is expected to give msg.planetgone, and "andromeda" with
		// "aether" msg.galaxygone, in send order. field_71093_bK stays 0 throughout.
		Main.network.sendToServer(packet("", "zebes"));
		Main.network.sendToServer(packet("andromeda", "aether"));
		assertEquals("msg.planetgone", ((TextComponentTranslation) steve.receivedChat.get(0)).func_150268_i());
		assertEquals("msg.galaxygone", ((TextComponentTranslation) steve.receivedChat.get(1)).func_150268_i());
		assertEquals(0, steve.field_71093_bK);
	}
}
