/*
 * A short-range bolt whose damage comes from a per-instance strength, which is saved with the
 * entity and sets hit entities alight.
 */
package cylatec.entity.projectile;

import cylatec.client.audio.MC3Sounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * The energy sabre's released heat. Strength (0 to 15) is the damage; whatever it hits is set on
 * fire for 5 seconds.
 */
public class EntityFireBolt extends EntityMetroidBolt
{
	private static final int damageType = 1;
	/**
	 * Set by the thrower constructor. It stays 0 when the world-only constructor is used, until
	 * func_70037_a restores it from the "Strength" tag.
	 */
	public byte strength;

	public EntityFireBolt(World world)
	{
		super(world);
	}

	public EntityFireBolt(World world, EntityLivingBase thrower, byte strength)
	{
		super(world, thrower);
		this.strength = strength;
	}

	/**
	 * The base calls this before it applies damage, so the target is lit first. Returning true
	 * makes every entity hit end the bolt.
	 */
	@Override
	public boolean impactEntity(Entity entity, boolean doAttack)
	{
		if (doAttack)
		{
			entity.func_70015_d(5);
		}
		return true;
	}

	@Override
	public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity)
	{
		// The byte widens to float, so a strength of 12 deals 12 damage.
		return this.strength;
	}

	@Override
	public SoundEvent hitSound()
	{
		return MC3Sounds.PLASMA_IMPACT.sound;
	}

	@Override
	public int lifetime()
	{
		// The bolt lives 40 ticks, against 200 for most other bolts.
		return 40;
	}

	@Override
	public float beamSpeed()
	{
		return 1.50F;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// Writes strength next to the parent's data. Without this, a reloaded bolt would deal 0.
		tag.func_74774_a("Strength", this.strength);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		// Reads the byte written by func_70014_b. A missing tag reads as 0.
		this.strength = tag.func_74771_c("Strength");
	}
}
