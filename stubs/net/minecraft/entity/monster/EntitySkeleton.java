// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.monster;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityMob
{
    private SkeletonType skeletonType = SkeletonType.NORMAL;

    public EntitySkeleton(World world) { super(world); }

    public SkeletonType func_189771_df() { return skeletonType; }

    public void func_189768_a(SkeletonType type)
    {
        skeletonType = type;
        // Size stays unchanged here; the game makes a wither skeleton taller.
        field_70178_ae = type == SkeletonType.WITHER;
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74774_a("SkeletonType", (byte) skeletonType.ordinal());
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        func_189768_a(SkeletonType.values()[compound.func_74771_c("SkeletonType")]);
    }
}
