/*
 * Defines the charged ice bolt: it freezes living targets for twice the dark bolt's amount and
 * weighs damage by whether the target is listed as an ice or a fire mob. It does not override the
 * light aura mode, so it keeps the inherited one.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.client.audio.MC3Sounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityChargedIceBolt extends EntityChargedMetroidBolt
{

	private static final int damageType = 73;
	
	public EntityChargedIceBolt(World world) 
	{
		super(world);
	}

	public EntityChargedIceBolt(World world, EntityLivingBase thrower) 
	{
		super(world, thrower);
	}

	public EntityChargedIceBolt(World world, double x, double y, double z) 
	{
		super(world, x, y, z);
	}

	public EntityChargedIceBolt(World world, EntityLivingBase thrower, float chargeAmount) 
	{
		super(world, thrower, chargeAmount);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		float damage = CommonProxy.iceBeamChargedDamage;
		// Both checks can apply: a mob in both lists takes 0.5 × 1.5 = 0.75 of the base.
		if(CommonProxy.icemobs.contains(entity.func_70022_Q()))
		{
			damage *= 0.5F;
		}
		if(CommonProxy.firemobs.contains(entity.func_70022_Q()))
		{
			damage *= 1.5F;
		}
		return damage;
	}

	@Override
	public SoundEvent hitSound() {
		return MC3Sounds.ICE_CHARGED_IMPACT.sound; 
	}

	@Override
	public boolean impactEntity(Entity entity, boolean doAttack)
	{
		if(doAttack && entity instanceof EntityLivingBase)
		{
			// 100, against 50 for the charged dark bolt.
			Main.pass.freeze((EntityLivingBase)entity, 100);
		}
		// True, so the base removes the bolt after any entity hit.
		return true;
	}
	
	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1.00F;
	}
}
