/*
 * Tests the WAILA plugin by registering it once, then asking WAILA's registrar for the body lines
 * and display stack a player would see when looking at placed blocks. lookAt builds a data
 * accessor for Steve aiming at a block's top face. Each test turns its plugin option off and back
 * on, so later tests see it enabled. The tests cover the energy tester's RF line, the block shown
 * for imitation and shot blocks, and the dark beacon's level and effect lines.
 */
package cylatec.compat.waila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import mcp.mobius.waila.api.impl.DataAccessor;
import mcp.mobius.waila.api.impl.ModuleRegistrar;

import cylatec.McRunner;
import cylatec.client.ClientTestWorld;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;

@RunWith(McRunner.class)
public class WailaCompatTest
{
	private static ModuleRegistrar waila;
	private static ClientTestWorld client;
	private static WorldServer world;
	private static EntityPlayerMP steve;

	@BeforeClass
	public static void register()
	{
		// As the start does when WAILA is loaded; WAILA then calls back the plugin its message names.
		WailaCompat.register();
		// The registrar, client world and player are shared by all tests, so each test places its
		// blocks at its own position.
		waila = ModuleRegistrar.instance();
		client = new ClientTestWorld();
		world = client.server.field_71305_c[0];
		steve = client.serverPlayer;
	}

	private static DataAccessor lookAt(BlockPos pos)
	{
		// The hit vector is the centre of the block's top face, which matches the UP side given
		// with it.
		return new DataAccessor(steve, world, new RayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), EnumFacing.UP, pos));
	}

	@Test
	public void energyLineBehindItsOption()
	{
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, MC3Blocks.energyTester.func_176223_P());
		((TileEntityEnergyTester) world.func_175625_s(pos)).receiveEnergy(EnumFacing.UP, 150, false);
		// 150 RF has been received, shown against a capacity of 100000.
		assertEquals(Arrays.asList("150 / 100000 RF"), waila.getBody(null, lookAt(pos)));
		waila.setConfig("waila.mc3.energy", false);
		assertEquals(Collections.emptyList(), waila.getBody(null, lookAt(pos)));
		waila.setConfig("waila.mc3.energy", true);
	}

	@Test
	public void imitationAndDamageableBlocksShowTheImitatedBlock()
	{
		BlockPos passage = new BlockPos(2, 64, 0);
		world.func_175656_a(passage, MC3Blocks.hiddenpassage.func_176223_P());
		// Imitating nothing, the block is left to show itself.
		assertNull(waila.getStack(lookAt(passage)));
		((TileEntityImitation) world.func_175625_s(passage)).setBlockState(MC3Blocks.darkstone.func_176223_P());
		assertSame(Item.func_150898_a(MC3Blocks.darkstone), waila.getStack(lookAt(passage)).func_77973_b());

		BlockPos shot = new BlockPos(4, 64, 0);
		world.func_175656_a(shot, Block.func_149684_b("mc3:shotblock").func_176223_P());
		((TileEntityImitation) world.func_175625_s(shot)).setBlockState(MC3Blocks.darkClay.func_176223_P());
		assertSame(Item.func_150898_a(MC3Blocks.darkClay), waila.getStack(lookAt(shot)).func_77973_b());
		waila.setConfig("waila.mc3.imitation", false);
		// With the imitation option off the stack is null again, the same as for a block imitating
		// nothing.
		assertNull(waila.getStack(lookAt(shot)));
		waila.setConfig("waila.mc3.imitation", true);
	}

	@Test
	public void darkBeaconLevelsAndEffectsEachBehindItsOption() throws IOException
	{
		// A dark beacon on one layer of steel, paid for speed through its screen.
		BlockPos pos = new BlockPos(8, 66, 0);
		// A 3 by 3 layer of steel blocks under the beacon is the base that gives level 1.
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				client.place("mc3:steelblock", pos.func_177982_a(x, -1, z));
		client.place("mc3:darkbeacon", pos);
		// The server is ticked 80 times before the beacon is opened, and level 1 is expected by
		// the time the lines are read.
		for (int i = 0; i < 80; i++)
			client.server.func_71217_p();
		client.rightClick(pos);
		// The payment goes into slot 0 of the open screen's container before the speed effect and
		// the done button are pressed.
		steve.field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(MC3Items.beaconPayment));
		client.press("effect.moveSpeed");
		client.press("gui.done");
		// No secondary effect: its line is left out.
		assertEquals(Arrays.asList("waila.mc3.beacon.levels [1]", "waila.mc3.beacon.primary [effect.moveSpeed]"), waila.getBody(null, lookAt(pos)));
		// With the level line turned off, only the primary effect line remains.
		waila.setConfig("waila.mc3.beacon.showLevels", false);
		assertEquals(Arrays.asList("waila.mc3.beacon.primary [effect.moveSpeed]"), waila.getBody(null, lookAt(pos)));
		waila.setConfig("waila.mc3.beacon.showLevels", true);
	}
}
