package cylatec.compat.waila;

/**
 * The imitated block's stack for damageable blocks. It is registered for the block class because
 * DamageableBlock's own pick block names the damageable block itself.
 */
public class DamageBlockDataProvider extends ImitationBlockDataProvider{

}
