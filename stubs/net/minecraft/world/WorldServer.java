// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
    public WorldServer(MinecraftServer server, WorldProvider provider)
    {
        super(provider, false);
        this.server = server;
    }

    public WorldServer(MinecraftServer server, WorldProvider provider, net.minecraft.world.storage.WorldInfo info)
    {
        super(provider, info, false);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() { return server; }

    /** As the host's, refuses an entity (not a player) whose unique id one still in the world holds, even one only marked dead. */
    @Override
    public boolean func_72838_d(net.minecraft.entity.Entity entity)
    {
        if (!(entity instanceof net.minecraft.entity.player.EntityPlayer))
            for (net.minecraft.entity.Entity other : field_72996_f)
                if (other != entity && other.func_110124_au().equals(entity.func_110124_au()))
                    return false;
        return super.func_72838_d(entity);
    }

    private net.minecraft.world.gen.ChunkProviderServer chunkProvider;

    public net.minecraft.world.gen.ChunkProviderServer func_72863_F()
    {
        if (chunkProvider == null)
            chunkProvider = new net.minecraft.world.gen.ChunkProviderServer(this, field_73011_w.func_186060_c());
        return chunkProvider;
    }

    /** A spawn entry of that kind for the spot, picked by weight from the chunk generator's list. */
    public net.minecraft.world.biome.Biome.SpawnListEntry func_73057_a(net.minecraft.entity.EnumCreatureType type, net.minecraft.util.math.BlockPos pos)
    {
        java.util.List<net.minecraft.world.biome.Biome.SpawnListEntry> list = func_72863_F().field_186029_c == null ? null : func_72863_F().field_186029_c.func_177458_a(type, pos);
        return list == null || list.isEmpty() ? null : net.minecraft.util.WeightedRandom.func_76271_a(field_73012_v, list);
    }

    /** Ticks the world; natural spawning runs once chunks have been generated, unless the game rule turns it off. */
    @Override
    public void func_72835_b()
    {
        super.func_72835_b();
        // Peaceful spawning is always on here; the host also asks the server's animal and monster
        // settings.
        if (chunkProvider != null && !chunkProvider.func_189548_a().isEmpty() && func_82736_K().func_82766_b("doMobSpawning"))
            net.minecraft.world.WorldEntitySpawner.func_77192_a(this, func_175659_aa() != EnumDifficulty.PEACEFUL, true, func_82737_E() % 400L == 0L);
    }

    /** Runs a task on the server thread: the stand-in is that thread, so it runs now. */
    public com.google.common.util.concurrent.ListenableFuture<Object> func_152344_a(Runnable task)
    {
        task.run();
        return com.google.common.util.concurrent.Futures.<Object>immediateFuture(null);
    }
}
