package cylatec.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.McRunner;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class IDTest
{
	@Test
	public void modLoads()
	{
		assertNotNull(Main.instance);
		assertNotNull(Main.network);
		assertEquals(cylatec.client.ClientProxy.class, Main.proxy.getClass());
		assertNotNull(CommonProxy.config);
	}

	@Test
	public void idTellsNameAndUuid()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		EntityPlayerMP alex = server.joinPlayer("Alex", server.field_71305_c[0]);
		// Joining tells each player the mod's login lines first.
		steve.receivedChat.clear();

		int seen = steve.receivedChat.size();
		server.func_71187_D().func_71556_a(steve, "id");
		server.func_71187_D().func_71556_a(steve, "/id Alex");
		server.func_71187_D().func_71556_a(steve, "id Nobody");

		TextComponentTranslation own = (TextComponentTranslation) steve.receivedChat.get(seen);
		assertEquals("msg.id", own.func_150268_i());
		assertArrayEquals(new Object[] {"Steve", steve.func_146103_bH().getId().toString()}, own.func_150271_j());
		assertArrayEquals(new Object[] {"Alex", alex.func_146103_bH().getId().toString()}, ((TextComponentTranslation) steve.receivedChat.get(seen + 1)).func_150271_j());
		assertEquals("commands.generic.player.notFound", ((TextComponentTranslation) steve.receivedChat.get(seen + 2)).func_150268_i());
	}
}
