/*
 * Tests place a door and a skull in the overworld and click them with items, checking the action
 * results and the changed tile entity or block state. setUp starts a server and joins Steve for
 * every test. click calls the held item's use-on-block with a hit point at the top centre of the
 * face, x 0.5, y 1.0, z 0.5.
 */
package cylatec.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.blocks.MetroidSkull;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityMetroidSkull;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/** Door lock and door shield used on a door; a skull placed on the ground. */
@RunWith(McRunner.class)
public class DoorAndSkullItemsTest
{
	private WorldServer world;
	private EntityPlayerMP player;

	@Before
	public void setUp()
	{
		MinecraftServer server = Loader.instance().startServer();
		world = server.field_71305_c[0];
		player = server.joinPlayer("Steve", world);
	}

	private EnumActionResult click(ItemStack stack, BlockPos pos, EnumFacing facing)
	{
		// The stack's own item handles the click, so the stack decides which item behaviour is
		// tested.
		return stack.func_77973_b().func_180614_a(stack, player, world, pos, EnumHand.MAIN_HAND, facing, 0.5F, 1.0F, 0.5F);
	}

	@Test
	public void lockAndShieldWorkOnlyOnADoorTheUserMayChange()
	{
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, MC3Blocks.door.func_176223_P());
		// Placing the door block must create a door tile entity at the same position, or this cast
		// fails.
		TileEntityDoor door = (TileEntityDoor) world.func_175625_s(pos);
		ItemStack lock = new ItemStack(MC3Items.doorLock);

		assertEquals(EnumActionResult.SUCCESS, click(lock, pos, EnumFacing.NORTH));
		assertTrue(door.locked);
		// A door shield with damage 4 sets the door's type to that same value.
		assertEquals(EnumActionResult.SUCCESS, click(new ItemStack(MC3Items.doorShield, 1, 4), pos, EnumFacing.NORTH));
		assertEquals(4, door.type);
		// Clicking the block above the door fails, so the lock applies only at the door's own
		// position.
		assertEquals(EnumActionResult.FAIL, click(lock, pos.func_177984_a(), EnumFacing.NORTH));

		// Giving the door an unknown owner makes Steve someone who may not change it.
		door.playerid = UUID.randomUUID();
		assertEquals(EnumActionResult.FAIL, click(lock, pos, EnumFacing.NORTH));
		// The refused click leaves the lock exactly as it was.
		assertTrue(door.locked);
	}

	@Test
	public void skullIsPlacedWithItsTypeAndNeverOnAnUnderside()
	{
		// A solid block at y 63 gives the skull something to be placed against.
		world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
		ItemStack skull = new ItemStack(Item.func_150898_a(MC3Blocks.skull), 2, 1);
		// A click on the bottom face fails and places nothing.
		assertEquals(EnumActionResult.FAIL, click(skull, new BlockPos(0, 63, 0), EnumFacing.DOWN));
		// A click on the top face places the skull in the block above, at y 64.
		assertEquals(EnumActionResult.SUCCESS, click(skull, new BlockPos(0, 63, 0), EnumFacing.UP));
		BlockPos placed = new BlockPos(0, 64, 0);
		assertEquals(MC3Blocks.skull, world.func_180495_p(placed).func_177230_c());
		assertEquals(EnumFacing.UP, world.func_180495_p(placed).func_177229_b(MetroidSkull.FACING));
		// The item's damage value of 1 becomes the skull tile entity's type.
		assertEquals(1, ((TileEntityMetroidSkull) world.func_175625_s(placed)).getType());
		// One skull of the two is used up by the placement.
		assertEquals(1, skull.field_77994_a);
		assertFalse(world.func_175623_d(placed));
	}
}
