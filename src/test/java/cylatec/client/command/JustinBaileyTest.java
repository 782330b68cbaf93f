/*
 * Checks the client-side justin command against the static flag it shares with
 * MetroidClientEventHandler: the argument bailey flips the flag, with or without a leading slash,
 * and any other argument list leaves it alone and sends the usage key to the player's chat.
 */
package cylatec.client.command;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.client.ClientTestWorld;
import cylatec.client.MetroidClientEventHandler;

import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.client.ClientCommandHandler;

@RunWith(McRunner.class)
public class JustinBaileyTest
{
	@Test
	public void justinBaileyTogglesTheFlagAndAnythingElseGivesUsage()
	{
		ClientTestWorld client = new ClientTestWorld();
		boolean before = MetroidClientEventHandler.jb;

		// Two toggles in a row bring back the starting value, so the test holds whatever value
		// earlier tests left in the static flag.
		ClientCommandHandler.instance.func_71556_a(client.player, "justin bailey");
		assertEquals(!before, MetroidClientEventHandler.jb);
		ClientCommandHandler.instance.func_71556_a(client.player, "/justin bailey");
		assertEquals(before, MetroidClientEventHandler.jb);

		// A missing argument, a wrong one and one extra argument each give one usage message,
		// which is where the count of 3 comes from.
		ClientCommandHandler.instance.func_71556_a(client.player, "justin");
		ClientCommandHandler.instance.func_71556_a(client.player, "justin samus");
		ClientCommandHandler.instance.func_71556_a(client.player, "justin bailey now");
		assertEquals(before, MetroidClientEventHandler.jb);
		assertEquals(3, client.player.receivedChat.size());
		for (Object chat : client.player.receivedChat)
			assertEquals("commands.justinbailey.usage", ((TextComponentTranslation)chat).func_150268_i());
	}
}
