package cylatec.entity.projectile;

/**
 * A projectile that decides for itself whether the echo visor shows it.
 */
public interface ISpecialEcho
{
	/**
	 * True shows this projectile in the echo visor; false hides it.
	 */
	public boolean doesEcho();
}
