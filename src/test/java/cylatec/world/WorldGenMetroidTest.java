/*
 * Fills the 16×16 columns of chunk (0, 0) with stone from y 0 to 63 in the first server world,
 * runs the registered world generators on that chunk, and counts the ore blocks left in the stone.
 * Chozo ore must appear more than 16 times, and bendezium ore at least once and only below y 18.
 * The block at (0, 64, 0), just above the stone, must still be air.
 */
package cylatec.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;

@RunWith(McRunner.class)
public class WorldGenMetroidTest
{
	@Test
	public void overworldStoneGetsChozoAndDeepBendeziumVeins()
	{
		WorldServer world = Loader.instance().startServer().field_71305_c[0];
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < 64; y++)
					world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P(), 2);
		GameRegistry.generateWorld(0, 0, world, null, world.func_72863_F());
		int chozo = 0, bendezium = 0;
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < 64; y++)
				{
					Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
					if (block == MC3Blocks.chozoore)
						chozo++;
					if (block == MC3Blocks.bendeziumore)
					{
						bendezium++;
						assertTrue(y < 18);
					}
				}
		assertTrue(chozo > 16);
		assertTrue(bendezium > 0);
		assertEquals(Blocks.field_150350_a, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
	}
}
