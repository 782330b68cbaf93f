/*
 * A bolt that re-aims itself with wide random spread right after the base has aimed it, and then
 * flies, hits and expires like any other base bolt.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.client.audio.MC3Sounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * One pulse of the CMAMAR. Each pulse is spread at random, so a volley fans out.
 */
public class EntityPulse extends EntityMetroidBolt
{
	private static final int damageType = 1;

	public EntityPulse(World world)
	{
		super(world);
	}

	public EntityPulse(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
		// The base constructor has already aimed the bolt with no spread. This call replaces that
		// motion, using an inaccuracy of 20.
		this.setAim(thrower, thrower.field_70125_A, thrower.field_70177_z, 0.0F, this.beamSpeed(), 20.0F);
	}

	@Override
	public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity)
	{
		// The same damage is dealt to every target.
		return CommonProxy.pulseDamage;
	}

	@Override
	public SoundEvent hitSound()
	{
		return MC3Sounds.POWER_IMPACT.sound;
	}

	@Override
	public int lifetime()
	{
		// Pulses expire after 40 ticks, much sooner than the 200 of most bolts.
		return 40;
	}

	@Override
	public float beamSpeed()
	{
		// The base constructor reads this before the subclass's fields are set.
		return 1.50F;
	}
}
