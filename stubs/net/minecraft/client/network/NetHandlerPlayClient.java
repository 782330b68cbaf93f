// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.network;

import net.minecraft.network.NetworkManager;

/** The client's end of the connection to the server. */
public class NetHandlerPlayClient
{
	private final NetworkManager netManager;

	public NetHandlerPlayClient(NetworkManager netManager) { this.netManager = netManager; }

	public NetworkManager func_147298_b() { return netManager; }
}
