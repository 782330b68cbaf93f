// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.monster;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityZombie extends EntityMob
{
    private ZombieType zombieType = ZombieType.NORMAL;

    public EntityZombie(World world) { super(world); }

    public ZombieType func_189777_di() { return zombieType; }

    public void func_189778_a(ZombieType type) { zombieType = type; }

    public boolean func_82231_m() { return zombieType.func_190155_b(); }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74768_a("ZombieType", zombieType.ordinal());
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        zombieType = ZombieType.values()[compound.func_74762_e("ZombieType")];
    }
}
