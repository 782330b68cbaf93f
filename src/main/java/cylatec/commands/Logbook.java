/*
 * Admin command that unlocks or removes a logbook entry in a player's MC3DataPlayer data. The
 * arguments are the entry name, an optional player that defaults to the sender, and an optional
 * third flag. The result message names both the entry and the player.
 */
package cylatec.commands;

import java.util.List;

import javax.annotation.Nullable;

import cylatec.LogBookEntries;
import cylatec.MC3DataPlayer;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class Logbook extends CommandBase {
	private static final String __OBFID = "CL_00000218";

	@Override
	public String func_71517_b() {
		return "logbook";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.logbook.usage";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws PlayerNotFoundException 
	{
		// The player lookup runs before the empty-argument check, so a bad name fails first.
		EntityPlayerMP player = args.length <= 1 ? func_71521_c(sender) : func_184888_a(server, sender, args[1]);
		// With fewer than three arguments the entry is always unlocked.
		boolean unlock = args.length <= 2 ? true : !args[2].equals("true");
		
		if(args.length < 1) {
			this.func_152373_a(sender, this, "commands.logbook.usage");
			return;
		}
		
		MC3DataPlayer data = MC3DataPlayer.get(player);
		
		// The entry name is passed through without being checked against LogBookEntries.
		data.setEntry(args[0], unlock);
		
		this.func_152373_a(sender, this, unlock ? "commands.logbook.success.unlock" : "commands.logbook.success.remove", args[0], player.func_70005_c_());
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		return index == 1;
	}
	
	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) 
	{
		// The first argument completes from the known logbook entries and the second from
		// server.func_71213_z(). Later arguments get no completions.
		return args.length == 1 ? func_71530_a(args, LogBookEntries.getEntries().toArray(new String[] {})) : args.length == 2 ? func_71530_a(args, server.func_71213_z()) : null;
	}
}
