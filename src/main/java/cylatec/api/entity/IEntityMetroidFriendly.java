package cylatec.api.entity;

import net.minecraft.entity.EntityLivingBase;

/**
 * An entity that metroids leave alone unless it says they may target it.
 */
public interface IEntityMetroidFriendly
{
	/**
	 * true lets that metroid target it; the answer may differ per metroid.
	 */
	public boolean canTarget(EntityLivingBase metroid);
}
