// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTallGrass extends Block
{
    /**
     * Without the game's names and metas.
     */
    public enum EnumType { DEAD_BUSH, GRASS, FERN }

    public BlockTallGrass() { super(Material.field_151582_l); }

    @Override
    public boolean func_149662_c(net.minecraft.block.state.IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(net.minecraft.block.state.IBlockState state) { return false; }
}
