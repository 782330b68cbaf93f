// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource
{
    protected Entity field_76386_o;

    public EntityDamageSource(String damageType, Entity source)
    {
        super(damageType);
        this.field_76386_o = source;
    }

    @Override
    public Entity func_76346_g() { return field_76386_o; }
}
