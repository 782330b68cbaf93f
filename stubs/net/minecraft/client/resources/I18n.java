// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.resources;

/** Client-side translation: the stand-in has no language files, so the key is formatted as it is. */
public class I18n
{
    public static String func_135052_a(String key, Object... args) { return args.length == 0 ? key : key + " " + java.util.Arrays.toString(args); }

    /**
     * Always false; the game checks its translations.
     */
    public static boolean func_188566_a(String key) { return false; }
}
