// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** Glass-like: not opaque. */
public class BlockBreakable extends Block
{
    /**
     * Stored but unread, unlike the game.
     */
    private final boolean ignoreSimilarity;

    protected BlockBreakable(Material material, boolean ignoreSimilarity)
    {
        super(material);
        this.ignoreSimilarity = ignoreSimilarity;
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }
}
