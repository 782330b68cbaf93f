package cylatec.api.data;

/**
 * What a lock-on attempt on an ILockable does.
 */
public enum LockType
{
	/**
	 * These two are every outcome; a switch over them covers all cases.
	 */
	NONE,
	NORMAL
}
