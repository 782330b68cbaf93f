// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractAttributeMap
{
    protected final Map<String, IAttributeInstance> attributes = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) { return attributes.get(attribute.func_111108_a()); }

    public IAttributeInstance func_111152_a(String name) { return attributes.get(name); }

    /**
     * A name given twice replaces the entry here; the game throws instead.
     */
    public IAttributeInstance func_111150_b(IAttribute attribute)
    {
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        attributes.put(attribute.func_111108_a(), instance);
        return instance;
    }

    public Collection<IAttributeInstance> func_111146_a() { return attributes.values(); }
}
