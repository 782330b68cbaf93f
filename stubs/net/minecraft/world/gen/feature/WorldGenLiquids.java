// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A spring: the liquid put into a solid block closed above and below, with 3 solid sides and 1 open side. */
public class WorldGenLiquids extends WorldGenerator
{
    private final Block block;

    public WorldGenLiquids(Block block) { this.block = block; }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos)
    {
        // The game needs stone here, not any full block, and also accepts air at the spot.
        if (!world.func_180495_p(pos.func_177984_a()).func_185915_l() || !world.func_180495_p(pos.func_177977_b()).func_185915_l() || !world.func_180495_p(pos).func_185915_l())
            return false;
        int solid = 0, air = 0;
        for (EnumFacing facing : EnumFacing.field_176754_o)
        {
            if (world.func_180495_p(pos.func_177972_a(facing)).func_185915_l())
                solid++;
            else if (world.func_175623_d(pos.func_177972_a(facing)))
                air++;
        }
        if (solid != 3 || air != 1)
            return false;
        world.func_180501_a(pos, block.func_176223_P(), 2);
        return true;
    }
}
