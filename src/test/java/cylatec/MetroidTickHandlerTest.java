/*
 * Checks what the mod's tick handler does on a server started by the test runner. A joining player
 * gets a config packet and a translated login message that carries the mod version. One server
 * tick sets maxenergy to 14 and maxpowerbombs to 10, raises a negative maxmissiles to 0, spawns
 * the queued entity and sends a max-energy packet. A smelting event for the Chozo compound awards
 * its achievement. Tests that look at packets first note the size of Main.network.sent, so only
 * packets sent after that point are inspected.
 */
package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.init.MC3Items;
import cylatec.networking.MetroidConfigPacket;
import cylatec.networking.MetroidMaxEnergyPacket;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class MetroidTickHandlerTest
{
	@Test
	public void aJoiningPlayerIsToldTheSettings()
	{
		MinecraftServer server = Loader.instance().startServer();
		// The first packet sent after this index must be the config packet, so the join has to
		// send it before any other packet.
		int sent = Main.network.sent.size();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		assertTrue(Main.network.sent.get(sent) instanceof MetroidConfigPacket);
		// The first chat message the player receives must be the login translation, with
		// Main.VERSION as its first argument.
		TextComponentTranslation version = (TextComponentTranslation) steve.receivedChat.get(0);
		assertEquals("login.mc3.1", version.func_150268_i());
		assertEquals(Main.VERSION, version.func_150271_j()[0]);
	}

	@Test
	public void theServerTickKeepsTheRulesAndSpawnsTheQueue()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		server.joinPlayer("Steve", world);
		GameRules rules = world.func_82736_K();
		// A negative value is stored so that the tick has to bring it back up to 0.
		rules.func_82764_b("maxmissiles", "-4");
		EntityZombie zombie = new EntityZombie(world);
		// The zombie is only put in the static toSpawn queue here; the assertion after the tick
		// shows that the handler moves it into the world.
		MetroidTickHandler.toSpawn.add(zombie);
		int sent = Main.network.sent.size();

		server.func_71217_p();
		assertEquals("14", rules.func_82767_a("maxenergy"));
		assertEquals("0", rules.func_82767_a("maxmissiles"));
		assertEquals("10", rules.func_82767_a("maxpowerbombs"));
		assertTrue(world.field_72996_f.contains(zombie));
		// Only packets sent during the tick are searched, and the max-energy packet may be any one
		// of them, so their order is not checked.
		assertTrue(Main.network.sent.subList(sent, Main.network.sent.size()).stream().anyMatch(m -> m instanceof MetroidMaxEnergyPacket));
	}

	@Test
	public void smeltingChozoCompoundGivesItsAchievement()
	{
		MinecraftServer server = Loader.instance().startServer();
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		// The smelting event is fired directly instead of running a furnace; the achievement stat
		// must then read exactly 1.
		FMLCommonHandler.instance().firePlayerSmeltedEvent(steve, new ItemStack(MC3Items.chozoCompound));
		assertEquals(Integer.valueOf(1), steve.stats.get(Achievements.chozo));
	}
}
