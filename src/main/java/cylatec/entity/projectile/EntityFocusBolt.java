/*
 * A fast straight bolt that feeds fixed speed, lifetime, sound and damage values to the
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
 * The focus beam's shot: fast and heavy, a charged beam hit.
 */
public class EntityFocusBolt extends EntityMetroidBolt
{
	/**
	 * 9 is 8 + 1.
	 */
	private static final int damageType = 9;

	public EntityFocusBolt(World world)
	{
		super(world);
	}

	public EntityFocusBolt(World world, EntityLivingBase thrower)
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
		// The damage is the same for every target; the entity argument is ignored.
		return CommonProxy.focusBoltDamage;
	}

	@Override
	public SoundEvent hitSound()
	{
		return MC3Sounds.POWER_CHARGED_IMPACT.sound;
	}

	@Override
	public int lifetime()
	{
		return 200;
	}

	@Override
	public float beamSpeed()
	{
		// The bolt moves three times as fast as the 1.0 bolts. The base constructor reads this
		// before subclass fields are set.
		return 3.00F;
	}
}
