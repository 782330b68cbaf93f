/*
 * A straight bolt that feeds fixed speed, lifetime, sound and damage values to the
 * EntityMetroidBolt base.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.client.audio.MC3Sounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * The plain wave beam shot. Its damage type carries the wave bit (16) with the beam bit.
 */
public class EntityWaveBolt extends EntityMetroidBolt
{
	/**
	 * The base passes 17 (16 + 1) to damageable blocks on a hit.
	 */
	private static final int damageType = 17;

	public EntityWaveBolt(World world)
	{
		super(world);
	}

	public EntityWaveBolt(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	@Override
	public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity)
	{
		// Every target takes the same damage.
		return CommonProxy.waveBeamDamage;
	}

	@Override
	public SoundEvent hitSound()
	{
		return MC3Sounds.WAVE_IMPACT.sound;
	}

	@Override
	public int lifetime()
	{
		return 200;
	}

	@Override
	public float beamSpeed()
	{
		// Read by the base constructor when aiming, before this class's fields are set.
		return 1.00F;
	}
}
