/*
 * Tests travel through the dark portal and back through the light portal by calling each block's
 * entity-collision method directly with the player standing in it. Going in is expected to move
 * Steve into the Dark Aether at the same x and z and to leave a light portal at the same spot
 * there. Coming back is expected to return him to the Aether, where the dark portal still stands.
 */
package cylatec.dimensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.CommonProxy;
import cylatec.McRunner;
import cylatec.blocks.DarkPortal;
import cylatec.blocks.LightPortal;
import cylatec.init.MC3Blocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class PortalTest
{
	@Test
	public void darkPortalLeadsToTheSameSpotInTheDarkAetherAndBack()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer aether = server.func_71218_a(CommonProxy.aetherdim);
		WorldServer dark = server.func_71218_a(CommonProxy.darkaetherdim);
		EntityPlayerMP steve = server.joinPlayer("Steve", aether);
		// The player stands at the centre of block 100, 70, 200, where the portal is placed.
		steve.func_70634_a(100.5D, 70.0D, 200.5D);
		BlockPos pos = new BlockPos(100, 70, 200);
		IBlockState active = MC3Blocks.darkportal.func_176223_P().func_177226_a(DarkPortal.ACTIVE, true);
		aether.func_175656_a(pos, active);
		MC3Blocks.darkportal.func_180634_a(aether, pos, active, steve);

		assertEquals(CommonProxy.darkaetherdim, steve.field_71093_bK);
		assertSame(dark, steve.field_70170_p);
		assertEquals(100.5D, steve.field_70165_t, 0.0D);
		assertEquals(200.5D, steve.field_70161_v, 0.0D);
		assertSame(MC3Blocks.lightportal, dark.func_180495_p(pos).func_177230_c());

		// Back through the light portal, once the portal cooldown is over.
		steve.field_71088_bW = 0;
		// The light portal found in the Dark Aether is set active before the return trip.
		IBlockState light = dark.func_180495_p(pos).func_177226_a(LightPortal.ACTIVE, true);
		dark.func_175656_a(pos, light);
		MC3Blocks.lightportal.func_180634_a(dark, pos, light, steve);
		assertEquals(CommonProxy.aetherdim, steve.field_71093_bK);
		assertSame(MC3Blocks.darkportal, aether.func_180495_p(pos).func_177230_c());
	}
}
