// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** Keeps each mod entity class under its name and id (the host spawns and saves them by these). */
public class EntityRegistry
{
    public static final Map<Class<? extends Entity>, String> NAMES = new LinkedHashMap<Class<? extends Entity>, String>();
    public static final Map<Class<? extends Entity>, Integer> IDS = new LinkedHashMap<Class<? extends Entity>, Integer>();

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        if (IDS.containsValue(id) && !Integer.valueOf(id).equals(IDS.get(entityClass)))
            throw new IllegalArgumentException("Entity id " + id + " is already used");
        // The prefix ignores mod; Forge uses the owning mod's id.
        NAMES.put(entityClass, "mc3." + entityName);
        IDS.put(entityClass, id);
        net.minecraft.entity.EntityList.addMapping(entityClass, "mc3." + entityName);
    }
}
