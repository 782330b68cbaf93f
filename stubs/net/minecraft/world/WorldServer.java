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

    @Override
    public MinecraftServer func_73046_m() { return server; }
}
