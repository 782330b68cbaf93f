// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;

/** A block update due at a world time. */
public class NextTickListEntry
{
    public final BlockPos field_180282_a;
    private final Block block;
    public long field_77180_e;
    public int field_82754_f;

    /**
     * Compared by identity here, unlike Minecraft.
     */
    public NextTickListEntry(BlockPos pos, Block block)
    {
        this.field_180282_a = pos;
        this.block = block;
    }

    public Block func_151351_a() { return block; }
}
