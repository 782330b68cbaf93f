package cylatec;

/**
 * The hyper mode a player is in. Saved by ordinal, so NONE stays first and the order is fixed.
 */
public enum HyperType
{
	/**
	 * New modes go at the end; reordering would change what saved ordinals load as.
	 */
	NONE,
	CORRUPT,
	PED,
	PHAZON
}
