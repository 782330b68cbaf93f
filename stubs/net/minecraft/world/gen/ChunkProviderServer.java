// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** Generates and loads a world's chunks; a chunk is populated (decorated, then the mods' world generators run) once its +x, +z and +x+z neighbours are loaded. */
public class ChunkProviderServer implements IChunkProvider
{
    private final WorldServer world;
    public final IChunkGenerator field_186029_c;
    private final Map<Long, Chunk> loaded = new HashMap<Long, Chunk>();
    private final Set<Long> populated = new HashSet<Long>();

    public ChunkProviderServer(WorldServer world, IChunkGenerator generator)
    {
        this.world = world;
        this.field_186029_c = generator;
    }

    public java.util.Collection<Chunk> func_189548_a() { return loaded.values(); }

    @Override
    public Chunk func_186026_b(int x, int z) { return loaded.get(ChunkPos.func_77272_a(x, z)); }

    @Override
    public Chunk func_186025_d(int x, int z)
    {
        Chunk chunk = func_186026_b(x, z);
        if (chunk != null)
            return chunk;
        // With no generator, an all-air chunk; the host always has a generator and first tries the
        // save.
        chunk = field_186029_c == null ? new Chunk(world, new ChunkPrimer(), x, z) : field_186029_c.func_185932_a(x, z);
        loaded.put(ChunkPos.func_77272_a(x, z), chunk);
        chunk.func_76631_c();
        for (int px = x - 1; px <= x; px++)
            for (int pz = z - 1; pz <= z; pz++)
                if (func_186026_b(px, pz) != null && func_186026_b(px + 1, pz) != null && func_186026_b(px, pz + 1) != null && func_186026_b(px + 1, pz + 1) != null && populated.add(ChunkPos.func_77272_a(px, pz)) && field_186029_c != null)
                {
                    field_186029_c.func_185931_b(px, pz);
                    GameRegistry.generateWorld(px, pz, world, field_186029_c, this);
                }
        return chunk;
    }
}
