/*
 * Sends each server-to-client packet through Main.network.sendTo to the connection's server player
 * in a fresh ClientTestWorld, then asserts on the client state right after the call. No tick is
 * run unless a server tick is what sends the packet. The cases cover the maxenergy value, the
 * synced player data, the hurt effect, a chat message, the music counter, the credits screen and
 * an update for a tile wrapped inside an imitation.
 */
package cylatec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.McRunner;
import cylatec.api.data.CreditsRegistry;
import cylatec.client.gui.GuiCredits;
import cylatec.networking.MetroidHurtPacket;
import cylatec.networking.MetroidImitationUpdateTileEntityPacket;
import cylatec.networking.MetroidLogPacket;
import cylatec.networking.MetroidMessagePacket;
import cylatec.networking.MetroidMusicResetPacket;
import cylatec.networking.MetroidWinGamePacket;
import cylatec.tileentity.TileEntityImitation;
import cylatec.tileentity.TileEntityMetroidSkull;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

/** What the client does with each packet the server sends it. */
@RunWith(McRunner.class)
public class ClientPacketsTest
{
	@Test
	public void theMaxEnergyComesWithTheLoginAndEveryServerTick()
	{
		ClientTestWorld client = new ClientTestWorld();
		// Set before the join so the value reaches ClientProxy.maxenergy with the login rather
		// than with a tick.
		client.server.field_71305_c[0].func_82736_K().func_82764_b("maxenergy", "20");
		client.server.joinPlayer("Alex", client.server.field_71305_c[0]);
		assertEquals(20, ClientProxy.maxenergy);

		// Lowered to 9 after the join, it reaches the client through the server tick below.
		client.server.field_71305_c[0].func_82736_K().func_82764_b("maxenergy", "9");
		client.server.func_71217_p();
		assertEquals(9, ClientProxy.maxenergy);
	}

	@Test
	public void thePlayersStateIsSynced()
	{
		ClientTestWorld client = new ClientTestWorld();
		MC3DataPlayer server = MC3DataPlayer.get(client.serverPlayer);
		server.morph = true;
		server.frozen = 40;
		server.phazon = 0.5F;
		server.properties.func_74757_a("logbook.test", true);
		// The packet is built from the server player, so each field set above must show up
		// unchanged on the client player's MC3DataPlayer.
		Main.network.sendTo(new MetroidLogPacket(client.serverPlayer), client.serverPlayer);

		MC3DataPlayer data = MC3DataPlayer.get(client.player);
		assertTrue(data.morph);
		assertEquals(40, data.frozen);
		assertEquals(0.5F, data.phazon, 0F);
		assertTrue(data.properties.func_74767_n("logbook.test"));
	}

	@Test
	public void aHurtFlashesWithoutTilting()
	{
		ClientTestWorld client = new ClientTestWorld();
		// The client player takes the server player's entity id so the packet, built from the
		// server player, finds it in the client world.
		client.player.func_145769_d(client.serverPlayer.func_145782_y());
		Main.network.sendTo(new MetroidHurtPacket(client.serverPlayer), client.serverPlayer);
		assertEquals(5, client.player.field_70737_aN);
		assertEquals(Integer.MAX_VALUE, client.player.field_70738_aO);
	}

	@Test
	public void messagesMusicAndCredits()
	{
		ClientTestWorld client = new ClientTestWorld();
		Main.network.sendTo(new MetroidMessagePacket("msg.test", "a", "b"), client.serverPlayer);
		// With msg.test and two arguments, the shown text is expected to be the key followed by
		// its arguments in brackets.
		assertEquals("msg.test [a, b]", client.mc.field_71456_v.field_73838_g);

		client.mc.field_147126_aw.field_147676_d = 5000;
		Main.network.sendTo(new MetroidMusicResetPacket(), client.serverPlayer);
		assertEquals(0, client.mc.field_147126_aw.field_147676_d);

		Main.network.sendTo(new MetroidWinGamePacket("nothing"), client.serverPlayer);
		// An unknown credits name opens no screen, while prime_1 opens GuiCredits holding the very
		// object the registry returns.
		assertNull(client.mc.field_71462_r);
		Main.network.sendTo(new MetroidWinGamePacket("prime_1"), client.serverPlayer);
		assertSame(CreditsRegistry.getData("prime_1"), ((GuiCredits)client.mc.field_71462_r).data);
	}

	@Test
	public void anImitatedTilesUpdateReachesTheTileInside()
	{
		ClientTestWorld client = new ClientTestWorld();
		BlockPos pos = new BlockPos(2, 70, 2);
		TileEntityImitation imitation = new TileEntityImitation();
		client.world.func_175690_a(pos, imitation);
		imitation.setBlockStateNoUpdate(Blocks.field_150348_b.func_176223_P());
		TileEntityMetroidSkull inside = new TileEntityMetroidSkull();
		imitation.SetTileEntity(inside);

		TileEntityMetroidSkull sent = new TileEntityMetroidSkull();
		sent.func_174878_a(pos);
		sent.setType(3);
		// The sent skull only shares the position and has type 3; the packet must reach the skull
		// wrapped inside the imitation at that position.
		MetroidImitationUpdateTileEntityPacket.sendPacketToPlayer(sent.func_189518_D_(), client.serverPlayer);
		assertEquals(3, inside.getType());
	}
}
