/*
 * Steers a bolt's motion vector toward a target while keeping its speed. The target is the living
 * entity in lock. When that entity is missing or dead, the block point lockx, locky, lockz is used
 * if lockblock is set. Subclasses call autoSeek to pick a lock and seek to turn, and both shown
 * subclasses do so before the parent tick, so the new motion is used in that tick's move. The
 * player constructor copies the player's lock data from MC3DataPlayer when the bolt is fired.
 */
package cylatec.entity.projectile;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A bolt that can turn toward a locked entity or block. A player's bolt takes the player's current
 * lock.
 */
public abstract class EntitySeeker extends EntityMetroidBolt
{
	/**
	 * The entity target. It takes priority over the block point while it is alive.
	 */
	public EntityLivingBase lock;
	/**
	 * When true, lockx, locky and lockz are used as a fallback target.
	 */
	public boolean lockblock;
	public double lockx, locky, lockz;

	public EntitySeeker(World world)
	{
		super(world);
	}

	public EntitySeeker(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	public EntitySeeker(World world, EntityPlayer player)
	{
		super(world, player);
		MC3DataPlayer data = MC3DataPlayer.get(player);
		this.lock = data.lock;
		this.lockblock = data.lockblock;
		// Adds 0.5 on each axis so the bolt aims at the middle of the locked block.
		this.lockx = data.lockx + 0.5D;
		this.locky = data.locky + 0.5D;
		this.lockz = data.lockz + 0.5D;
	}

	public EntitySeeker(World world, EntityLivingBase thrower, EntityLivingBase lock)
	{
		super(world, thrower);
		// Only the entity lock is set; lockblock stays false.
		this.lock = lock;
	}

	public EntitySeeker(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	/**
	 * Turns the motion toward the lock, keeping the speed: 0 keeps the heading, 1 points straight
	 * at the target.
	 */
	protected void seek(double turnRate)
	{
		double tx, ty, tz;
		// Aims at the entity's mid-height rather than its feet.
		if (this.lock != null && this.lock.func_70089_S())
		{
			tx = this.lock.field_70165_t;
			ty = this.lock.field_70163_u + this.lock.field_70131_O / 2.0D;
			tz = this.lock.field_70161_v;
		}
		else if (this.lockblock)
		{
			tx = this.lockx;
			ty = this.locky;
			tz = this.lockz;
		}
		else
		{
			// With no live entity and no block lock, the motion is left unchanged.
			return;
		}
		double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		double dx = tx - this.field_70165_t, dy = ty - this.field_70163_u, dz = tz - this.field_70161_v;
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		// At zero speed or zero distance there is no direction to normalise, so the method returns
		// instead of dividing by zero.
		if (speed == 0.0D || dist == 0.0D)
		{
			return;
		}
		// Blends toward the direct path. For example, with motion (1, 0, 0), a target along +z and
		// a rate of 0.25, the result is (0.75, 0, 0.25), which is rescaled below to about (0.949,
		// 0, 0.316).
		double mx = this.field_70159_w + (dx / dist * speed - this.field_70159_w) * turnRate;
		double my = this.field_70181_x + (dy / dist * speed - this.field_70181_x) * turnRate;
		double mz = this.field_70179_y + (dz / dist * speed - this.field_70179_y) * turnRate;
		double len = Math.sqrt(mx * mx + my * my + mz * mz);
		// The length is zero only when the blend cancels out, for instance a target directly
		// behind at a rate of 0.5. The old motion is then kept.
		if (len > 0.0D)
		{
			this.field_70159_w = mx / len * speed;
			this.field_70181_x = my / len * speed;
			this.field_70179_y = mz / len * speed;
		}
	}

	/**
	 * Without a lock, locks the nearest living entity within range that lies ahead: the cosine
	 * between the heading and the direction to it must be at least minDot. The thrower is skipped.
	 */
	protected void autoSeek(int range, double minDot)
	{
		// A live entity lock or any block lock is never replaced.
		if ((this.lock != null && this.lock.func_70089_S()) || this.lockblock)
		{
			return;
		}
		double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		if (speed == 0.0D)
		{
			return;
		}
		EntityLivingBase best = null;
		// Starting at range drops candidates in the box corners, which can be up to range × √3
		// away.
		double bestDist = range;
		for (EntityLivingBase entity : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_186662_g(range)))
		{
			if (entity == this.func_85052_h() || !entity.func_70089_S())
			{
				continue;
			}
			double dx = entity.field_70165_t - this.field_70165_t, dy = entity.field_70163_u + entity.field_70131_O / 2.0D - this.field_70163_u, dz = entity.field_70161_v - this.field_70161_v;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			// A candidate at the same point has no direction and is skipped. Later candidates must
			// be no farther than the best so far.
			if (dist == 0.0D || dist > bestDist)
			{
				continue;
			}
			// This is the cosine of the angle between the heading and the target. A minDot of 0.5
			// accepts targets within 60°.
			if ((dx * this.field_70159_w + dy * this.field_70181_x + dz * this.field_70179_y) / (dist * speed) >= minDot)
			{
				best = entity;
				bestDist = dist;
			}
		}
		// Set even when nothing qualified, so a dead lock is replaced by null.
		this.lock = best;
	}
}
