/*
 * Configures EntityLargeBomb as a mid-sized area blast with its own texture, damage source and
 * block damage bits.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.init.MC3DamageSources;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * The morph ball's power bomb: bomb and power bomb bits.
 */
public class EntityPowerBomb extends EntityLargeBomb
{
	/**
	 * 0x2002 is 8192 + 2. Bit 2 is the value the "bombblock" DamageableBlock is built with.
	 */
	private static final int damageType = 0x2002;
	/**
	 * A single shared texture location, returned by texture().
	 */
	public static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/powerbomb.png");

	public EntityPowerBomb(World world)
	{
		super(world);
	}

	public EntityPowerBomb(World world, EntityLivingBase thrower, double x, double y, double z)
	{
		super(world, thrower, x, y, z);
	}

	@Override
	public int ticksCharge()
	{
		// For the first 20 ticks of age, nothing happens.
		return 20;
	}

	@Override
	public int ticksExplode()
	{
		// The blast then grows for 40 ticks, so it reaches full size and sweeps blocks at an age
		// of 60.
		return 40;
	}

	@Override
	public double hRadius()
	{
		// The ellipsoid reaches 8 blocks out horizontally and 4 up and down, so at full size 2601
		// block positions are checked.
		return 8.0D;
	}

	@Override
	public double vRadius()
	{
		return 4.0D;
	}

	@Override
	public ResourceLocation texture()
	{
		return texture;
	}

	@Override
	public int getDamageType()
	{
		return damageType;
	}

	@Override
	protected DamageSource bombDamage()
	{
		return MC3DamageSources.causePowerbombDamage(this);
	}

	@Override
	protected float damage()
	{
		// Each living entity reached takes this amount once.
		return CommonProxy.powerBombDamage;
	}
}
