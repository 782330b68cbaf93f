// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A small oak on grass or dirt: a trunk of 4 to 6 logs under a cap of leaves (the stand-in's own shape). */
public class WorldGenTrees extends WorldGenAbstractTree
{
    public WorldGenTrees(boolean notify) { super(notify); }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos)
    {
        int height = 4 + rand.nextInt(3);
        Block soil = world.func_180495_p(pos.func_177977_b()).func_177230_c();
        if ((soil != Blocks.field_150349_c && soil != Blocks.field_150346_d) || pos.func_177956_o() < 1 || pos.func_177956_o() + height + 1 > 255)
            return false;
        for (int y = 0; y <= height; y++)
            if (!func_150523_a(world.func_180495_p(pos.func_177981_b(y)).func_177230_c()))
                return false;
        func_175921_a(world, pos.func_177977_b());
        for (int y = height - 2; y <= height; y++)
            for (int dx = -2; dx <= 2; dx++)
                for (int dz = -2; dz <= 2; dz++)
                    if (world.func_175623_d(pos.func_177982_a(dx, y, dz)) && Math.abs(dx) + Math.abs(dz) <= (y == height ? 1 : 3))
                        func_175903_a(world, pos.func_177982_a(dx, y, dz), Blocks.field_150362_t.func_176223_P());
        for (int y = 0; y < height; y++)
            func_175903_a(world, pos.func_177981_b(y), Blocks.field_150364_r.func_176223_P());
        return true;
    }
}
