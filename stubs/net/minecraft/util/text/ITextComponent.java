// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent
{
    /** The plain text of this component and its siblings. */
    String func_150260_c();

    /** The text with formatting codes (no formatting here). */
    String func_150254_d();

    String func_150261_e();

    ITextComponent func_150257_a(ITextComponent sibling);

    ITextComponent func_150258_a(String text);

    List<ITextComponent> func_150253_a();

    Style func_150256_b();

    ITextComponent func_150255_a(Style style);
}
