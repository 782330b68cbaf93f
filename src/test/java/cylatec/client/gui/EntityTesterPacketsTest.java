/*
 * Drives entity testers from placement through their screen and back to the server, then ticks the
 * server and reads what the tile counted. The place helper starts a server, seats two players,
 * places and configures the tester, and leaves the server, world and Steve in fields for the test
 * body. Each test then powers the block east of the tester with a redstone block and compares the
 * tile's lastCheck, or its settings, after server ticks.
 */
package cylatec.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityEntityTester;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * Entity testers placed by a creative player and set up through their screen (the packet pair) to
 * count players within 3 blocks of their corner.
 */
@RunWith(McRunner.class)
public class EntityTesterPacketsTest
{
	private MinecraftServer server;
	private WorldServer world;
	private EntityPlayerMP steve;
	private final BlockPos pos = new BlockPos(0, 64, 0);

	/** Places a tester from an item of that damage, then opens it and sets it to a sphere of radius 3 counting players. */
	private TileEntityEntityTester place(int damage) throws Exception
	{
		// A fresh server is started on every call, so each test gets its own world and players.
		server = Loader.instance().startServer();
		world = server.field_71305_c[0];
		steve = server.joinPlayer("Steve", world);
		// Creative mode lets Steve place and open the tester.
		steve.field_71075_bZ.field_75098_d = true;
		steve.func_70107_b(5.5D, 64.0D, 5.5D);
		// Alex, at about 2.1 blocks from the corner, is inside the radius of 3; Steve, at about
		// 7.8, is outside it.
		server.joinPlayer("Alex", world).func_70107_b(1.5D, 64.0D, 1.5D);
		ItemStack item = new ItemStack(MC3Blocks.entityTester, 1, damage);
		// The item's damage value picks the tester kind: the tests use 0 for the rising-edge
		// tester and 1 for the continuous one.
		item.func_77973_b().func_180614_a(item, steve, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);

		IBlockState state = world.func_180495_p(pos);
		// Activating the block has to succeed, because the following cast reads the screen it
		// opens.
		assertTrue(state.func_177230_c().func_180639_a(world, pos, state, steve, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
		GuiEntityTester gui = (GuiEntityTester) Minecraft.func_71410_x().field_71462_r;
		// The first test expects mode 2 after these two clicks on the same spot.
		gui.func_73864_a(50, 10, 0);
		gui.func_73864_a(50, 10, 0);
		gui.x2rTxt.func_146180_a("3");
		gui.func_73869_a('\0', 0);
		gui.enabled.add("Player");
		// The packet sent from the screen is handled on the server as coming from Steve.
		SimpleNetworkWrapper.connectedPlayer = steve;
		// The click near the bottom edge sends the edited settings.
		gui.func_73864_a(50, gui.field_146295_m - 10, 0);
		return (TileEntityEntityTester) world.func_175625_s(pos);
	}

	@Test
	public void risingEdgeTesterCountsOnEachEdgeOnly() throws Exception
	{
		TileEntityEntityTester tile = place(0);
		assertEquals(2, tile.mode);
		assertEquals(3.0D, tile.x2r, 0.0D);

		// A redstone block next to the tester gives it its first rising edge.
		world.func_175656_a(pos.func_177974_f(), Blocks.field_150451_bX.func_176223_P());
		server.func_71217_p();
		IBlockState state = world.func_180495_p(pos);
		// The comparator reading of 1 matches the one player, Alex, inside the sphere.
		assertEquals(1, state.func_177230_c().func_180641_l(state, world, pos));

		// Steve's new spot is about 1.9 blocks from the corner, so two players are now inside, but
		// with no new edge lastCheck stays at 1.
		steve.func_70107_b(-1.5D, 65.0D, 0.5D);
		server.func_71217_p();
		assertEquals(1, tile.lastCheck);
		// Removing and placing the power again makes a second rising edge, and only then is the
		// count of 2 taken.
		world.func_175698_g(pos.func_177974_f());
		world.func_175656_a(pos.func_177974_f(), Blocks.field_150451_bX.func_176223_P());
		server.func_71217_p();
		assertEquals(2, tile.lastCheck);
	}

	@Test
	public void continuousTesterCountsEveryPoweredTick() throws Exception
	{
		TileEntityEntityTester tile = place(1);
		world.func_175656_a(pos.func_177974_f(), Blocks.field_150451_bX.func_176223_P());
		server.func_71217_p();
		assertEquals(1, tile.lastCheck);

		// The continuous tester counts again on the next powered tick without any new edge, so
		// Steve's move alone raises lastCheck to 2.
		steve.func_70107_b(-1.5D, 65.0D, 0.5D);
		server.func_71217_p();
		assertEquals(2, tile.lastCheck);
	}

	@Test
	public void testerSetFromOutOfReachKeepsItsSettings() throws Exception
	{
		TileEntityEntityTester tile = place(0);
		IBlockState state = world.func_180495_p(pos);
		state.func_177230_c().func_180639_a(world, pos, state, steve, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		GuiEntityTester gui = (GuiEntityTester) Minecraft.func_71410_x().field_71462_r;
		gui.x2rTxt.func_146180_a("5");
		gui.func_73869_a('\0', 0);
		// At 20.5, 20.5 Steve is far out of reach of the tester when the settings are sent.
		steve.func_70107_b(20.5D, 64.0D, 20.5D);
		gui.func_73864_a(50, gui.field_146295_m - 10, 0);
		// The server drops the edit, so the radius stays at the 3 set during placement instead of
		// the 5 typed.
		assertEquals(3.0D, tile.x2r, 0.0D);
	}
}
