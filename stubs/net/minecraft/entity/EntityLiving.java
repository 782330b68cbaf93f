// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
    public enum SpawnPlacementType { ON_GROUND, IN_AIR, IN_WATER }

    public final net.minecraft.entity.ai.EntityAITasks field_70714_bg = new net.minecraft.entity.ai.EntityAITasks();
    public final net.minecraft.entity.ai.EntityAITasks field_70715_bh = new net.minecraft.entity.ai.EntityAITasks();
    protected int field_70728_aV;

    public EntityLiving(World world)
    {
        super(world);
        if (world != null && !world.field_72995_K)
            func_184651_r();
    }

    /** Adds the AI goals (initEntityAI), once from the constructor on the server. */
    protected void func_184651_r() { }

    /** Whether a natural spawn may happen where the entity stands (getCanSpawnHere). */
    public boolean func_70601_bi() { return true; }
}
