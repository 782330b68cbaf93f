package cylatec.api;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSourceIndirect;

/**
 * Damage dealt by the mod's weapons; damageType tells which beam or weapon. Endermen hit by it
 * do not teleport away.
 */
public class MetroidDamageSource extends EntityDamageSourceIndirect
{
	/**
	 * Separate from the string name.
	 */
	public final int damageType;

	public MetroidDamageSource(String damageType, Entity entity, int type)
	{
		// The one entity is both the direct and the indirect source.
		this(damageType, entity, entity, type);
	}

	protected MetroidDamageSource(String damageType, Entity direct, Entity indirect, int type)
	{
		super(damageType, direct, indirect);
		this.damageType = type;
	}
}
