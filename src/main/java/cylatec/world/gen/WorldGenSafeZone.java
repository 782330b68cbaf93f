/*
 * Walks down from the start height, capped at 253 so that both blocks above stay within 255, to
 * the first block that passes func_185915_l. If the two positions above it pass func_175623_d, it
 * places a crystal base with a light crystal on top.
 */
package cylatec.world.gen;

import cylatec.init.MC3Blocks;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenSafeZone {

	public void generate(World world, int x, int z, int sy) {
		if (sy > 253) {
			sy = 253;
		}

		for (int y = sy; y > 0; y--) {
			BlockPos pos = new BlockPos(x, y, z);
			BlockPos above = pos.func_177982_a(0, 1, 0);
			BlockPos twoAbove = pos.func_177982_a(0, 2, 0);

			if (world.func_180495_p(pos).func_185915_l()) {
				if (world.func_175623_d(above) && world.func_175623_d(twoAbove)) {
					world.func_180501_a(above, MC3Blocks.crystalbase.func_176203_a(1), 0b10);
					world.func_180501_a(twoAbove, MC3Blocks.lightCrystalCrystal.func_176223_P(), 0b10);
				}
				// The walk stops at the first such block even if nothing is placed there, so each
				// call makes at most one safe zone.
				break;
			}
		}
	}
}
