// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

/** A kind of dimension: its name, id and provider class. */
public class DimensionType
{
    public static final DimensionType OVERWORLD = register("Overworld", "", 0, WorldProviderSurface.class, true);

    private final String name;
    private final Class<? extends WorldProvider> providerClass;

    private DimensionType(int id, String name, String suffix, Class<? extends WorldProvider> providerClass)
    {
        this.name = name;
        this.providerClass = providerClass;
    }

    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
    {
        // Drops id, suffix and keepLoaded; Minecraft's type keeps them.
        return new DimensionType(id, name, suffix, provider);
    }

    public WorldProvider func_186070_d()
    {
        try
        {
            return providerClass.newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException("Could not create the provider of " + name, e);
        }
    }
}
