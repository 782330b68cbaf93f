// Stand-in of LaunchWrapper (the host's launcher), not the real library: only what the mod and the stand-in use.
package net.minecraft.launchwrapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/** Loads every class of the game and the mod from the class path itself, passing its bytes through the registered transformers. */
public class LaunchClassLoader extends URLClassLoader
{
    private final ClassLoader parent = LaunchClassLoader.class.getClassLoader();
    private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
    private final List<String> classLoaderExceptions = new ArrayList<String>();
    private final List<String> transformerExceptions = new ArrayList<String>();

    public LaunchClassLoader(URL[] sources)
    {
        super(sources, ClassLoader.getSystemClassLoader().getParent());
        for (String prefix : new String[] {"java.", "javax.", "sun.", "jdk.", "net.minecraft.launchwrapper.", "org.objectweb.asm.", "org.apache.logging.", "io.netty.", "com.google.", "org.apache.commons.", "org.lwjgl.", "org.junit.", "junit.", "org.hamcrest.", "org.apache.maven.", "com.sun."})
            addClassLoaderExclusion(prefix);
    }

    public static URL[] classPath()
    {
        List<URL> urls = new ArrayList<URL>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            try
            {
                urls.add(new File(entry).toURI().toURL());
            }
            catch (MalformedURLException e)
            {
                throw new IllegalArgumentException(entry, e);
            }
        }
        return urls.toArray(new URL[0]);
    }

    public void registerTransformer(String transformerClassName)
    {
        try
        {
            // A transformer that fails to load throws here and stops the launch, where
            // LaunchWrapper only logs the error and carries on.
            transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
        }
        catch (Exception e)
        {
            throw new RuntimeException("Could not load transformer " + transformerClassName, e);
        }
    }

    public List<IClassTransformer> getTransformers()
    {
        // Hands out the live list, which callers can change, where LaunchWrapper returns an
        // unmodifiable view.
        return transformers;
    }

    public void addClassLoaderExclusion(String toExclude)
    {
        classLoaderExceptions.add(toExclude);
    }

    public void addTransformerExclusion(String toExclude)
    {
        transformerExceptions.add(toExclude);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
    {
        for (String prefix : classLoaderExceptions)
            if (name.startsWith(prefix))
                return parent.loadClass(name);
        synchronized (getClassLoadingLock(name))
        {
            Class<?> c = findLoadedClass(name);
            if (c == null)
                c = findClass(name);
            if (resolve)
                resolveClass(c);
            return c;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException
    {
        byte[] bytes = getClassBytes(name);
        if (bytes == null)
            return super.findClass(name);
        boolean transform = true;
        for (String prefix : transformerExceptions)
            if (name.startsWith(prefix))
                transform = false;
        if (transform)
        {
            for (IClassTransformer transformer : transformers)
                bytes = transformer.transform(name, name, bytes);
            if (!transformers.isEmpty() && name.startsWith("net.minecraft."))
                bytes = computeFrames(bytes);
        }
        return defineClass(name, bytes, 0, bytes.length);
    }

    /**
     * The game's own classes are Java 6 class files, which the JVM verifies by inference where a
     * transformer left their stack map frames out of date; the stand-in's are Java 8 ones, so the
     * frames of a transformed host class are worked out again here.
     */
    private byte[] computeFrames(byte[] bytes)
    {
        org.objectweb.asm.ClassWriter writer = new org.objectweb.asm.ClassWriter(org.objectweb.asm.ClassWriter.COMPUTE_FRAMES)
        {
            @Override
            protected String getCommonSuperClass(String a, String b)
            {
                List<String> supers = new ArrayList<String>();
                for (String type = a; type != null; type = superName(type))
                    supers.add(type);
                for (String type = b; type != null; type = superName(type))
                    if (supers.contains(type))
                        return type;
                return "java/lang/Object";
            }
        };
        new org.objectweb.asm.ClassReader(bytes).accept(writer, org.objectweb.asm.ClassReader.SKIP_FRAMES);
        return writer.toByteArray();
    }

    /** The super class of a class (null for an interface or Object), read from its class file. */
    private String superName(String type)
    {
        byte[] bytes = getClassBytes(type.replace('/', '.'));
        if (bytes == null)
        {
            try
            {
                Class<?> c = Class.forName(type.replace('/', '.'), false, parent);
                return c.isInterface() || c.getSuperclass() == null ? null : c.getSuperclass().getName().replace('.', '/');
            }
            catch (ClassNotFoundException e)
            {
                return null;
            }
        }
        org.objectweb.asm.ClassReader reader = new org.objectweb.asm.ClassReader(bytes);
        return (reader.getAccess() & org.objectweb.asm.Opcodes.ACC_INTERFACE) != 0 ? null : reader.getSuperName();
    }

    public byte[] getClassBytes(String name)
    {
        URL url = findResource(name.replace('.', '/') + ".class");
        if (url == null)
            return null;
        try (InputStream in = url.openStream())
        {
            return com.google.common.io.ByteStreams.toByteArray(in);
        }
        catch (IOException e)
        {
            // A read error gives null here, where LaunchWrapper's getClassBytes throws the
            // IOException.
            return null;
        }
    }
}
