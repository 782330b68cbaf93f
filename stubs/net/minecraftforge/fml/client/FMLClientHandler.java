// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;

/** The client's side of FML: joining a server is only recorded; no connection is made. */
public class FMLClientHandler
{
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();
	/** The server last asked to join, and the screen it was asked from. */
	public ServerData connectedTo;
	public GuiScreen connectedFrom;
	public boolean serverListReady;

	public static FMLClientHandler instance() { return INSTANCE; }

	public Minecraft getClient() { return Minecraft.func_71410_x(); }

	public void setupServerList() { serverListReady = true; }

	public void connectToServer(GuiScreen guiMultiplayer, ServerData serverEntry)
	{
		connectedFrom = guiMultiplayer;
		connectedTo = serverEntry;
	}
}
