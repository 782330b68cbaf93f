// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.network;

/** A connection; in-process here: it keeps the packets sent through it. */
public class NetworkManager
{
    /** The packets sent through this connection, oldest first. */
    public final java.util.List<Packet<?>> sentPackets = new java.util.ArrayList<Packet<?>>();
    private INetHandler packetListener;

    public void func_150719_a(INetHandler handler) { packetListener = handler; }

    public INetHandler func_150729_e() { return packetListener; }
}
