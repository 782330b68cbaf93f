// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

/** Runs a typed command: finds it by name or alias, checks the sender's permission, and reports errors to the sender. */
public abstract class CommandHandler implements ICommandManager
{
    private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

    protected abstract net.minecraft.server.MinecraftServer func_184879_a();

    @Override
    public int func_71556_a(ICommandSender sender, String rawCommand)
    {
        rawCommand = rawCommand.trim();
        if (rawCommand.startsWith("/"))
            rawCommand = rawCommand.substring(1);
        String[] words = rawCommand.split(" ");
        String name = words[0];
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        ICommand command = commandMap.get(name);
        if (command == null)
        {
            error(sender, new TextComponentTranslation("commands.generic.notFound"));
            return 0;
        }
        if (!command.func_184882_a(func_184879_a(), sender))
        {
            error(sender, new TextComponentTranslation("commands.generic.permission"));
            return 0;
        }
        try
        {
            // Runs once with the arguments as typed; the game expands a target selector in the
            // player argument and runs the command once per matched entity.
            command.func_184881_a(func_184879_a(), sender, args);
            return 1;
        }
        catch (WrongUsageException e)
        {
            error(sender, new TextComponentTranslation("commands.generic.usage", new TextComponentTranslation(e.getMessage(), e.func_74844_a())));
        }
        catch (CommandException e)
        {
            error(sender, new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
        }
        catch (Throwable t)
        {
            error(sender, new TextComponentTranslation("commands.generic.exception"));
        }
        return 0;
    }

    private static void error(ICommandSender sender, TextComponentTranslation message)
    {
        message.func_150256_b().func_150238_a(TextFormatting.RED);
        sender.func_145747_a(message);
    }

    public ICommand func_71560_a(ICommand command)
    {
        commandMap.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a())
            commandMap.putIfAbsent(alias, command);
        return command;
    }

    @Override
    public Map<String, ICommand> func_71555_a() { return commandMap; }
}
