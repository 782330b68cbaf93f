/*
 * Static replacements for vanilla entity calls that let mod state veto them. The liquid checks
 * report false for players who pass MC3CommandPass's hasGravity or wearingSuit tests, and the
 * knockback, hurt sound and entity-state calls are skipped while MC3EntityHelper.noKnockback is
 * set.
 */
package cylatec;

import cylatec.api.MC3CommandPass;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class MC3MethodBypass {
	public static boolean isInLava(EntityLivingBase entity) {
		if (entity instanceof EntityPlayer && MC3CommandPass.instance.hasGravity((EntityPlayer)entity))
			return false;
		return entity.func_180799_ab();
	}
	
	/**
	 * Same lava test as isInLava, but exempts players by wearingSuit instead of hasGravity.
	 */
	public static boolean isInLava2(EntityLivingBase entity) {
		if (entity instanceof EntityPlayer && MC3CommandPass.instance.wearingSuit((EntityPlayer)entity))
			return false;
		return entity.func_180799_ab();
	}
	
	public static boolean isInWater(EntityLivingBase entity) {
		if (entity instanceof EntityPlayer && MC3CommandPass.instance.wearingSuit((EntityPlayer)entity))
			return false;
		return entity.func_70090_H();
	}
	
	/**
	 * States 2, 29 and 33 are dropped only while noKnockback is true; any other state is always
	 * sent.
	 */
	public static void setEntityState(World world, Entity entity, byte state) {
		if (((state != 2 && state != 29 && state != 33) || !MC3EntityHelper.noKnockback))
			world.func_72960_a(entity, state);
	}
	
	/**
	 * Same filter as setEntityState but returns -1 in place of a dropped state, e.g. 2 with
	 * noKnockback set gives -1, while 5 gives 5.
	 */
	public static byte setEntityStateFix(byte state) {
		return (state != 2 && state != 29 && state != 33) || !MC3EntityHelper.noKnockback ? state : -1;
	}
	
	public static void knockBack(EntityLivingBase living, Entity entity, float strength, double xRatio, double zRatio) {
		if (!MC3EntityHelper.noKnockback)
			living.func_70653_a(entity, strength, xRatio, zRatio);
	}
	
	public static void playHurtSound(EntityLivingBase living, DamageSource source) {
		if (!MC3EntityHelper.noKnockback)
			MC3EntityHelper.playHurtSound(living, source);

	}
}
