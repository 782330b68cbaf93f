// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import com.google.common.base.Predicate;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing>
{
    protected PropertyDirection(String name, Collection<EnumFacing> values) { super(name, EnumFacing.class, values); }

    public static PropertyDirection func_177714_a(String name) { return func_177712_a(name, null); }

    public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter)
    {
        java.util.List<EnumFacing> list = new java.util.ArrayList<EnumFacing>();
        for (EnumFacing facing : EnumFacing.values())
            if (filter == null || filter.apply(facing))
                list.add(facing);
        return new PropertyDirection(name, list);
    }

    public static PropertyDirection func_177713_a(String name, EnumFacing... values) { return new PropertyDirection(name, Arrays.asList(values)); }
}
