// Stand-in of LaunchWrapper (the host's launcher), not the real library: only what the mod and the stand-in use.
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets up the class loader as the real launcher does for a Forge game: the coremods named in
 * {@code fml.coreMods.load} are loaded through it and their transformers registered, so every
 * class of the game and the mod loaded afterwards passes through them.
 */
public class Launch
{
    public static LaunchClassLoader classLoader;
    public static Map<String, Object> blackboard = new HashMap<String, Object>();

    public static synchronized LaunchClassLoader setup()
    {
        if (classLoader != null)
            return classLoader;
        blackboard.put("fml.deobfuscatedEnvironment", false);
        classLoader = new LaunchClassLoader(LaunchClassLoader.classPath());
        String coreMods = System.getProperty("fml.coreMods.load", "");
        for (String plugin : coreMods.split(","))
        {
            if (plugin.trim().isEmpty())
                continue;
            try
            {
                Class<?> pluginClass = classLoader.loadClass(plugin.trim());
                classLoader.addTransformerExclusion(pluginClass.getPackage().getName() + ".");
                Object instance = pluginClass.newInstance();
                // Only the transformer list is read; FML also hands the plugin data through
                // injectData and runs its setup class.
                String[] names = (String[]) pluginClass.getMethod("getASMTransformerClass").invoke(instance);
                if (names != null)
                    for (String transformer : names)
                        classLoader.registerTransformer(transformer);
            }
            catch (Exception e)
            {
                throw new RuntimeException("Could not load coremod " + plugin, e);
            }
        }
        return classLoader;
    }

    /** Runs {@code args[0]}'s main method, loaded through the launch class loader, with the other arguments. */
    public static void main(String[] args) throws Exception
    {
        String[] rest = new String[args.length - 1];
        System.arraycopy(args, 1, rest, 0, rest.length);
        setup().loadClass(args[0]).getMethod("main", String[].class).invoke(null, (Object) rest);
    }
}
