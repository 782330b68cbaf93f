// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** Leaves: not opaque; the stand-in lets none decay. */
public abstract class BlockLeaves extends Block
{
    public BlockLeaves() { super(Material.field_151584_j); func_149711_c(0.2F); }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean isLeaves(IBlockState state, net.minecraft.world.IBlockAccess world, net.minecraft.util.math.BlockPos pos) { return true; }

    public abstract BlockPlanks.EnumType func_176233_b(int meta);
}
