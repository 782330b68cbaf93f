/*
 * Server command that freezes a living entity for a given number of ticks through
 * Main.pass.freezeForced. The first argument is the tick count. The optional second argument names
 * the target and defaults to the sender. Permission level 2 is required.
 */
package cylatec.commands;

import java.util.List;

import javax.annotation.Nullable;

import cylatec.Main;

import net.minecraft.command.CommandBase;
import net.minecraft.command.EntityNotFoundException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class Freeze extends CommandBase {
	private static final String __OBFID = "CL_00000218";

	@Override
	public String func_71517_b() {
		return "freeze";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.freeze.usage";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws PlayerNotFoundException, EntityNotFoundException 
	{
		// The target is resolved before any argument check, so an unknown name in the second
		// argument fails here, before the tick count is read.
		Entity target = args.length <= 1 ? func_71521_c(sender) : func_184885_b(server, sender, args[1]); 
		
		if(!(target instanceof EntityLivingBase)) {
			this.func_152373_a(sender, this, "commands.freeze.usage");
			return;
		}
		
		if(args.length < 1) {
			this.func_152373_a(sender, this, "commands.freeze.usage");
			return;
		}
		
		int ticks;
		
		try {
			// Any parse failure, such as "abc" or a value beyond int range, reports the number
			// message with the raw text.
			ticks = Integer.parseInt(args[0]);
		} catch(Exception e) {
			this.func_152373_a(sender, this, "commands.freeze.number", args[0]);
			return;
		}
		
		// Zero is accepted; only negative counts are refused.
		if(ticks < 0) {
			this.func_152373_a(sender, this, "commands.freeze.belowzero");
			return;
		}
		Main.pass.freezeForced((EntityLivingBase) target, ticks);
		
		this.func_152373_a(sender, this, "commands.freeze.success", target.func_70005_c_(), ticks);
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		// Only the second argument position holds an entity name.
		return index == 1;
	}
	 
	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) 
	{
		// Completions come from server.func_71213_z() only while the second argument is being
		// typed.
		return args.length == 2 ? func_71530_a(args, server.func_71213_z()) : null;
	}
}
