// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenAbstractTree extends WorldGenerator
{
    public WorldGenAbstractTree(boolean notify) { super(notify); }

    /** Whether a tree may grow into a block of this kind: air, leaves, grass, dirt, logs. */
    protected boolean func_150523_a(Block block)
    {
        Material m = block.func_176223_P().func_185904_a();
        // Saplings, vines and the second log block stop growth here, not in the host.
        return m == Material.field_151579_a || m == Material.field_151584_j || block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150364_r;
    }

    /** Turns the ground under a tree to dirt. */
    protected void func_175921_a(World world, BlockPos pos)
    {
        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150346_d)
            func_175903_a(world, pos, Blocks.field_150346_d.func_176223_P());
    }

    public void func_180711_a(World world, Random random, BlockPos pos) { }
}
