/*
 * Adds a command named justin whose only accepted form is "justin bailey". Each run of that form
 * flips the static flag MetroidClientEventHandler.jb. Any other argument list sends the usage key
 * back to the sender.
 */
package cylatec.client.command;

import java.util.List;

import javax.annotation.Nullable;

import cylatec.client.MetroidClientEventHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class JustinBailey extends CommandBase{

	@Override
	public String func_71517_b() {
		return "justin";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.justinbailey.usage";
	}
	
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
		if(args.length == 1 && args[0].equals("bailey"))
		{
			if(MetroidClientEventHandler.jb == false)
			{
				MetroidClientEventHandler.jb = true;
			}
			else
			{
				MetroidClientEventHandler.jb = false;
			}
		}
		else
		{
			func_152373_a(sender, this, "commands.justinbailey.usage", new Object[0]);
		}
	}
	
	@Override
	public int func_82362_a()
	{
		return 0;
	}
	
	@Override
	 public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos)
	 {
	        // Suggests "bailey" only while the first argument is being typed; later positions
	        // return null, so nothing is offered.
	        return args.length == 1 ? func_71530_a(args, new String[] {"bailey"}): null;
	 }
}
