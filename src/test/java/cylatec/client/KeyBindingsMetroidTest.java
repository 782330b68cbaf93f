/*
 * Presses keys on a fresh ClientTestWorld and checks which packet classes each press appends to
 * Main.network.sent. The press helper diffs the list's size around a key-down and key-up. The held
 * beam carries the missile upgrade and 5 missiles so the missile key has something to fire. The
 * jump key needs the player frozen, through the freeze command and a server tick. Lock-on is
 * driven by setting the client's ray-trace result first to an entity and then to a block.
 */
package cylatec.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.mojang.authlib.GameProfile;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.McRunner;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.MetroidHyperPacket;
import cylatec.networking.MetroidJumpPacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidMissileChangePacket;
import cylatec.networking.MetroidMissileFirePacket;
import cylatec.networking.MetroidMorphPacket;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

@RunWith(McRunner.class)
public class KeyBindingsMetroidTest
{
	/** The classes of the packets a press of the key sends. */
	private static Class<?>[] press(ClientTestWorld client, KeyBinding key)
	{
		// Only messages appended past this count are returned, which leaves out those sent by
		// earlier steps.
		int before = Main.network.sent.size();
		client.mc.keyEvent(key.func_151463_i(), true);
		client.mc.keyEvent(key.func_151463_i(), false);
		List<?> sent = Main.network.sent.subList(before, Main.network.sent.size());
		Class<?>[] classes = new Class<?>[sent.size()];
		for (int i = 0; i < classes.length; i++)
			classes[i] = sent.get(i).getClass();
		return classes;
	}

	@Test
	public void eachKeySendsItsPacket()
	{
		ClientTestWorld client = new ClientTestWorld();
		ItemStack beam = new ItemStack(MC3Items.beam);
		MC3Items.beam.applyUpgrade(beam, "missile");
		Beam.setMissiles(beam, 5);
		client.player.func_184611_a(EnumHand.MAIN_HAND, beam);
		MC3DataPlayer data = MC3DataPlayer.get(client.player);

		assertArrayEquals(new Class<?>[] {MetroidMorphPacket.class}, press(client, KeyBindingsMetroid.morphball));
		assertArrayEquals(new Class<?>[] {MetroidHyperPacket.class}, press(client, KeyBindingsMetroid.hyper));
		assertArrayEquals(new Class<?>[] {MetroidMissileChangePacket.class, MetroidMissileFirePacket.class}, press(client, KeyBindingsMetroid.missile));
		// The missile's cooldown holds the next one back.
		assertEquals(0, press(client, KeyBindingsMetroid.missile).length);

		// Without a freeze, the jump key sends nothing.
		assertEquals(0, press(client, client.mc.field_71474_y.field_74314_A).length);
		// Frozen by the server, which tells the client on its tick, the jump key works loose.
		client.server.func_184103_al().ops.put(client.serverPlayer.func_110124_au(), 2);
		client.server.func_71187_D().func_71556_a(client.serverPlayer, "freeze 100 Steve");
		client.server.func_71217_p();
		assertArrayEquals(new Class<?>[] {MetroidJumpPacket.class}, press(client, client.mc.field_71474_y.field_74314_A));
		// After a freeze of 100, one server tick and the jump press, the server-side count is
		// expected at 79.
		assertEquals(79, MC3DataPlayer.get(client.serverPlayer).frozen);

		EntityPlayerSP target = new EntityPlayerSP(client.world, new GameProfile(UUID.randomUUID(), "Target"));
		client.world.func_72838_d(target);
		client.mc.field_71476_x = new RayTraceResult(target);
		assertArrayEquals(new Class<?>[] {MetroidLockPacket.class}, press(client, KeyBindingsMetroid.lockon));
		assertSame(target, data.lock);
		// A second press with the same target clears the lock, while a block result sets lockblock
		// and the block's coordinates instead.
		press(client, KeyBindingsMetroid.lockon);
		assertNull(data.lock);
		client.mc.field_71476_x = new RayTraceResult(new Vec3d(4D, 65D, 4D), EnumFacing.UP, new BlockPos(4, 64, 4));
		press(client, KeyBindingsMetroid.lockon);
		assertTrue(data.lockblock);
		assertEquals(new BlockPos(4, 64, 4), new BlockPos(data.lockx, data.locky, data.lockz));
	}
}
