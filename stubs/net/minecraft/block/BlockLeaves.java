// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Leaves: not opaque, ticked at random. They read their decay properties as the game does, but
 * the stand-in lets none decay: a leaf that checks finds itself held, as by a log in reach.
 */
public abstract class BlockLeaves extends Block
{
    public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable");
    public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("check_decay");

    /**
     * Unlike the game, sets no light opacity of 1.
     */
    public BlockLeaves() { super(Material.field_151584_j); func_149711_c(0.2F); func_149675_a(true); }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean isLeaves(IBlockState state, net.minecraft.world.IBlockAccess world, net.minecraft.util.math.BlockPos pos) { return true; }

    /** Breaking leaves tells the leaves around them to check for decay. */
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
        // The game first checks the area is loaded; this stub does not.
        for (int x = -1; x <= 1; x++)
            for (int y = -1; y <= 1; y++)
                for (int z = -1; z <= 1; z++)
                {
                    BlockPos at = pos.func_177982_a(x, y, z);
                    IBlockState near = world.func_180495_p(at);
                    if (near.func_177230_c().isLeaves(near, world, at))
                        near.func_177230_c().beginLeavesDecay(near, world, at);
                }
    }

    @Override
    public void beginLeavesDecay(IBlockState state, World world, BlockPos pos)
    {
        if (!state.func_177229_b(field_176236_b))
            world.func_180501_a(pos, state.func_177226_a(field_176236_b, true), 4);
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, java.util.Random rand)
    {
        if (!world.field_72995_K && state.func_177229_b(field_176236_b) && state.func_177229_b(field_176237_a))
            world.func_180501_a(pos, state.func_177226_a(field_176236_b, false), 4);
    }

    public abstract BlockPlanks.EnumType func_176233_b(int meta);
}
