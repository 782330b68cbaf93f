/*
 * A slow straight bolt whose hits use a damage source of its own instead of the base's beam
 * source.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.client.audio.MC3Sounds;
import cylatec.init.MC3DamageSources;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * The dark beam's charge combo: a slow dark, charged shot with its own damage source.
 */
public class EntityDarkBurst extends EntityMetroidBolt
{
	/**
	 * 1033 is 1024 + 8 + 1.
	 */
	private static final int damageType = 1033;

	public EntityDarkBurst(World world)
	{
		super(world);
	}

	public EntityDarkBurst(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	/**
	 * The base uses this source for every entity hit, so the generic beam source is never used for
	 * this bolt.
	 */
	@Override
	public DamageSource getBeamDamage()
	{
		return MC3DamageSources.causeDarkBurstDamage(this);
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
		return CommonProxy.darkBurstDamage;
	}

	@Override
	public SoundEvent hitSound()
	{
		return MC3Sounds.DARK_COMBO_IMPACT.sound;
	}

	@Override
	public int lifetime()
	{
		return 200;
	}

	@Override
	public float beamSpeed()
	{
		// This is half the speed of the 1.0 bolts. It is read by the base constructor before this
		// class's fields exist, so it must stay constant.
		return 0.50F;
	}
}
