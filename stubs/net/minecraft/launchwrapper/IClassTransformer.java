// Stand-in of LaunchWrapper (the host's launcher), not the real library: only what the mod and the stand-in use.
package net.minecraft.launchwrapper;

public interface IClassTransformer
{
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
