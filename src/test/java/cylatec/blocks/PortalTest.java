/*
 * Checks the two portal blocks by calling damaged directly with ORed flag constants, then running
 * server ticks with a joined player standing in the portal. Before activation the portal block has
 * a collision box and the player stays put. Once it is active it has none, and the next server
 * tick moves the player to the other dimension, resets the music counter and counts the
 * achievement once.
 */
package cylatec.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.Achievements;
import cylatec.CommonProxy;
import cylatec.McRunner;
import cylatec.client.ClientTestWorld;
import cylatec.init.MC3Blocks;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

@RunWith(McRunner.class)
public class PortalTest
{
	/**
	 * JUnit makes a new instance for each test, so both tests use this position without sharing
	 * any state.
	 */
	private final BlockPos pos = new BlockPos(0, 64, 0);

	@Test
	public void aDarkPortalStruckByTheDarkTakesPlayersFromTheAetherToTheDarkAether()
	{
		MinecraftServer server = new ClientTestWorld().server;
		WorldServer aether = server.func_71218_a(CommonProxy.aetherdim);
		// Confirms the server resolved aetherdim to a world of that dimension before the portal is
		// built in it.
		assertEquals(CommonProxy.aetherdim, aether.field_73011_w.getDimension());
		EntityPlayerMP alex = server.joinPlayer("Alex", aether);
		aether.func_175656_a(pos, MC3Blocks.darkportal.func_176223_P());
		alex.func_70107_b(0.5D, 64.0D, 0.5D);

		((DarkPortal) MC3Blocks.darkportal).damaged(aether, pos, 0x800 | 8 | 1, alex);
		assertFalse(aether.func_180495_p(pos).func_177229_b(DarkPortal.ACTIVE));
		assertEquals(1, aether.func_184144_a(null, new AxisAlignedBB(pos)).size());
		server.func_71217_p();
		assertEquals(CommonProxy.aetherdim, alex.field_71093_bK);

		((DarkPortal) MC3Blocks.darkportal).damaged(aether, pos, 0x400 | 1, alex);
		assertTrue(aether.func_180495_p(pos).func_177229_b(DarkPortal.ACTIVE));
		assertTrue(aether.func_184144_a(null, new AxisAlignedBB(pos)).isEmpty());
		// The music counter is set to 100 so the assertion after the tick can see it reset to 0 by
		// the move.
		Minecraft.func_71410_x().field_147126_aw.field_147676_d = 100;
		server.func_71217_p();
		assertEquals(CommonProxy.darkaetherdim, alex.field_71093_bK);
		assertEquals(server.func_71218_a(CommonProxy.darkaetherdim), alex.field_70170_p);
		assertEquals(0, Minecraft.func_71410_x().field_147126_aw.field_147676_d);
		assertEquals(1, (int) alex.stats.get(Achievements.darkaether));

		// An activated dark portal is expected to turn inactive again within 200 server ticks.
		for (int i = 0; i < 200; i++)
			server.func_71217_p();
		assertFalse(aether.func_180495_p(pos).func_177229_b(DarkPortal.ACTIVE));
	}

	@Test
	public void aLightPortalStruckByTheLightTakesPlayersBackToTheAether()
	{
		MinecraftServer server = new ClientTestWorld().server;
		WorldServer dark = server.func_71218_a(CommonProxy.darkaetherdim);
		EntityPlayerMP alex = server.joinPlayer("Alex", dark);
		dark.func_175656_a(pos, MC3Blocks.lightportal.func_176223_P());
		alex.func_70107_b(0.5D, 64.0D, 0.5D);

		((LightPortal) MC3Blocks.lightportal).damaged(dark, pos, 0x400 | 1, alex);
		// The flags that activated the dark portal in the other test, 0x400 | 1, leave the light
		// portal inactive.
		assertFalse(dark.func_180495_p(pos).func_177229_b(LightPortal.ACTIVE));
		((LightPortal) MC3Blocks.lightportal).damaged(dark, pos, 0x800 | 1, alex);
		// The second call used 0x800 | 1; its block state is not asserted, only that this tick
		// moves the player to aetherdim and counts the aether achievement once.
		server.func_71217_p();
		assertEquals(CommonProxy.aetherdim, alex.field_71093_bK);
		assertEquals(1, (int) alex.stats.get(Achievements.aether));
	}
}
