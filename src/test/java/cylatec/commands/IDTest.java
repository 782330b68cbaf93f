/*
 * Checks that the mod starts with its proxy, network and registries in place, and that the id
 * command reports a player's name and UUID. The second test runs the command three times on one
 * server and reads each reply from Steve's chat in order, starting from the index noted before the
 * first call.
 */
package cylatec.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.McRunner;
import cylatec.entity.projectile.EntityMissile;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.networking.MetroidLogPacket;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

@RunWith(McRunner.class)
public class IDTest
{
	@Test
	public void modLoads()
	{
		assertNotNull(Main.instance);
		assertNotNull(Main.network);
		// The client proxy is expected because the tests run on the client side.
		assertEquals(cylatec.client.ClientProxy.class, Main.proxy.getClass());
		assertNotNull(CommonProxy.config);
		// Its registries are filled: blocks and items, tile entities, entities, packets, commands.
		assertEquals(MC3Blocks.door, Block.func_149684_b("mc3:" + MC3Blocks.door.getRegistryName().func_110623_a()));
		assertEquals(MC3Items.beam, Item.func_111206_d(MC3Items.beam.getRegistryName().toString()));
		assertTrue(TileEntity.isRegistered(TileEntityDoor.class));
		assertTrue(EntityList.field_75626_c.containsKey(EntityMissile.class));
		assertTrue(Main.network.isRegistered(MetroidLogPacket.class, Side.CLIENT));
		// A server has to be started to reach its command map; the seven mod commands must all be
		// registered in it.
		assertTrue(Loader.instance().startServer().func_71187_D().func_71555_a().keySet().containsAll(Arrays.asList("id", "freeze", "logbook", "mc3win", "refill", "theronianbomb", "mc3convert")));
	}

	@Test
	public void idTellsNameAndUuid()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		EntityPlayerMP alex = server.joinPlayer("Alex", server.field_71305_c[0]);
		// Joining tells each player the mod's login lines first.
		steve.receivedChat.clear();

		// Replies are read from this index on, so any chat still arriving before the commands
		// cannot shift them.
		int seen = steve.receivedChat.size();
		server.func_71187_D().func_71556_a(steve, "id");
		server.func_71187_D().func_71556_a(steve, "/id Alex");
		// The reply order follows the call order: the sender, then Alex, then the unknown name.
		server.func_71187_D().func_71556_a(steve, "id Nobody");

		TextComponentTranslation own = (TextComponentTranslation) steve.receivedChat.get(seen);
		assertEquals("msg.id", own.func_150268_i());
		// The UUID is sent as its string form, taken from the player's game profile.
		assertArrayEquals(new Object[] {"Steve", steve.func_146103_bH().getId().toString()}, own.func_150271_j());
		assertArrayEquals(new Object[] {"Alex", alex.func_146103_bH().getId().toString()}, ((TextComponentTranslation) steve.receivedChat.get(seen + 1)).func_150271_j());
		assertEquals("commands.generic.player.notFound", ((TextComponentTranslation) steve.receivedChat.get(seen + 2)).func_150268_i());
	}
}
