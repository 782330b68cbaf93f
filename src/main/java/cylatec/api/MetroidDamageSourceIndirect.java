package cylatec.api;

import net.minecraft.entity.Entity;

/**
 * Damage by a projectile of the mod, caused by the entity that shot it.
 */
public class MetroidDamageSourceIndirect extends MetroidDamageSource
{
	/**
	 * Makes the parent's protected two-entity constructor public.
	 */
	public MetroidDamageSourceIndirect(String damageType, Entity direct, Entity indirect, int type)
	{
		super(damageType, direct, indirect, type);
	}
}
