// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A disc of clay, made only under water, turning dirt and clay around the spot into the block. */
public class WorldGenClay extends WorldGenerator
{
    public Block field_150546_a = Blocks.field_150435_aG;
    private final int numberOfBlocks;

    public WorldGenClay(int size) { this.numberOfBlocks = size; }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos)
    {
        if (world.func_180495_p(pos).func_185904_a() != Material.field_151586_h)
            return false;
        // The radius here is 1 to size - 2; the game draws it from 2 to size - 1.
        int r = rand.nextInt(numberOfBlocks - 2) + 1;
        for (int dx = -r; dx <= r; dx++)
            for (int dz = -r; dz <= r; dz++)
                for (int dy = -1; dy <= 1 && dx * dx + dz * dz <= r * r; dy++)
                {
                    Block block = world.func_180495_p(pos.func_177982_a(dx, dy, dz)).func_177230_c();
                    if (block == Blocks.field_150346_d || block == Blocks.field_150435_aG)
                        world.func_180501_a(pos.func_177982_a(dx, dy, dz), field_150546_a.func_176223_P(), 2);
                }
        return true;
    }
}
