// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext
{
    public final Side side;
    private final NetHandlerPlayServer serverHandler;
    public final net.minecraft.network.INetHandler netHandler;

    public MessageContext(NetHandlerPlayServer serverHandler, Side side)
    {
        this.serverHandler = serverHandler;
        // On the client side this is null, unlike Forge, where it holds the client's handler.
        this.netHandler = serverHandler;
        this.side = side;
    }

    public NetHandlerPlayServer getServerHandler()
    {
        return serverHandler;
    }
}
