/*
 * Sends a MetroidWinGamePacket to a player and then calls func_72900_e on that player's world,
 * passing the player. The first argument names the credits entry and defaults to "prime_1". The
 * second names the player and defaults to the sender.
 */
package cylatec.commands;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import cylatec.Main;
import cylatec.api.data.CreditsRegistry;
import cylatec.networking.MetroidWinGamePacket;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class MC3Win extends CommandBase {
	@Override
	public String func_71517_b() {
		return "mc3win";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.mc3win.usage";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws PlayerNotFoundException 
	{
		// With fewer than two arguments, a sender that is not a player leaves player null.
		EntityPlayerMP player = args.length < 2 ? (sender instanceof EntityPlayerMP ? (EntityPlayerMP) sender : null) : func_184888_a(server, sender, args[1]);
		
		try
		{
			String name = "prime_1";
			
			if(args.length > 0)
				name = args[0];
			
			// The packet is sent before the world call, so the client receives it even if that
			// call throws.
			Main.network.sendTo(new MetroidWinGamePacket(name), player);
			
			player.field_70170_p.func_72900_e(player);
			
			this.func_152373_a(sender, this, "commands.mc3win.success", name, player.func_70005_c_());
		}
		catch (Exception e)
		{
			// Any exception from the steps above, including one caused by a null player, is
			// reported only as the usage message.
			this.func_152373_a(sender, this, "commands.mc3win.usage");
		}
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		return index == 1;
	}
	
	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) 
	{
		if(args.length == 1)
		{
			Set<String> names = CreditsRegistry.getNames();
			// The first argument completes from CreditsRegistry names and the second from
			// server.func_71213_z().
			return func_71530_a(args, names.toArray(new String[names.size()]));
		}
		
		return args.length == 2 ? func_71530_a(args, server.func_71213_z()) : null;
	}
}
