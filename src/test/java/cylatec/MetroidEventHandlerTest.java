/*
 * Fires Forge's bucket-use event with an empty bucket aimed at a block and checks the answer: the
 * mod's dark water yields its own filled bucket and leaves air behind, while vanilla water yields
 * null, so the mod does not claim it.
 */
package cylatec;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.init.MC3Fluids;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class MetroidEventHandlerTest
{
	@Test
	public void aBucketPicksUpTheModsFluids()
	{
		MinecraftServer server = Loader.instance().startServer();
		World world = server.field_71305_c[0];
		EntityPlayerMP steve = server.joinPlayer("Steve", server.field_71305_c[0]);
		BlockPos pos = new BlockPos(3, 60, 3);
		world.func_175656_a(pos, MC3Fluids.waterDark.func_176223_P());

		// The ray hits the top face of the block at pos.
		ItemStack filled = ForgeEventFactory.onBucketUse(steve, world, new ItemStack(Items.field_151133_ar), new RayTraceResult(new Vec3d(3, 60, 3), EnumFacing.UP, pos));
		assertSame(MC3Fluids.darkWaterBucket.func_77973_b(), filled.func_77973_b());
		// Picking up the fluid removes the block.
		assertTrue(world.func_175623_d(pos));

		world.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
		assertNull(ForgeEventFactory.onBucketUse(steve, world, new ItemStack(Items.field_151133_ar), new RayTraceResult(new Vec3d(3, 60, 3), EnumFacing.UP, pos)));
	}
}
