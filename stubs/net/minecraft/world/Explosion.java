// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** An explosion's source and place; the stand-in breaks nothing by itself. */
public class Explosion
{
    private final World world;
    private final Entity exploder;
    public final double x, y, z;
    public final float size;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking)
    {
        this.world = world; this.exploder = exploder; this.x = x; this.y = y; this.z = z; this.size = size;
    }

    /**
     * Primed TNT gives null here, not its placer.
     */
    public EntityLivingBase func_94613_c() { return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null; }
}
