// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenerator
{
    private final boolean doBlockNotify;

    public WorldGenerator() { this(false); }

    public WorldGenerator(boolean notify) { this.doBlockNotify = notify; }

    public abstract boolean func_180709_b(World world, Random rand, BlockPos pos);

    public void func_175904_e() { }

    protected void func_175903_a(World world, BlockPos pos, IBlockState state) { world.func_180501_a(pos, state, doBlockNotify ? 3 : 2); }
}
