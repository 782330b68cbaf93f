// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.util.IStringSerializable;

/**
 * Unlike the real class, there is no check against two values sharing a name, and properties
 * compare by identity, so two built alike are different keys.
 */
public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T>
{
    private final List<T> values = new ArrayList<T>();

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowed)
    {
        super(name, valueClass);
        values.addAll(allowed);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz)
    {
        return func_177708_a(name, clazz, null);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter)
    {
        List<T> allowed = new ArrayList<T>();
        for (T value : clazz.getEnumConstants())
            if (filter == null || filter.apply(value))
                allowed.add(value);
        return new PropertyEnum<T>(name, clazz, allowed);
    }

    @Override
    public Collection<T> func_177700_c() { return values; }

    @Override
    public String func_177702_a(T value) { return value.func_176610_l(); }
}
