/*
 * Tests the multi-block mining laser. It is placed under a chest and powered from a generator
 * through one of its cells. It mines a block below into the chest, keeps chunks loaded with a
 * ForgeChunkManager ticket, and must clean up when a cell breaks or tickets reload. setUp is
 * shared by all three tests and returns the laser's centre. After it, the 3 by 3 footprint at that
 * y is in place, as the tests check at offsets -1 to 1.
 */
package cylatec.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.Main;
import cylatec.McRunner;
import cylatec.init.MC3Blocks;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class TileEntityMiningLaserTest
{
	/** Places a mining laser under a chest, with a generator beside the chest feeding it through a ring cell. */
	private static BlockPos setUp(MinecraftServer server, WorldServer world)
	{
		EntityPlayerMP player = server.joinPlayer("Steve", world);
		BlockPos laser = new BlockPos(0, 64, 0);
		world.func_175656_a(laser.func_177984_a(), Blocks.field_150486_ae.func_176223_P());
		ItemStack item = new ItemStack(MC3Blocks.miningLaser);
		// The item is used on the chest's position against its DOWN face, so the laser goes at 0,
		// 64, 0 below it. SUCCESS shows placement worked.
		assertEquals(EnumActionResult.SUCCESS, item.func_77973_b().func_180614_a(item, player, world, laser.func_177984_a(), EnumHand.MAIN_HAND, EnumFacing.DOWN, 0.5F, 0.0F, 0.5F));
		// The generator sits at 1, 65, 0, above the cell at 1, 64, 0, with one field_151044_h item
		// as fuel.
		world.func_175656_a(laser.func_177982_a(1, 1, 0), MC3Blocks.generator.func_176223_P());
		((TileEntityGenerator) world.func_175625_s(laser.func_177982_a(1, 1, 0))).func_70299_a(0, new ItemStack(Items.field_151044_h));
		return laser;
	}

	@Test
	public void minesTheBlockBelowWithEnergyIntoTheChestAbove()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		BlockPos laser = setUp(server, world);
		// The block at offset -1, 0, 1 from the centre is part of the footprint.
		assertEquals(MC3Blocks.miningLaserBlock, world.func_180495_p(laser.func_177982_a(-1, 0, 1)).func_177230_c());
		// The target is placed three below the laser. After 80 ticks that position must pass
		// func_175623_d, and the chest's slot 0 must hold exactly one of that block's item.
		world.func_175656_a(laser.func_177979_c(3), MC3Blocks.energyTester.func_176223_P());

		for (int i = 0; i < 80; i++)
			server.func_71217_p();

		assertTrue(world.func_175623_d(laser.func_177979_c(3)));
		ItemStack mined = ((TileEntityChest) world.func_175625_s(laser.func_177984_a())).func_70301_a(0);
		assertEquals(Item.func_150898_a(MC3Blocks.energyTester), mined.func_77973_b());
		assertEquals(1, mined.field_77994_a);
		// The laser keeps the 3x3 chunks around it loaded.
		assertEquals(9, ForgeChunkManager.getPersistentChunksFor(world).size());
	}

	@Test
	public void breakingARingCellBreaksTheWholeLaser()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		BlockPos laser = setUp(server, world);
		// One tick runs before the break. Afterwards the whole 3 by 3 at that y must be gone and
		// no persistent chunks may remain.
		server.func_71217_p();

		world.func_175698_g(laser.func_177982_a(1, 0, 1));

		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				assertTrue(world.func_175623_d(laser.func_177982_a(x, 0, z)));
		assertTrue(ForgeChunkManager.getPersistentChunksFor(world).isEmpty());
	}

	@Test
	public void onWorldLoadTheLaserTicketIsForcedAgainAndAStaleOneReleased()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		setUp(server, world);
		server.func_71217_p();
		// A second ticket for Main.instance carries "type" 1 and "miningLaserY" 10 and forces
		// chunk 50, 50, where no laser stands. loadTickets is expected to release it while the
		// real laser's nine chunks stay forced.
		ForgeChunkManager.Ticket stale = ForgeChunkManager.requestTicket(Main.instance, world, ForgeChunkManager.Type.NORMAL);
		stale.getModData().func_74768_a("type", 1);
		stale.getModData().func_74768_a("miningLaserY", 10);
		ForgeChunkManager.forceChunk(stale, new ChunkPos(50, 50));

		ForgeChunkManager.loadTickets(world);

		assertEquals(9, ForgeChunkManager.getPersistentChunksFor(world).size());
		assertTrue(!ForgeChunkManager.getPersistentChunksFor(world).contains(new ChunkPos(50, 50)));
	}
}
