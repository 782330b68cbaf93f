// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

import net.minecraft.entity.Entity;

/** Places an entity arriving in a world through a portal; the stand-in's own keeps it where it is. */
public class Teleporter
{
    protected final WorldServer field_85192_a;

    public Teleporter(WorldServer world) { this.field_85192_a = world; }

    public void func_180266_a(Entity entity, float yaw)
    {
        if (!func_180620_b(entity, yaw))
        {
            func_85188_a(entity);
            func_180620_b(entity, yaw);
        }
    }

    public boolean func_180620_b(Entity entity, float yaw) { return false; }

    public boolean func_85188_a(Entity entity) { return true; }

    public void func_85189_a(long worldTime) { }
}
