package net.minecraft.entity;

import net.minecraft.util.DamageSource;

/**
 * The mod's own helper in the game's package, where it may call EntityLivingBase's protected
 * members. While noKnockback is set, the patched calls give no knockback, hurt sound or hurt state.
 */
public class MC3EntityHelper
{
	public static boolean noKnockback = false;

	public static void playHurtSound(EntityLivingBase living, DamageSource source)
	{
		living.func_184581_c(source);
	}

	/** Damages the entity with no knockback, hurt sound or hurt state. */
	public static boolean damageEntity(EntityLivingBase living, DamageSource source, float amount)
	{
		// The old value is put back rather than cleared, so with nested calls the flag stays set
		// until the outermost call returns.
		boolean prev = noKnockback;
		noKnockback = true;
		try
		{
			return living.func_70097_a(source, amount);
		}
		finally
		{
			// This runs even if the damage throws, so later hits give knockback again.
			noKnockback = prev;
		}
	}
}
