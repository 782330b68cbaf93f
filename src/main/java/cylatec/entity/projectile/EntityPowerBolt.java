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
 * The plain power shot, fired by the GF gun.
 */
public class EntityPowerBolt extends EntityMetroidBolt
{
	/**
	 * Damage type 1 is also used by EntityPulse and EntityFireBolt.
	 */
	private static final int damageType = 1;

	public EntityPowerBolt(World world)
	{
		super(world);
	}

	public EntityPowerBolt(World world, EntityLivingBase thrower)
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
		// Every target takes the same damage; the entity argument is ignored.
		return CommonProxy.powerBeamDamage;
	}

	@Override
	public SoundEvent hitSound()
	{
		return MC3Sounds.POWER_IMPACT.sound;
	}

	@Override
	public int lifetime()
	{
		return 200;
	}

	@Override
	public float beamSpeed()
	{
		// Read during the base constructor's aim, so it must stay a constant.
		return 1.00F;
	}
}
