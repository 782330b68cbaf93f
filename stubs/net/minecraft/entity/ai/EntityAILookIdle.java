// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.ai;

public class EntityAILookIdle extends EntityAIBase
{
    public EntityAILookIdle(net.minecraft.entity.EntityLiving entity) { }

    /**
     * Never true here; the game's goal starts now and then at random.
     */
    @Override
    public boolean func_75250_a() { return false; }
}
