/*
 * Defines the charged dark bolt: it freezes living targets it hits and deals reduced damage to
 * mobs listed as dark, while the charged base applies the charge factor and removes the bolt.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.client.audio.MC3Sounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityChargedDarkBolt extends EntityChargedMetroidBolt 
{

	private static final int damageType = 3081;
	
	public EntityChargedDarkBolt(World world) 
	{
		super(world);
	}

	public EntityChargedDarkBolt(World world, EntityLivingBase thrower) 
	{
		super(world, thrower);
	}

	public EntityChargedDarkBolt(World world, double x, double y, double z) 
	{
		super(world, x, y, z);
	}
	
	public EntityChargedDarkBolt(World world, EntityLivingBase thrower, float chargeAmount) 
	{
		super(world, thrower, chargeAmount);
	}

	@Override
	public int damageType() 
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		// Dark-listed mobs take half, so a base of 12 at full charge deals 6.
		float damage = CommonProxy.darkBeamChargedDamage;
		if(CommonProxy.darkmobs.contains(entity.func_70022_Q()))
		{
			damage *= 0.5F;
		}
		return damage;
	}

	@Override
	public SoundEvent hitSound() {
		return MC3Sounds.DARK_CHARGED_IMPACT.sound;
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
	public boolean impactEntity(Entity entity, boolean doAttack)
	{
		// Only living entities can be frozen; the base calls this before it applies the damage.
		if(doAttack && entity instanceof EntityLivingBase)
		{
			Main.pass.freeze((EntityLivingBase)entity, 50);
		}
		// Returning true makes the base remove the bolt on every entity hit.
		return true;
	}

	@Override
	public byte getLightAuraMode(byte currentMode) {
		return 0;
	}

}
