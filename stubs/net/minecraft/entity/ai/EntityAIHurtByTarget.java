// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.ai;

public class EntityAIHurtByTarget extends EntityAIBase
{
    public EntityAIHurtByTarget(net.minecraft.entity.EntityCreature creature, boolean entityCallsForHelp, Class<?>... targetClasses) { }

    /**
     * Never true here; the game's goal starts once the creature is hurt.
     */
    @Override
    public boolean func_75250_a() { return false; }
}
