// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Forge's part of a start, and no more: finds the @Mod classes on the class path (by their
 * annotation, read with ASM), fills their @Mod.Instance and @SidedProxy fields, sends them the
 * FML life-cycle events, and starts a server. Must itself be loaded through the launch class loader.
 */
public class Loader
{
    private static final Loader INSTANCE = new Loader();
    private final Map<String, Object> mods = new LinkedHashMap<String, Object>();
    private boolean loaded;

    public static Loader instance() { return INSTANCE; }

    /** A mod is loaded when it was found on the class path, or is named in the setting fml.loadedMods (a comma list). */
    public static boolean isModLoaded(String modid)
    {
        // Forge checks only the mods it loaded itself; the system property fml.loadedMods is this
        // stub's own way to mark other mods as present.
        return INSTANCE.mods.containsKey(modid) || Arrays.asList(System.getProperty("fml.loadedMods", "").split(",")).contains(modid);
    }

    /**
     * Forge uses the config folder inside the game directory; here the folder comes from the
     * property fml.configDir, by default run/config.
     */
    public File getConfigDir() { return new File(System.getProperty("fml.configDir", "run/config")); }

    public synchronized void loadMods(Side side)
    {
        if (loaded)
            return;
        loaded = true;
        FMLCommonHandler.instance().side = side;
        try
        {
            for (String className : findModClasses())
            {
                Class<?> modClass = Class.forName(className, true, Loader.class.getClassLoader());
                Mod mod = modClass.getAnnotation(Mod.class);
                Object instance = modClass.newInstance();
                for (Field field : modClass.getDeclaredFields())
                {
                    field.setAccessible(true);
                    if (field.isAnnotationPresent(Mod.Instance.class))
                        field.set(null, instance);
                    SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                    if (proxy != null)
                        field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide(), true, Loader.class.getClassLoader()).newInstance());
                }
                mods.put(mod.modid(), instance);
            }
            // Only these three life-cycle events are sent, in this order, to each mod in discovery
            // order; Forge also sends construction, inter-mod message and load-complete events.
            for (Map.Entry<String, Object> mod : mods.entrySet())
                send(mod.getValue(), new FMLPreInitializationEvent(getConfigDir(), mod.getKey()));
            for (Object mod : mods.values())
                send(mod, new FMLInitializationEvent());
            for (Object mod : mods.values())
                send(mod, new FMLPostInitializationEvent());
        }
        catch (Exception e)
        {
            throw new RuntimeException("Mod loading failed", e);
        }
    }

    /** Starts a server with the overworld (dimension 0) and tells every mod it is starting. */
    public MinecraftServer startServer()
    {
        MinecraftServer server = new MinecraftServer(FMLCommonHandler.instance().getSide() == Side.SERVER);
        WorldProviderSurface overworld = new WorldProviderSurface();
        overworld.setDimension(0);
        server.field_71305_c = new WorldServer[] {new WorldServer(server, overworld)};
        for (Object mod : mods.values())
            send(mod, new FMLServerStartingEvent(server));
        return server;
    }

    private static void send(Object mod, Object event)
    {
        for (Method method : mod.getClass().getDeclaredMethods())
        {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    method.setAccessible(true);
                    method.invoke(mod, event);
                }
                catch (java.lang.reflect.InvocationTargetException e)
                {
                    throw new RuntimeException(e.getCause());
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private static List<String> findModClasses() throws IOException
    {
        List<String> found = new ArrayList<String>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            Path root = Paths.get(entry);
            // Only class folders on the class path are scanned and jars are skipped, whereas Forge
            // also finds mods packed in jars, such as those in the mods folder.
            if (!Files.isDirectory(root))
                continue;
            try (Stream<Path> files = Files.walk(root))
            {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
                {
                    try (InputStream in = Files.newInputStream(file))
                    {
                        String name = modClassName(in);
                        if (name != null)
                            found.add(name);
                    }
                }
            }
        }
        return found;
    }

    private static String modClassName(InputStream in) throws IOException
    {
        final String[] name = new String[1];
        new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM5)
        {
            private String className;

            @Override
            public void visit(int version, int access, String className, String signature, String superName, String[] interfaces)
            {
                this.className = className.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible)
            {
                if (desc.equals("Lnet/minecraftforge/fml/common/Mod;"))
                    name[0] = className;
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return name[0];
    }
}
