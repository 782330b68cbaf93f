// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Tall grass on the air above grass or dirt near the spot. */
public class WorldGenTallGrass extends WorldGenerator
{
    /**
     * The type is ignored: the game plants the given kind, this stub the default one.
     */
    public WorldGenTallGrass(BlockTallGrass.EnumType type) { }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos)
    {
        while (pos.func_177956_o() > 0 && world.func_175623_d(pos))
            pos = pos.func_177977_b();
        for (int i = 0; i < 32; i++)
        {
            BlockPos at = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            Material below = world.func_180495_p(at.func_177977_b()).func_185904_a();
            if (world.func_175623_d(at) && (below == Material.field_151577_b || below == Material.field_151578_c))
                world.func_180501_a(at, Blocks.field_150329_H.func_176223_P(), 2);
        }
        return true;
    }
}
