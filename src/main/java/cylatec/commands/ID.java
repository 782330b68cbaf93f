/*
 * Command any sender may run (permission level 0) that reports a player's name and the string form
 * of their profile id. It reports on the sender when no argument is given, or on the player named
 * by the first argument.
 */
package cylatec.commands;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class ID extends CommandBase {
	private static final String __OBFID = "CL_00000218";

	@Override
	public String func_71517_b() {
		return "id";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.id.usage";
	}

	@Override
	public int func_82362_a() {
		return 0;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws PlayerNotFoundException 
	{
		// A name that matches no player throws PlayerNotFoundException out of this method.
		EntityPlayerMP player = args.length == 0 ? func_71521_c(sender) : func_184888_a(server, sender, args[0]);
		
		CommandBase.func_152373_a(sender, this, "msg.id", player.func_70005_c_(), player.func_146103_bH().getId().toString());
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		// The only argument, at index 0, is a player name, which matches the completion below.
		return index == 0;
	}
	
	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) 
	{
		return args.length == 1 ? func_71530_a(args, server.func_71213_z()) : null;
	}
}
