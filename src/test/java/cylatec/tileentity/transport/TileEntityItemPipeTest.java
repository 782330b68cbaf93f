/*
 * Tests item pipes moving stacks on server ticks. A stack put into one pipe passes through a
 * second pipe into a chest, and a stack in a pipe with nowhere to go is dropped into the world.
 * Stacks are inserted with func_70299_a, using an EnumFacing ordinal as the slot, and a pipe's
 * stacks field is empty once it has handed everything on.
 */
package cylatec.tileentity.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.init.MC3Blocks;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class TileEntityItemPipeTest
{
	@Test
	public void aStackTravelsFromPipeToPipeIntoAChest()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, MC3Blocks.itemPipe.func_176223_P());
		world.func_175656_a(pos.func_177974_f(), MC3Blocks.itemPipe.func_176223_P());
		// Along x there is a pipe at 0, a pipe at 1 and the chest at 2. Slot 0 already holds 60,
		// so of the 10 sent, 4 bring it to 64 and 6 go to slot 1.
		world.func_175656_a(pos.func_177965_g(2), Blocks.field_150486_ae.func_176223_P());
		TileEntityChest chest = (TileEntityChest) world.func_175625_s(pos.func_177965_g(2));
		chest.func_70299_a(0, new ItemStack(Items.field_151044_h, 60));

		// Put in from the west, as a hopper there would.
		TileEntityItemPipe pipe = (TileEntityItemPipe) world.func_175625_s(pos);
		pipe.func_70299_a(EnumFacing.WEST.ordinal(), new ItemStack(Items.field_151044_h, 10));
		for (int i = 0; i < 50; i++)
			server.func_71217_p();

		// The stack tops up the coal already there before it takes an empty slot.
		assertEquals(64, chest.func_70301_a(0).field_77994_a);
		assertEquals(6, chest.func_70301_a(1).field_77994_a);
		// Both pipes must be empty after 50 ticks, with nothing still in transit.
		assertTrue(pipe.stacks.isEmpty());
		assertTrue(((TileEntityItemPipe) world.func_175625_s(pos.func_177974_f())).stacks.isEmpty());
	}

	@Test
	public void aStackWithNoWayOutIsDropped()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, MC3Blocks.itemPipe.func_176223_P());
		TileEntityItemPipe pipe = (TileEntityItemPipe) world.func_175625_s(pos);
		// A lone pipe with no neighbours: within 15 ticks the 5 items must leave stacks and appear
		// as an EntityItem holding all 5.
		pipe.func_70299_a(EnumFacing.WEST.ordinal(), new ItemStack(Items.field_151044_h, 5));
		for (int i = 0; i < 15; i++)
			server.func_71217_p();

		assertTrue(pipe.stacks.isEmpty());
		// The last EntityItem in the entity list is the one checked.
		EntityItem dropped = null;
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntityItem)
				dropped = (EntityItem) entity;
		assertEquals(5, dropped.func_92059_d().field_77994_a);
	}
}
