// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.boss;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityWither extends EntityMob
{
    private int invulTime;

    public EntityWither(World world) { super(world); field_70178_ae = true; }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
    }

    public int func_82212_n() { return invulTime; }

    public void func_82215_s(int time) { invulTime = time; }
}
