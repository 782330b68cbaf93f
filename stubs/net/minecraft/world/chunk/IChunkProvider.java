// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.chunk;

public interface IChunkProvider
{
    Chunk func_186026_b(int x, int z);

    Chunk func_186025_d(int x, int z);
}
