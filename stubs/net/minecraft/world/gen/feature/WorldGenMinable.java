// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** An ore vein: up to the vein size of blocks along a random walk, each placed where the block there lets the target be replaced. */
public class WorldGenMinable extends WorldGenerator
{
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount) { this(state, blockCount, s -> s != null && s.func_177230_c() == Blocks.field_150348_b); }

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> target)
    {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
        this.predicate = target;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos)
    {
        boolean placed = false;
        for (int i = 0; i < numberOfBlocks; i++)
        {
            IBlockState state = world.func_180495_p(pos);
            if (state.func_177230_c().isReplaceableOreGen(state, world, pos, predicate))
            {
                func_175903_a(world, pos, oreBlock);
                placed = true;
            }
            pos = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
        }
        // The game's vein always returns true; this one returns false when no block was replaced.
        return placed;
    }
}
