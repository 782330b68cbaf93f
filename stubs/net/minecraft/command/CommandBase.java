// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;

public abstract class CommandBase implements ICommand
{
    public int func_82362_a() { return 4; }

    @Override
    public List<String> func_71514_a() { return Collections.<String>emptyList(); }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
    {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos)
    {
        return Collections.<String>emptyList();
    }

    @Override
    public boolean func_82358_a(String[] args, int index) { return false; }

    @Override
    public int compareTo(ICommand other) { return func_71517_b().compareTo(other.func_71517_b()); }

    public static int func_175755_a(String input) throws NumberInvalidException
    {
        try
        {
            return Integer.parseInt(input);
        }
        catch (NumberFormatException e)
        {
            throw new NumberInvalidException("commands.generic.num.invalid", input);
        }
    }

    public static double func_175765_c(String input) throws NumberInvalidException
    {
        try
        {
            double value = Double.parseDouble(input);
            if (Double.isInfinite(value) || Double.isNaN(value))
                throw new NumberInvalidException("commands.generic.num.invalid", input);
            return value;
        }
        catch (NumberFormatException e)
        {
            throw new NumberInvalidException("commands.generic.num.invalid", input);
        }
    }

    /** A coordinate: "~" and "~n" are relative to base; a whole number is centred on its block when centerBlock is set. */
    public static CoordinateArg func_175770_a(double base, String arg, boolean centerBlock) throws NumberInvalidException
    {
        return func_175767_a(base, arg, 0, 0, centerBlock);
    }

    /**
     * A relative argument with a NaN base is not rejected here, unlike the game, which throws
     * NumberInvalidException; here the result is simply NaN.
     */
    public static CoordinateArg func_175767_a(double base, String arg, int min, int max, boolean centerBlock) throws NumberInvalidException
    {
        boolean relative = arg.startsWith("~");
        String number = relative ? arg.substring(1) : arg;
        double amount = number.isEmpty() ? 0.0D : func_175765_c(number);
        if (!relative && centerBlock && !number.contains("."))
            amount += 0.5D;
        if (min != 0 || max != 0)
        {
            if (amount < min)
                throw new NumberInvalidException("commands.generic.double.tooSmall", amount, min);
            if (amount > max)
                throw new NumberInvalidException("commands.generic.double.tooBig", amount, max);
        }
        return new CoordinateArg(relative ? base + amount : amount, amount, relative);
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws PlayerNotFoundException
    {
        if (sender instanceof EntityPlayerMP)
            return (EntityPlayerMP) sender;
        throw new PlayerNotFoundException("You must specify which player you wish to perform this action on.");
    }

    public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String target) throws PlayerNotFoundException
    {
        EntityPlayerMP player = server.func_184103_al().func_152612_a(target);
        if (player == null)
            throw new PlayerNotFoundException();
        return player;
    }

    /**
     * Matches a player name or a UUID string but no target selectors, which the game also accepts.
     */
    public static Entity func_184885_b(MinecraftServer server, ICommandSender sender, String target) throws EntityNotFoundException
    {
        EntityPlayerMP player = server.func_184103_al().func_152612_a(target);
        if (player != null)
            return player;
        for (WorldServer world : server.field_71305_c)
            for (Entity entity : world.field_72996_f)
                if (entity.func_110124_au().toString().equals(target))
                    return entity;
        throw new EntityNotFoundException();
    }

    /**
     * Only the sender gets the message here; the game hands it to the command listener, which also
     * tells operators and logs it.
     */
    public static void func_152373_a(ICommandSender sender, ICommand command, String translationKey, Object... args)
    {
        sender.func_145747_a(new TextComponentTranslation(translationKey, args));
    }

    public static List<String> func_71530_a(String[] args, String... possibilities)
    {
        return func_175762_a(args, Arrays.asList(possibilities));
    }

    public static List<String> func_175762_a(String[] args, Collection<?> possibilities)
    {
        String last = args[args.length - 1];
        List<String> list = new ArrayList<String>();
        for (Object possibility : possibilities)
            if (possibility.toString().regionMatches(true, 0, last, 0, last.length()))
                list.add(possibility.toString());
        return list;
    }

    public static class CoordinateArg
    {
        private final double result;
        private final double amount;
        private final boolean isRelative;

        protected CoordinateArg(double result, double amount, boolean relative)
        {
            this.result = result;
            this.amount = amount;
            this.isRelative = relative;
        }

        public double func_179628_a() { return amount; }

        public double func_179629_b() { return result; }

        public boolean func_179630_c() { return isRelative; }
    }
}
