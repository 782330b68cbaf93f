/*
 * Configures EntityLargeBomb as its largest, slowest blast, with its own texture, damage source
 * and block damage value.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.init.MC3DamageSources;

import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * The command's planet-wrecking bomb: slow to build, huge, and its damage type (Integer.MIN_VALUE)
 * breaks every damageable block whatever it asks for.
 */
public class EntityTheronianBomb extends EntityLargeBomb
{
	/**
	 * In two's complement this has only the top bit set.
	 */
	private static final int damageType = Integer.MIN_VALUE;
	public static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/theronianbomb.png");

	public EntityTheronianBomb(World world)
	{
		super(world);
	}

	/**
	 * This constructor takes no thrower, so no living entity is excluded when the blast hurts
	 * entities.
	 */
	public EntityTheronianBomb(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override
	public int ticksCharge()
	{
		// The bomb stays idle for 100 ticks.
		return 100;
	}

	@Override
	public int ticksExplode()
	{
		// It then grows over 200 ticks and sweeps blocks at an age of 300.
		return 200;
	}

	@Override
	public double hRadius()
	{
		// At full size, 32 by 16 gives 65 × 33 × 65 = 139425 block positions, all checked in a
		// single tick.
		return 32.0D;
	}

	@Override
	public double vRadius()
	{
		return 16.0D;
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
		return MC3DamageSources.causeTheronianBombDamage(this);
	}

	@Override
	protected float damage()
	{
		// Each living entity inside takes this amount once.
		return CommonProxy.theronianBombDamage;
	}
}
