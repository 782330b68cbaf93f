// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute
{
    private final String name;
    private final double defaultValue, min, max;

    /**
     * Unlike the game, min <= default <= max is not checked here and the parent is ignored.
     */
    public RangedAttribute(IAttribute parent, String name, double defaultValue, double min, double max)
    {
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    @Override
    public String func_111108_a() { return name; }

    @Override
    public double func_111110_b() { return defaultValue; }

    public double func_111109_a(double value) { return Math.max(min, Math.min(max, value)); }
}
