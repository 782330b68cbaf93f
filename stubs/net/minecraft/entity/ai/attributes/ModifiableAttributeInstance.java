// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.ai.attributes;

/** An attribute's value: the stand-in has no modifiers, so the value is the (clamped) base value. */
public class ModifiableAttributeInstance implements IAttributeInstance
{
    private final IAttribute attribute;
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute)
    {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    @Override
    public IAttribute func_111123_a() { return attribute; }

    @Override
    public double func_111125_b() { return baseValue; }

    @Override
    public void func_111128_a(double baseValue) { this.baseValue = baseValue; }

    @Override
    public double func_111126_e() { return attribute instanceof RangedAttribute ? ((RangedAttribute) attribute).func_111109_a(baseValue) : baseValue; }
}
