// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation>
{
    protected final String field_110626_a;
    protected final String field_110625_b;

    public ResourceLocation(String domain, String path)
    {
        this.field_110626_a = domain.toLowerCase();
        this.field_110625_b = path;
    }

    public ResourceLocation(String location)
    {
        // An empty domain, as in ":stone", stays empty here, where the game falls back to
        // minecraft.
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.contains(":") ? location.substring(location.indexOf(':') + 1) : location);
    }

    public String func_110623_a()
    {
        return field_110625_b;
    }

    public String func_110624_b()
    {
        return field_110626_a;
    }

    @Override
    public String toString()
    {
        return field_110626_a + ":" + field_110625_b;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation other)
    {
        return toString().compareTo(other.toString());
    }
}
