package cylatec.entity.projectile;

import cylatec.api.block.IBlockDamageable;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3DamageSources;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Base of the beam bolts: flies straight without gravity for lifetime() ticks and deals
 * beamDamage to what it hits, passing damageType() to damageable blocks.
 */
public abstract class EntityMetroidBolt extends EntityThrowable
{
	public EntityMetroidBolt(World world)
	{
		super(world);
	}

	public EntityMetroidBolt(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public EntityMetroidBolt(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
		// Aims along the thrower's look with no spread. beamSpeed() is called from this
		// constructor, so it must not rely on subclass fields.
		this.setAim(thrower, thrower.field_70125_A, thrower.field_70177_z, 0.0F, this.beamSpeed(), 0.0F);
	}

	/**
	 * Points the bolt along the shooter's look at the given speed, spread by inaccuracy.
	 */
	public void setAim(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
	{
		// 0.017453292 is pi / 180, degrees to radians. Yaw 0 and pitch 0 give (0, 0, 1), straight
		// along +z.
		float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
		float y = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
		float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
		// Scaled there to velocity, with random spread scaled by inaccuracy.
		this.func_70186_c(x, y, z, velocity, inaccuracy);
	}

	public abstract int damageType();

	public abstract float beamDamage(Entity entity);

	public abstract SoundEvent hitSound();

	public abstract int lifetime();

	public abstract float beamSpeed();

	/**
	 * Called on an entity hit before the damage; true marks the bolt dead.
	 */
	public boolean impactEntity(Entity entity, boolean doAttack)
	{
		return true;
	}

	/**
	 * Called on a block hit; true stops the bolt there.
	 */
	public boolean impactBlock(IBlockState state, BlockPos pos, EnumFacing side)
	{
		return true;
	}

	/**
	 * The mode a hit light crystal's aura takes, or -1 to leave it.
	 */
	public byte getLightAuraMode(byte currentMode)
	{
		return -1;
	}

	public DamageSource getBeamDamage()
	{
		return MC3DamageSources.causeBeamDamage(this);
	}

	@Override
	protected float func_70185_h()
	{
		// No gravity, so the bolt flies straight.
		return 0.0F;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Removed once its age reaches lifetime(); at 20 ticks a second, 200 is 10 seconds.
		if (this.field_70173_aa >= this.lifetime())
		{
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70184_a(RayTraceResult movingObject)
	{
		// Hits are resolved only on the server.
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		if (movingObject.field_72313_a == RayTraceResult.Type.ENTITY)
		{
			Entity entity = movingObject.field_72308_g;
			if (entity != null)
			{
				// Clears the hurt-resistance time so that every bolt deals damage, even bolts
				// fired in quick succession.
				entity.field_70172_ad = 0;
				// A true result marks the bolt dead, but the damage, knockback and sound below
				// still run.
				if (this.impactEntity(entity, true))
				{
					this.func_70106_y();
				}
				entity.func_70097_a(this.getBeamDamage(), this.beamDamage(entity));
				// A small downward push on whatever was hit.
				entity.func_70024_g(0D, -0.2D, 0D);
				this.func_184185_a(this.hitSound(), 1.0F, 1.0F);
			}
		}
		else if (movingObject.field_72313_a == RayTraceResult.Type.BLOCK)
		{
			this.hitBlock(movingObject);
		}
	}

	/** A block hit: a light crystal's aura mode, the block's damage, and the bolt stops where impactBlock says. */
	protected void hitBlock(RayTraceResult movingObject)
	{
		BlockPos pos = movingObject.func_178782_a();
		IBlockState state = this.field_70170_p.func_180495_p(pos);
		Block block = state.func_177230_c();
		if(block != null)
		{
			// The crystal's aura is changed only if it has a TileEntityLightAura. A -1 mode
			// leaves it as is, and any other mode also restarts its timer.
			if(block == MC3Blocks.lightCrystalCrystal)
			{
				TileEntity tile = this.field_70170_p.func_175625_s(pos);
				if(tile instanceof TileEntityLightAura)
				{
					TileEntityLightAura aura = (TileEntityLightAura)tile;
					byte mode = this.getLightAuraMode(aura.mode);
					if(mode != -1)
					{
						aura.mode = mode;
						aura.timer = 0;
					}
				}
			}
			// This check is separate from the crystal check, so one block can receive both
			// effects.
			if(block instanceof IBlockDamageable)
			{
				((IBlockDamageable)block).damaged(this.field_70170_p, pos, this.damageType(), this.func_85052_h());
			}
			// The bolt stops and plays its sound only if impactBlock returns true. Otherwise
			// it carries on.
			if(this.impactBlock(state, pos, movingObject.field_178784_b))
			{
				this.func_184185_a(this.hitSound(), 1.0F, 1.0F);
				this.func_70106_y();
			}
		}
	}
}
