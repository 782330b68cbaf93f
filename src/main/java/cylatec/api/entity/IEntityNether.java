package cylatec.api.entity;

/**
 * An entity that chooses whether heat dimensions hurt it.
 */
public interface IEntityNether
{
	/**
	 * false keeps heat dimensions from hurting this entity.
	 */
	public boolean takeDamageInNether();
}
