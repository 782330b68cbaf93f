// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent
{
    protected List<ITextComponent> field_150264_a = new ArrayList<ITextComponent>();
    private Style style = new Style();

    @Override
    public ITextComponent func_150257_a(ITextComponent sibling)
    {
        field_150264_a.add(sibling);
        return this;
    }

    @Override
    public ITextComponent func_150258_a(String text)
    {
        return func_150257_a(new TextComponentString(text));
    }

    @Override
    public List<ITextComponent> func_150253_a()
    {
        return field_150264_a;
    }

    @Override
    public Style func_150256_b()
    {
        return style;
    }

    @Override
    public ITextComponent func_150255_a(Style style)
    {
        this.style = style;
        return this;
    }

    @Override
    public String func_150260_c()
    {
        StringBuilder text = new StringBuilder(func_150261_e());
        for (ITextComponent sibling : field_150264_a)
            text.append(sibling.func_150260_c());
        return text.toString();
    }

    @Override
    public String func_150254_d()
    {
        // Gives plain text with no formatting codes, unlike the game, which puts each component's
        // style codes before its text.
        return func_150260_c();
    }

    @Override
    public String toString()
    {
        return func_150260_c();
    }
}
