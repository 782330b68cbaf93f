/*
 * Runs the freeze command on a live server as an operator and reads the target's frozen count from
 * MC3Data, plus the translation keys and arguments of the chat replies. One test sets Alex's count
 * and sees a server tick lower it; the other sends a negative and a non-numeric count and sees
 * both refused.
 */
package cylatec.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.MC3Data;
import cylatec.McRunner;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class FreezeTest
{
	@Test
	public void freezeSetsTheTargetsCount()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		EntityPlayerMP alex = server.joinPlayer("Alex", server.field_71305_c[0]);
		// Operator level 2 is enough for Steve to use the command.
		server.func_184103_al().ops.put(steve.func_110124_au(), 2);
		// Clearing the join messages makes index 0 the command's own reply.
		steve.receivedChat.clear();

		server.func_71187_D().func_71556_a(steve, "freeze 100 Alex");

		assertEquals(100, MC3Data.get(alex).frozen);
		TextComponentTranslation msg = (TextComponentTranslation) steve.receivedChat.get(0);
		assertEquals("commands.freeze.success", msg.func_150268_i());
		assertArrayEquals(new Object[] {"Alex", 100}, msg.func_150271_j());
		// One server tick lowers the count by one, from 100 to 99.
		server.func_71217_p();
		assertEquals(99, MC3Data.get(alex).frozen);
	}

	@Test
	public void badCountsAreRefused()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		server.func_184103_al().ops.put(steve.func_110124_au(), 2);
		steve.receivedChat.clear();

		// The negative count is refused with the belowzero key, and the word is refused with the
		// number key carrying the raw argument.
		server.func_71187_D().func_71556_a(steve, "freeze -5");
		server.func_71187_D().func_71556_a(steve, "freeze ten");

		assertEquals("commands.freeze.belowzero", ((TextComponentTranslation) steve.receivedChat.get(0)).func_150268_i());
		TextComponentTranslation number = (TextComponentTranslation) steve.receivedChat.get(1);
		assertEquals("commands.freeze.number", number.func_150268_i());
		assertArrayEquals(new Object[] {"ten"}, number.func_150271_j());
		// Neither refused command touches the sender's frozen count, which stays at 0.
		assertEquals(0, MC3Data.get(steve).frozen);
	}
}
