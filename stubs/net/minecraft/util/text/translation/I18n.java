// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util.text.translation;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.IllegalFormatException;
import java.util.Properties;

/** Reads the mod's en_US.lang from the class path, if there is one. */
public class I18n
{
    private static Properties lang;

    private static Properties lang()
    {
        if (lang == null)
        {
            lang = new Properties();
            try (InputStream in = I18n.class.getResourceAsStream("/assets/mc3/lang/en_US.lang"))
            {
                if (in != null)
                    lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }
        return lang;
    }

    public static boolean func_94522_b(String key)
    {
        return lang().containsKey(key);
    }

    public static String func_74838_a(String key)
    {
        return lang().getProperty(key, key);
    }

    public static String func_74837_a(String key, Object... args)
    {
        try
        {
            return String.format(func_74838_a(key), args);
        }
        catch (IllegalFormatException e)
        {
            return "Format error: " + func_74838_a(key);
        }
    }
}
