// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A lake: from the first solid block down, a round basin 2 deep of the liquid with air above it (the stand-in's own shape). */
public class WorldGenLakes extends WorldGenerator
{
    private final Block block;

    public WorldGenLakes(Block block) { this.block = block; }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos)
    {
        while (pos.func_177956_o() > 5 && world.func_175623_d(pos))
            pos = pos.func_177977_b();
        if (pos.func_177956_o() <= 4)
            return false;
        // Unlike the game, there is no check of the edge for liquid or openings, so the basin is
        // always placed.
        int r = 2 + rand.nextInt(3);
        for (int dx = -r; dx <= r; dx++)
            for (int dz = -r; dz <= r; dz++)
                if (dx * dx + dz * dz <= r * r)
                    for (int dy = -1; dy <= 2; dy++)
                        world.func_180501_a(pos.func_177982_a(dx, dy, dz), dy <= 0 ? block.func_176223_P() : Blocks.field_150350_a.func_176223_P(), 2);
        return true;
    }
}
