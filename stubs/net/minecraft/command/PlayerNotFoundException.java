// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException
{
    public PlayerNotFoundException()
    {
        this("commands.generic.player.notFound");
    }

    public PlayerNotFoundException(String message, Object... replacements)
    {
        super(message, replacements);
    }
}
