// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

/** A kind of dimension: its name, id and provider class. */
public class DimensionType
{
    private static final List<DimensionType> TYPES = new ArrayList<DimensionType>();
    public static final DimensionType OVERWORLD = register("Overworld", "", 0, WorldProviderSurface.class, true);

    private final int id;
    private final String name, suffix;
    private final Class<? extends WorldProvider> providerClass;

    private DimensionType(int id, String name, String suffix, Class<? extends WorldProvider> providerClass)
    {
        this.id = id;
        this.name = name;
        this.suffix = suffix;
        this.providerClass = providerClass;
    }

    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
    {
        DimensionType type = new DimensionType(id, name, suffix, provider);
        TYPES.add(type);
        return type;
    }

    public int func_186068_a() { return id; }

    public String func_186065_b() { return name; }

    public String func_186067_c() { return suffix; }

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
