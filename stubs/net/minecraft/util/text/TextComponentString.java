// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase
{
    private final String text;

    public TextComponentString(String text)
    {
        this.text = text;
    }

    public String func_150265_g()
    {
        return text;
    }

    @Override
    public String func_150261_e()
    {
        return text;
    }
}
