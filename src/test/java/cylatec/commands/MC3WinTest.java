/*
 * Tests the mc3win command and the respawn packet that follows it, in a client test world whose
 * server player records the chat it receives. Winning is expected to open the credits screen, kill
 * the player, remove him from the overworld and report success with the level and player name. A
 * later respawn packet is expected to bring back a new player object, but without a prior win the
 * packet changes nothing.
 */
package cylatec.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.Main;
import cylatec.McRunner;
import cylatec.client.ClientTestWorld;
import cylatec.client.gui.GuiCredits;
import cylatec.networking.MetroidRespawnPacket;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentTranslation;

@RunWith(McRunner.class)
public class MC3WinTest
{
	@Test
	public void winningShowsTheCreditsAndTheRespawnBringsThePlayerBack()
	{
		ClientTestWorld client = new ClientTestWorld();
		EntityPlayerMP steve = client.serverPlayer;
		client.server.func_184103_al().ops.put(steve.func_110124_au(), 2);
		// Chat is cleared so that the command's success message is the first entry read below.
		steve.receivedChat.clear();

		client.server.func_71187_D().func_71556_a(steve, "mc3win prime_1 Steve");
		assertTrue(client.mc.field_71462_r instanceof GuiCredits);
		assertTrue(steve.field_70128_L);
		assertFalse(client.server.field_71305_c[0].field_73010_i.contains(steve));
		TextComponentTranslation msg = (TextComponentTranslation) steve.receivedChat.get(0);
		assertEquals("commands.mc3win.success", msg.func_150268_i());
		assertArrayEquals(new Object[] {"prime_1", "Steve"}, msg.func_150271_j());

		Main.network.sendToServer(new MetroidRespawnPacket());
		EntityPlayerMP back = client.server.func_184103_al().func_152612_a("Steve");
		// The respawn replaces the player, so the object found by name must differ from the old
		// reference and still be in the overworld's player list.
		assertTrue(back != steve && client.server.field_71305_c[0].field_73010_i.contains(back));
	}

	@Test
	public void respawnWithoutWinningLeavesThePlayerWhereHeIs()
	{
		ClientTestWorld client = new ClientTestWorld();
		Main.network.sendToServer(new MetroidRespawnPacket());
		assertTrue(client.server.func_184103_al().func_152612_a("Steve") == client.serverPlayer);
	}
}
