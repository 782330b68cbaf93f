// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEnderman extends EntityMob
{
    public EntityEnderman(World world) { super(world); }

    /** Stand-in state: how often it teleported away. */
    public int teleports;

    @Override
    public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount)
    {
        if (func_180431_b(source))
            return false;
        else if (source instanceof net.minecraft.util.EntityDamageSourceIndirect)
        {
            for (int i = 0; i < 64; ++i)
                if (func_70820_n())
                    return true;
            return false;
        }
        else
            return super.func_70097_a(source, amount);
    }

    /** Teleports to a random spot nearby, dodging the hit. */
    protected boolean func_70820_n()
    {
        // Always succeeds at the same height here; the game's teleport also changes height and may
        // fail.
        teleports++;
        func_70634_a(field_70165_t + (field_70170_p.field_73012_v.nextDouble() - 0.5D) * 64.0D, field_70163_u, field_70161_v + (field_70170_p.field_73012_v.nextDouble() - 0.5D) * 64.0D);
        return true;
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
    }
}
