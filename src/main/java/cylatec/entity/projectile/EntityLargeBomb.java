/*
 * Drives a stationary area weapon from the entity's age counter, func_70173_aa. On each server
 * tick after the charge delay, it works out the current ellipsoid and damages living entities that
 * are inside it for the first time. On the tick it reaches full size, it sweeps the surrounding
 * blocks and removes itself. Subclasses supply only the timings, radii, texture, block damage type
 * and entity damage source and amount. The hit set is the only state carried between ticks.
 */
package cylatec.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import cylatec.api.block.IBlockDamageable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A bomb that stays where it is put. After ticksCharge() ticks it grows for ticksExplode() ticks
 * into an ellipsoid of hRadius() by vRadius(), hurting each living entity it reaches once; when
 * fully grown it passes getDamageType() to every damageable block inside and is gone.
 */
public abstract class EntityLargeBomb extends EntityThrowable
{
	/**
	 * Holds the entities already damaged, so each one is hurt once across all growth ticks.
	 */
	private final Set<Entity> hit = new HashSet<Entity>();

	public EntityLargeBomb(World world)
	{
		super(world);
	}

	public EntityLargeBomb(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public EntityLargeBomb(World world, EntityLivingBase thrower, double x, double y, double z)
	{
		super(world, thrower);
		// Moves the bomb to x, y, z after super has placed it at the thrower.
		this.func_70107_b(x, y, z);
	}

	public abstract int ticksCharge();

	public abstract int ticksExplode();

	public abstract double hRadius();

	public abstract double vRadius();

	public abstract ResourceLocation texture();

	public abstract int getDamageType();

	protected abstract DamageSource bombDamage();

	protected abstract float damage();

	@Override
	public void func_70071_h_()
	{
		// The throwable's own tick is not called here; only func_70030_z runs. The bomb is removed
		// only in the final-size branch below.
		this.func_70030_z();
		// Clients do nothing. Before ticksCharge nothing is hurt, so the bomb sits idle.
		if (this.field_70170_p.field_72995_K || this.field_70173_aa < this.ticksCharge())
		{
			return;
		}
		// Growth runs from 0 to 1, capped at 1. For example, with charge 20 and explode 40, an age
		// of 40 gives 20/40 = 0.5, and an age of 60 or more gives 1.
		double rad = Math.min(1.0D, (double)(this.field_70173_aa - this.ticksCharge()) / this.ticksExplode());
		double h = rad * this.hRadius(), v = rad * this.vRadius();
		// The search box is grown by the current radii and then filtered down to the ellipsoid.
		for (EntityLivingBase entity : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(h, v, h)))
		{
			// The thrower is skipped. hit.add is checked last, so it only records entities that
			// passed the other tests, and it is false for ones already hurt.
			if (entity != this.func_85052_h() && inside(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, h, v) && this.hit.add(entity))
			{
				entity.func_70097_a(this.bombDamage(), this.damage());
			}
		}
		// Blocks are handled only once, at full size, and then the bomb is gone.
		if (rad >= 1.0D)
		{
			BlockPos center = new BlockPos(this);
			// Rounding up lets the cube cover the whole ellipsoid. The power bomb's 8 by 4 gives
			// 17 × 9 × 17 = 2601 positions.
			int hr = (int)Math.ceil(h), vr = (int)Math.ceil(v);
			for (int x = -hr; x <= hr; x++)
			{
				for (int y = -vr; y <= vr; y++)
				{
					for (int z = -hr; z <= hr; z++)
					{
						BlockPos pos = center.func_177982_a(x, y, z);
						Block block = this.field_70170_p.func_180495_p(pos).func_177230_c();
						// The test uses the block's centre, so a block counts only if its middle
						// lies inside.
						if (block instanceof IBlockDamageable && inside(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, h, v))
						{
							((IBlockDamageable)block).damaged(this.field_70170_p, pos, this.getDamageType(), this.func_85052_h());
						}
					}
				}
			}
			this.func_70106_y();
		}
	}

	/**
	 * Normalised ellipsoid test. With h = 8, a point 4 blocks east at the same height gives 0.5² =
	 * 0.25, which is inside. A zero radius returns false, so at an age of exactly ticksCharge
	 * nothing is hit.
	 */
	private boolean inside(double x, double y, double z, double h, double v)
	{
		double dx = (x - this.field_70165_t) / h, dy = (y - this.field_70163_u) / v, dz = (z - this.field_70161_v) / h;
		return h > 0 && v > 0 && dx * dx + dy * dy + dz * dz <= 1.0D;
	}

	/**
	 * Collisions do nothing, so the bomb is not ended by hitting anything.
	 */
	@Override
	protected void func_70184_a(RayTraceResult result)
	{}
}
