package cylatec.world.gen;

import cylatec.init.MC3Blocks;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenSafeZone {

	public void generate(World world, int x, int z, int sy) {
		// The clamp keeps the two blocks placed above within height 255.
		if (sy > 253) {
			sy = 253;
		}

		// The scan stops at the first block that passes the state check, whether or not anything
		// gets placed. Y 0 is never checked.
		for (int y = sy; y > 0; y--) {
			BlockPos pos = new BlockPos(x, y, z);
			BlockPos pos2 = pos.func_177982_a(0, 1, 0);
			BlockPos pos3 = pos.func_177982_a(0, 2, 0);

			if (world.func_180495_p(pos).func_185915_l()) {
				if (world.func_175623_d(pos2) && world.func_175623_d(pos3)) {
					// Flag 0b10 sends the change to clients without notifying neighbours.
					world.func_180501_a(pos2, MC3Blocks.crystalbase.func_176203_a(1), 0b10);
					world.func_180501_a(pos3, MC3Blocks.lightCrystalCrystal.func_176223_P(), 0b10);
				}
				break;
			}
		}
	}
}
