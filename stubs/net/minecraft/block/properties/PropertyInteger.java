// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer>
{
    private final List<Integer> values = new ArrayList<Integer>();

    protected PropertyInteger(String name, int min, int max)
    {
        super(name, Integer.class);
        // Unlike the game, accepts a negative min or a max not above min.
        for (int i = min; i <= max; i++)
            values.add(i);
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }

    @Override
    public Collection<Integer> func_177700_c() { return values; }

    @Override
    public String func_177702_a(Integer value) { return value.toString(); }
}
