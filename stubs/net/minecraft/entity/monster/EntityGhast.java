// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.world.World;

public class EntityGhast extends EntityFlying implements IMob
{
    public EntityGhast(World world) { super(world); field_70178_ae = true; }
    private boolean attacking;
    public boolean func_110182_bF() { return attacking; }
    public void func_175454_a(boolean attacking) { this.attacking = attacking; }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
    }
}
