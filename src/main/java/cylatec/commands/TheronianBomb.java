package cylatec.commands;

import java.util.List;

import javax.annotation.Nullable;

import cylatec.entity.projectile.EntityTheronianBomb;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Spawns a Theronian bomb entity at the sender's position or at given coordinates. It needs
 * permission level 4.
 */
public class TheronianBomb extends CommandBase
{
    /**
     * Gets the name of the command
     */
    public String func_71517_b()
    {
        return "theronianbomb";
    }

    /**
     * Return the required permission level for this command.
     */
    public int func_82362_a()
    {
        return 4;
    }

    /**
     * Gets the usage string for the command.
     */
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.theronianbomb.usage";
    }

    /**
     * Callback when the command is invoked
     */
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws WrongUsageException, NumberInvalidException
    {
        // Only zero or three arguments are valid. One or two coordinates are rejected rather than
        // partly applied.
        if (args.length != 0 && args.length != 3)
        {
            throw new WrongUsageException("commands.theronianbomb.usage", new Object[0]);
        }
        else
        {
            // Adding 0.5 to the block's x and z centres the default spawn on the sender's block
            // column; y is the sender's own.
            double x = sender.func_180425_c().func_177958_n() + 0.5D;
            double y = sender.func_174791_d().field_72448_b;
            double z = sender.func_180425_c().func_177952_p() + 0.5D;
            
            if (args.length == 3)
            {
            	// The centred defaults are the base for relative "~" coordinates. The flag true
            	// centres whole-number input on x and z.
            	x = CommandBase.func_175770_a(x, args[0], true).func_179629_b();
                // Y is limited to -4096..4096 and is not centred.
                y = CommandBase.func_175767_a(y, args[1], -4096, 4096, false).func_179629_b();
                z = CommandBase.func_175770_a(z, args[2], true).func_179629_b();
            }
            
            World world = sender.func_130014_f_();
            EntityTheronianBomb bomb = new EntityTheronianBomb(world, x, y, z);
            world.func_72838_d(bomb);
            
            func_152373_a(sender, this, "commands.theronianbomb.success", new Object[0]);
        }
    }

    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos)
    {
        return null;
    }
}
