// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.ai;

public class EntityAINearestAttackableTarget<T extends net.minecraft.entity.EntityLivingBase> extends EntityAIBase
{
    public EntityAINearestAttackableTarget(net.minecraft.entity.EntityCreature creature, Class<T> classTarget, boolean checkSight) { }

    /**
     * Never true here; the game's goal can start when a target is near.
     */
    @Override
    public boolean func_75250_a() { return false; }
}
