// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySilverfish extends EntityMob
{
    public EntitySilverfish(World world) { super(world); }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
    }
}
