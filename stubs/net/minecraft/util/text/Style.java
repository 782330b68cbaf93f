// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util.text;

public class Style
{
    private TextFormatting color;

    public Style func_150238_a(TextFormatting color)
    {
        this.color = color;
        return this;
    }

    public TextFormatting func_150215_a()
    {
        return color;
    }
}
