// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public class ServerCommandManager extends CommandHandler
{
    private final MinecraftServer server;

    /**
     * Registers nothing; the game's registers every built-in command.
     */
    public ServerCommandManager(MinecraftServer server)
    {
        this.server = server;
    }

    @Override
    protected MinecraftServer func_184879_a() { return server; }
}
