/*
 * Implements a server command that tops up a player's resources: the first argument picks energy,
 * missiles or powerbombs, and any other word or no argument refills all three. A second argument
 * names the target player; otherwise the sender is the target. Energy is reset on the chest piece
 * only when all four armour slots hold Metroid armour. Missiles and power bombs are set to their
 * maximum on every beam stack in the inventory that has the matching upgrade. Each kind that was
 * refilled sends its own message, and tab completion offers the choices and then player names.
 */
package cylatec.commands;

import java.util.List;

import javax.annotation.Nullable;

import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class Refill extends CommandBase
{
    private static final String __OBFID = "CL_00000218";

    /**
     * Gets the name of the command
     */
    public String func_71517_b()
    {
        return "refill";
    }

    /**
     * Return the required permission level for this command.
     */
    public int func_82362_a()
    {
        return 2;
    }

    /**
     * Gets the usage string for the command.
     */
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.refill.usage";
    }

    /**
     * Callback when the command is invoked
     */
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws PlayerNotFoundException
    {
        // With zero or one argument the sender is the target; with two or more, args[1] is
        // resolved against the server as a player, so a name that matches no player ends the
        // command before anything is refilled.
        EntityPlayerMP player = args.length <= 1 ? func_71521_c(sender) : func_184888_a(server, sender, args[1]);
        
        // All three flags start true and each recognised word clears the other two, so "all", an
        // unknown word or an empty argument list refills everything; for example "refill missiles"
        // leaves only missiles true.
        boolean energy = true;
        boolean missiles = true;
        boolean powerbombs = true;
        
        if(args.length >= 1)
        {
        	if(args[0].equals("energy"))
            {
            	missiles = false;
            	powerbombs = false;
            }
        	else if(args[0].equals("missiles"))
        	{
        		energy = false;
        		powerbombs = false;
        	}
        	else if(args[0].equals("powerbombs"))
        	{
        		missiles = false;
        		energy = false;
        	}
        }
        
        if(energy)
        {
        	ItemStack feet = player.func_184582_a(EntityEquipmentSlot.FEET);
        	ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
        	ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        	ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
        	
        	// A full set of four Metroid armour pieces is required; with any piece missing nothing
        	// changes and no energy message is sent. The reset is applied to the chest stack
        	// alone.
        	if(MetroidArmorHelper.isMetroidArmor(feet) && MetroidArmorHelper.isMetroidArmor(legs) && MetroidArmorHelper.isMetroidArmor(chest) && MetroidArmorHelper.isMetroidArmor(head))
        	{
        		MetroidArmorHelper.resetEnergy(chest);
        		
        		func_152373_a(sender, this, "commands.refill.energy", new Object[] {player.func_70005_c_()});
        	}
        }
        
        if(missiles)
        {
        	// Records whether at least one beam was topped up, so the message goes out at most
        	// once however many beams the inventory holds, and not at all when none qualify.
        	boolean refilled = false;
        	
        	for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
            {
                ItemStack stack = player.field_71071_by.func_70301_a(i);

                // The null check skips empty slots; only the beam item carrying the missile
                // upgrade qualifies, and each such stack is filled to its own maximum.
                if (stack != null && stack.func_77973_b() == MC3Items.beam && MC3Items.beam.hasUpgrade(stack, "missile"))
                {
                	Beam.setMissiles(stack, Beam.getMaxMissiles(stack));
                	refilled = true;
                }
            }
        	
        	if(refilled)
        	{
        		func_152373_a(sender, this, "commands.refill.missiles", new Object[] {player.func_70005_c_()});
        	}
        }
        
        if(powerbombs)
        {
        	boolean refilled = false;

        	for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
            {
                ItemStack stack = player.field_71071_by.func_70301_a(i);

                // Same scan as the missile loop, keyed on the powerbomb upgrade and the power bomb
                // count.
                if (stack != null && stack.func_77973_b() == MC3Items.beam && MC3Items.beam.hasUpgrade(stack, "powerbomb"))
                {
                	Beam.setPowerBombs(stack, Beam.getMaxPowerBombs(stack));
                	refilled = true;
                }
            }
        	
        	if(refilled)
        	{
        		func_152373_a(sender, this, "commands.refill.powerbombs", new Object[] {player.func_70005_c_()});
        	}
        }
    }

    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos)
    {
        // Completes the first word from the four refill choices and the second from a list the
        // server supplies; any later word gets null, meaning no suggestions.
        return args.length == 1 ? func_71530_a(args, new String[] {"all", "missiles", "energy", "powerbombs"}) : (args.length == 2 ? func_71530_a(args, server.func_71213_z()) : null);
    }

    /**
     * Returns true only for index 1, the argument the execute method resolves as a player.
     */
    public boolean func_82358_a(String[] args, int index)
    {
        return index == 1;
    }
}
