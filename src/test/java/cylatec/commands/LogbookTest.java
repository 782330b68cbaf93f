/*
 * Runs the logbook command as an operator and reads the target player's entries from
 * MC3DataPlayer. One test unlocks an entry for Alex and then removes it with a trailing true; the
 * other checks the usage reply for a bare command and the not-found reply for an unknown player.
 */
package cylatec.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.MC3DataPlayer;
import cylatec.McRunner;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class LogbookTest
{
	@Test
	public void logbookSetsAndClearsEntries()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		EntityPlayerMP alex = server.joinPlayer("Alex", server.field_71305_c[0]);
		// Operator level 2 lets Steve run the command on another player.
		server.func_184103_al().ops.put(steve.func_110124_au(), 2);
		steve.receivedChat.clear();

		// The reply carries the entry key and the player name as its two arguments.
		server.func_71187_D().func_71556_a(steve, "logbook inventory.suits.energytank Alex");
		assertTrue(MC3DataPlayer.get(alex).getEntry("inventory.suits.energytank"));
		TextComponentTranslation unlock = (TextComponentTranslation) steve.receivedChat.get(0);
		assertEquals("commands.logbook.success.unlock", unlock.func_150268_i());
		assertArrayEquals(new Object[] {"inventory.suits.energytank", "Alex"}, unlock.func_150271_j());

		// The same entry and player with a trailing true remove the entry instead of unlocking it.
		server.func_71187_D().func_71556_a(steve, "logbook inventory.suits.energytank Alex true");
		assertFalse(MC3DataPlayer.get(alex).getEntry("inventory.suits.energytank"));
		assertEquals("commands.logbook.success.remove", ((TextComponentTranslation) steve.receivedChat.get(1)).func_150268_i());
	}

	@Test
	public void missingArgumentsAndUnknownPlayers()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		server.func_184103_al().ops.put(steve.func_110124_au(), 2);
		steve.receivedChat.clear();

		// With no arguments the command only answers with its usage key.
		server.func_71187_D().func_71556_a(steve, "logbook");
		server.func_71187_D().func_71556_a(steve, "logbook inventory.gf.rifle Nobody");

		assertEquals("commands.logbook.usage", ((TextComponentTranslation) steve.receivedChat.get(0)).func_150268_i());
		assertEquals("commands.generic.player.notFound", ((TextComponentTranslation) steve.receivedChat.get(1)).func_150268_i());
		// The failed call on an unknown player leaves the sender's own entries untouched.
		assertFalse(MC3DataPlayer.get(steve).getEntry("inventory.gf.rifle"));
	}
}
