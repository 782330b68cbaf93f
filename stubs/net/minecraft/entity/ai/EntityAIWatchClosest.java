// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.ai;

public class EntityAIWatchClosest extends EntityAIBase
{
    public EntityAIWatchClosest(net.minecraft.entity.EntityLiving entity, Class<? extends net.minecraft.entity.Entity> watchTarget, float maxDistance) { }

    /**
     * Never true here; the game's goal starts now and then at random when an entity is near.
     */
    @Override
    public boolean func_75250_a() { return false; }
}
