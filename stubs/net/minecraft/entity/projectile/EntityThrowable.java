// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** A thrown projectile: each tick it traces its path for a block or an entity to hit, then moves, slows and falls. */
public abstract class EntityThrowable extends Entity
{
    public int field_70191_b;
    private EntityLivingBase thrower;
    private int ticksInAir;

    public EntityThrowable(World world)
    {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, double x, double y, double z)
    {
        this(world);
        func_70107_b(x, y, z);
    }

    public EntityThrowable(World world, EntityLivingBase thrower)
    {
        this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
        this.thrower = thrower;
    }

    @Override
    protected void func_70088_a() { }

    public EntityLivingBase func_85052_h() { return thrower; }

    /** Aims along the shooter's look: pitch and yaw in degrees. */
    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
    {
        float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
        float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        func_70186_c(x, y, z, velocity, inaccuracy);
        field_70159_w += shooter.field_70159_w;
        field_70179_y += shooter.field_70179_y;
        if (!shooter.field_70122_E)
            field_70181_x += shooter.field_70181_x;
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        double len = Math.sqrt(x * x + y * y + z * z);
        x = x / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        field_70159_w = x * velocity;
        field_70181_x = y * velocity;
        field_70179_y = z * velocity;
        float horizontal = MathHelper.func_76133_a(x * x + z * z);
        field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0D / Math.PI);
        ticksInAir = 0;
    }

    protected float func_70185_h() { return 0.03F; }

    protected abstract void func_70184_a(RayTraceResult result);

    @Override
    public void func_70071_h_()
    {
        field_70142_S = field_70165_t;
        field_70137_T = field_70163_u;
        field_70136_U = field_70161_v;
        super.func_70071_h_();
        if (field_70191_b > 0)
            --field_70191_b;
        // Unlike the game, this stub keeps no stuck-in-ground state, spawns no water particles,
        // and never turns yaw and pitch to follow the motion after the aim.
        ++ticksInAir;
        Vec3d start = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
        Vec3d end = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        RayTraceResult hit = field_70170_p.func_72933_a(start, end);
        if (hit != null)
            end = hit.field_72307_f;
        Entity nearest = null;
        double best = Double.MAX_VALUE;
        for (Entity entity : field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D)))
        {
            if (!entity.func_70067_L() || (entity == thrower && ticksInAir < 5))
                continue;
            RayTraceResult r = entity.func_174813_aQ().func_186662_g(0.3D).func_72327_a(start, end);
            if (r != null && start.func_72436_e(r.field_72307_f) < best)
            {
                best = start.func_72436_e(r.field_72307_f);
                nearest = entity;
            }
        }
        if (nearest != null)
            hit = new RayTraceResult(nearest);
        // Every hit goes to the impact method here, while the game sends a block hit on a portal
        // to portal handling instead.
        if (hit != null)
            func_70184_a(hit);
        field_70165_t += field_70159_w;
        field_70163_u += field_70181_x;
        field_70161_v += field_70179_y;
        float drag = func_70090_H() ? 0.8F : 0.99F;
        field_70159_w *= drag;
        field_70181_x *= drag;
        field_70179_y *= drag;
        if (!func_189652_ae())
            field_70181_x -= func_70185_h();
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    @Override
    protected void func_70014_b(NBTTagCompound tag)
    {
        // Only the shake counter is saved and loaded here; the game also stores the block it is
        // stuck in, its in-ground flag and its thrower's name.
        tag.func_74774_a("shake", (byte) field_70191_b);
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag)
    {
        field_70191_b = tag.func_74771_c("shake") & 255;
    }
}
