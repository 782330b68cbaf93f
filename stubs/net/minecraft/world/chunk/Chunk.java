// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A generated chunk: its blocks go into the world when it loads (the stand-in's world keeps all blocks itself). */
public class Chunk
{
    private final World world;
    private final ChunkPrimer primer;
    public final int field_76635_g, field_76647_h;
    /**
     * Starts at 0 here; the host's starts every entry at -1.
     */
    private final byte[] biomeArray = new byte[256];

    public Chunk(World world, ChunkPrimer primer, int x, int z)
    {
        this.world = world;
        this.primer = primer;
        this.field_76635_g = x;
        this.field_76647_h = z;
    }

    /** The biome id of each column, x fastest. */
    public byte[] func_76605_m() { return biomeArray; }

    /** Loads the chunk into its world (onChunkLoad). */
    public void func_76631_c()
    {
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++)
                for (int y = 0; y < 256; y++)
                {
                    IBlockState state = primer.func_177856_a(x, y, z);
                    if (state.func_177230_c() != Blocks.field_150350_a)
                        world.func_180501_a(new BlockPos(field_76635_g * 16 + x, y, field_76647_h * 16 + z), state, 2);
                }
    }
}
