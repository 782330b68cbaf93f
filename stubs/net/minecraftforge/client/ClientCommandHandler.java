// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.client;

import net.minecraft.command.CommandHandler;
import net.minecraft.server.MinecraftServer;

/** The commands the client runs itself, typed in chat. */
public class ClientCommandHandler extends CommandHandler
{
	public static final ClientCommandHandler instance = new ClientCommandHandler();

	@Override
	protected MinecraftServer func_184879_a() { return null; }
}
