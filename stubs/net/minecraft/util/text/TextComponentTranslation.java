// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

/** Keeps its key and arguments; its text is the lang file's entry when one is loaded, else the key and arguments. */
public class TextComponentTranslation extends TextComponentBase
{
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String key, Object... args)
    {
        this.key = key;
        this.formatArgs = args;
    }

    public String func_150268_i()
    {
        return key;
    }

    public Object[] func_150271_j()
    {
        return formatArgs;
    }

    @Override
    public String func_150261_e()
    {
        Object[] args = new Object[formatArgs.length];
        for (int i = 0; i < args.length; i++)
            args[i] = formatArgs[i] instanceof ITextComponent ? ((ITextComponent) formatArgs[i]).func_150260_c() : formatArgs[i];
        if (I18n.func_94522_b(key))
            return I18n.func_74837_a(key, args);
        // Missing keys show their arguments too; Minecraft shows only the key.
        StringBuilder text = new StringBuilder(key);
        if (args.length > 0)
            text.append(java.util.Arrays.toString(args));
        return text.toString();
    }
}
