/*
 * Places two dead-leaves blocks side by side on stone through their item, as a player would. It
 * then gives the west block one random tick and removes its east neighbour. The west block must
 * still be dead leaves afterwards, with the BlockLeaves property that the test reads set to true.
 */
package cylatec.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.client.ClientTestWorld;
import cylatec.init.MC3Blocks;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

@RunWith(McRunner.class)
public class DeadLeavesTest
{
	private final BlockPos pos = new BlockPos(0, 64, 0);

	@Test
	public void placedDeadLeavesTakeARandomTickAndTheBreakOfTheirNeighbour()
	{
		ClientTestWorld client = new ClientTestWorld();
		WorldServer world = client.server.field_71305_c[0];
		EntityPlayerMP steve = client.serverPlayer;
		// The leaves are placed through their item form, so the item's placement code runs as it
		// would for a player.
		Item leaves = Item.func_150898_a(MC3Blocks.deadleaves);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos.func_177974_f().func_177977_b(), Blocks.field_150348_b.func_176223_P());
		// Using the item on the top face of the stone below puts the leaves at pos, and the next
		// call puts leaves one block east of it.
		leaves.func_180614_a(new ItemStack(leaves), steve, world, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		leaves.func_180614_a(new ItemStack(leaves), steve, world, pos.func_177974_f().func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);

		IBlockState state = world.func_180495_p(pos);
		// The random tick is called directly with the world's random; removing the east neighbour
		// then notifies the block at pos.
		state.func_177230_c().func_180645_a(world, pos, state, world.field_73012_v);
		world.func_175698_g(pos.func_177974_f());
		// Neither the tick nor the break may remove or replace the block at pos.
		assertEquals(MC3Blocks.deadleaves, world.func_180495_p(pos).func_177230_c());
		assertTrue(world.func_180495_p(pos).func_177229_b(BlockLeaves.field_176236_b));
	}
}
