/*
 * A straight bolt whose tuning values feed the EntityMetroidBolt base, which flies it, damages
 * what it hits and hands its damage type to damageable blocks.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.client.audio.MC3Sounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * The charged wave shot: wave, charged and beam bits.
 */
public class EntityChargedWaveBolt extends EntityChargedMetroidBolt
{
	/**
	 * 25 is 16 + 8 + 1.
	 */
	private static final int damageType = 25;

	public EntityChargedWaveBolt(World world)
	{
		super(world);
	}

	public EntityChargedWaveBolt(World world, EntityLivingBase thrower, float chargeAmount)
	{
		super(world, thrower, chargeAmount);
	}

	/**
	 * On a block hit, the base passes this value to IBlockDamageable.damaged.
	 */
	@Override
	public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity)
	{
		return CommonProxy.waveBeamChargedDamage;
	}

	@Override
	public SoundEvent hitSound()
	{
		return MC3Sounds.WAVE_CHARGED_IMPACT.sound;
	}

	@Override
	public int lifetime()
	{
		// The base removes the bolt once its age counter func_70173_aa reaches 200.
		return 200;
	}

	@Override
	public float beamSpeed()
	{
		// This must not read instance fields, because the base constructor calls it to aim the
		// bolt before this class's fields are set.
		return 1.00F;
	}
}
