/*
 * Defines the charged annihilator bolt, which keeps the charged base's impact handling and charge
 * scaling and supplies its own damage value, impact sound, damage type, lifetime, speed and light
 * aura mode.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.client.audio.MC3Sounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityChargedAnnihilatorBolt extends EntityChargedMetroidBolt 
{
	private static final int damageType = 3081;
	
	public EntityChargedAnnihilatorBolt(World world) 
	{
		super(world);
	}

	public EntityChargedAnnihilatorBolt(World world, EntityLivingBase thrower) 
	{
		super(world, thrower);
	}

	public EntityChargedAnnihilatorBolt(World world, EntityLivingBase thrower, float chargeAmount)
	{
		super(world, thrower, chargeAmount);
	}

	public EntityChargedAnnihilatorBolt(World world, double x, double y, double z) 
	{
		super(world, x, y, z);
	}

	@Override
	public int damageType() 
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) 
	{
		// Dark-listed mobs take 1.5 times the base, and the base class then multiplies by charge:
		// 20 at charge 0.5 gives 20 × 1.5 × 0.5 = 15.
		float damage = CommonProxy.annihilatorBeamChargedDamage;
		if(CommonProxy.darkmobs.contains(entity.func_70022_Q()))
		{
			damage *= 1.5F;
		}
		return damage;
	}

	@Override
	public SoundEvent hitSound() {
		return MC3Sounds.ANNIHILATOR_CHARGED_IMPACT.sound;
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1.00F;
	}

	@Override
	public byte getLightAuraMode(byte currentMode) {
		// Mode 3 regardless of the current mode, as for the uncharged bolt.
		return 3;
	}
}
