/*
 * A homing projectile that turns a quarter of the way toward its lock on every tick, then moves
 * and hits like the base bolt.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.client.audio.MC3Sounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * A missile from the arm cannon: the missile bit (128) opens missile doors.
 */
public class EntityMissile extends EntitySeeker
{
	/**
	 * 128 is a single bit, bit 7.
	 */
	private static final int damageType = 128;

	public EntityMissile(World world)
	{
		super(world);
	}

	/**
	 * Through EntitySeeker, this constructor copies the player's current lock at the moment of
	 * firing.
	 */
	public EntityMissile(World world, EntityPlayer player)
	{
		super(world, player);
	}

	@Override
	public void func_70071_h_()
	{
		// Steering runs before super, so the turned motion is used in this same tick's move. A
		// rate of 0.25 covers a quarter of the gap toward pointing straight at the target.
		seek(0.25D);
		super.func_70071_h_();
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
		return CommonProxy.missileDamage;
	}

	@Override
	public SoundEvent hitSound()
	{
		return MC3Sounds.MISSILE_IMPACT.sound;
	}

	@Override
	public int lifetime()
	{
		return 200;
	}

	@Override
	public float beamSpeed()
	{
		// Read by the base constructor for aiming, so it must not depend on instance fields.
		return 1.50F;
	}
}
