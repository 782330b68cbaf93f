// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.chunk;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IChunkGenerator
{
    /** Generates the chunk's blocks (provideChunk). */
    Chunk func_185932_a(int x, int z);

    /** Decorates the chunk once it and its +x, +z neighbours exist (populate). */
    void func_185931_b(int x, int z);

    List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType type, BlockPos pos);
}
