/*
 * Lays a T of soul sand, three blocks in a row at y 64 with one under the middle, and places
 * skulls on top of the row while counting DarkWither entities in a box around it. A skull of
 * damage 1 in the middle summons nothing. Once that skull is removed and a damage 0 skull is put
 * in its place, exactly one DarkWither appears and the middle of the structure is cleared.
 */
package cylatec.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.client.ClientTestWorld;
import cylatec.init.MC3Blocks;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

@RunWith(McRunner.class)
public class MetroidSkullTest
{
	@Test
	public void threeDarkWitherSkullsOnSoulSandSummonTheDarkWither()
	{
		ClientTestWorld client = new ClientTestWorld();
		WorldServer world = client.server.field_71305_c[0];
		EntityPlayerMP steve = client.serverPlayer;
		Item skull = Item.func_150898_a(MC3Blocks.skull);
		for (int x = 0; x < 3; x++)
			world.func_175656_a(new BlockPos(x, 64, 0), Blocks.field_150425_aM.func_176223_P());
		world.func_175656_a(new BlockPos(1, 63, 0), Blocks.field_150425_aM.func_176223_P());
		// The box spans x -2 to 4, y 60 to 68 and z -2 to 2, covering the whole structure and the
		// space above it.
		AxisAlignedBB around = new AxisAlignedBB(-2, 60, -2, 4, 68, 2);

		skull.func_180614_a(new ItemStack(skull, 1, 0), steve, world, new BlockPos(0, 64, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		skull.func_180614_a(new ItemStack(skull, 1, 1), steve, world, new BlockPos(1, 64, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		skull.func_180614_a(new ItemStack(skull, 1, 0), steve, world, new BlockPos(2, 64, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertTrue(world.func_72872_a(Entity.class, around).stream().noneMatch(e -> "mc3.DarkWither".equals(EntityList.func_75621_b(e))));

		// A skull placed against the top of a row block sits at y 65, so this takes out the damage
		// 1 skull before a damage 0 one goes in.
		world.func_175698_g(new BlockPos(1, 65, 0));
		skull.func_180614_a(new ItemStack(skull, 1, 0), steve, world, new BlockPos(1, 64, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertEquals(1, world.func_72872_a(Entity.class, around).stream().filter(e -> "mc3.DarkWither".equals(EntityList.func_75621_b(e))).count());
		assertTrue(world.func_175623_d(new BlockPos(1, 65, 0)));
		assertTrue(world.func_175623_d(new BlockPos(1, 63, 0)));
	}
}
