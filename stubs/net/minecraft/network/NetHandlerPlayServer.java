// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer implements INetHandler
{
    public final NetworkManager field_147371_a;
    public EntityPlayerMP field_147369_b;
    private final MinecraftServer serverController;

    public NetHandlerPlayServer(MinecraftServer server, NetworkManager networkManager, EntityPlayerMP player)
    {
        this.serverController = server;
        this.field_147371_a = networkManager;
        this.field_147369_b = player;
        player.field_71135_a = this;
        networkManager.func_150719_a(this);
    }

    /** Sends the packet; as in the game, whose connection looks up the packet's protocol by its class, a null packet throws. */
    public void func_147359_a(Packet<?> packet) { field_147371_a.sentPackets.add(java.util.Objects.requireNonNull(packet, "packet")); }
}
