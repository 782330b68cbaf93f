// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** The values an entity shares with the clients, by key (the stand-in has one copy, so no sync is needed). */
public class EntityDataManager
{
    private static final Map<Class<? extends Entity>, Integer> nextIds = new HashMap<Class<? extends Entity>, Integer>();
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public EntityDataManager(Entity entity) { }

    /** A new key for the class, numbered after its superclasses' keys. */
    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer)
    {
        int id = 0;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass())
            if (nextIds.containsKey(c)) { id = nextIds.get(c); break; }
        // No limit is checked here; the game throws once a class's data id would go past 254.
        nextIds.put(clazz, id + 1);
        return new DataParameter<T>(id, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value)
    {
        if (values.containsKey(key.func_187155_a()))
            throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        values.put(key.func_187155_a(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) { return (T) values.get(key.func_187155_a()); }

    public <T> void func_187227_b(DataParameter<T> key, T value) { values.put(key.func_187155_a(), value); }
}
