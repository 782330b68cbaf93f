package cylatec.api.entity;

/**
 * An entity that the mod's pulling tools may pull.
 */
public interface IEntityPullable
{
	/**
	 * false keeps the entity from being pulled.
	 */
	public boolean canBePulled();
}
