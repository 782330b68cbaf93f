// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Entity names and classes, filled by EntityRegistry. */
public class EntityList
{
    public static final Map<String, Class<? extends Entity>> field_75625_b = new HashMap<String, Class<? extends Entity>>();
    public static final Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();

    /** The host's own mobs, under their names. */
    static
    {
        // Only a subset of the host's mobs is registered here, without the numeric IDs the game
        // also keeps.
        addMapping(net.minecraft.entity.monster.EntityCreeper.class, "Creeper");
        addMapping(net.minecraft.entity.monster.EntitySkeleton.class, "Skeleton");
        addMapping(net.minecraft.entity.monster.EntitySpider.class, "Spider");
        addMapping(net.minecraft.entity.monster.EntityZombie.class, "Zombie");
        addMapping(net.minecraft.entity.monster.EntityGhast.class, "Ghast");
        addMapping(net.minecraft.entity.monster.EntityPigZombie.class, "PigZombie");
        addMapping(net.minecraft.entity.monster.EntityEnderman.class, "Enderman");
        addMapping(net.minecraft.entity.monster.EntityCaveSpider.class, "CaveSpider");
        addMapping(net.minecraft.entity.monster.EntitySilverfish.class, "Silverfish");
        addMapping(net.minecraft.entity.monster.EntityBlaze.class, "Blaze");
        addMapping(net.minecraft.entity.boss.EntityWither.class, "WitherBoss");
        addMapping(net.minecraft.entity.monster.EntityWitch.class, "Witch");
        addMapping(net.minecraft.entity.passive.EntityBat.class, "Bat");
        addMapping(net.minecraft.entity.passive.EntityPig.class, "Pig");
        addMapping(net.minecraft.entity.passive.EntitySheep.class, "Sheep");
        addMapping(net.minecraft.entity.passive.EntityCow.class, "Cow");
        addMapping(net.minecraft.entity.passive.EntityChicken.class, "Chicken");
        addMapping(net.minecraft.entity.passive.EntitySquid.class, "Squid");
    }

    public static void addMapping(Class<? extends Entity> entityClass, String name)
    {
        field_75625_b.put(name, entityClass);
        field_75626_c.put(entityClass, name);
    }

    public static String func_75621_b(Entity entity)
    {
        return field_75626_c.get(entity.getClass());
    }

    public static Entity func_75620_a(String name, World world)
    {
        Class<? extends Entity> entityClass = field_75625_b.get(name);
        if (entityClass == null)
            return null;
        try
        {
            return entityClass.getConstructor(World.class).newInstance(world);
        }
        catch (ReflectiveOperationException e)
        {
            // The game prints the failure and returns null here; this stub throws instead.
            throw new RuntimeException(e);
        }
    }

    public static Entity func_75615_a(NBTTagCompound tag, World world)
    {
        Entity entity = func_75620_a(tag.func_74779_i("id"), world);
        if (entity != null)
            entity.func_70020_e(tag);
        return entity;
    }
}
