/*
 * Defines the charged light bolt, a seeker that homes at full strength, moves slowly and sets
 * struck entities on fire. Its update runs the seeker update twice per call and re-aims to a slow
 * speed between the two runs. It removes itself when its own age count reaches 200.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.client.audio.MC3Sounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityChargedLightBolt extends EntitySeeker
{
	private static final int damageType = 2057;
	
	public EntityChargedLightBolt(World world)
    {
        super(world);
    }
	
    public EntityChargedLightBolt(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    public EntityChargedLightBolt(World world, EntityPlayer player)
    {
        super(world, player);
    }
    
    public EntityChargedLightBolt(World world, EntityLivingBase thrower, EntityLivingBase lock)
    {
        super(world, thrower, lock);
    }
    
    public EntityChargedLightBolt(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    @Override
    public void func_70071_h_()
    {
		seek(1.00D);
		super.func_70071_h_();
		// Rescales the current motion to speed 0.25 with spread 1.0, which matches beamSpeed.
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, 0.25F, 1.0F);
    
        // Adds to the age on top of whatever the parent update does.
        field_70173_aa++;
    	
		if(this.field_70173_aa >= 200)
		{
			func_70106_y();
		}
		
    	// Copies the current position into the previous-tick fields and sets a counter field to
    	// 100 before the second parent update.
    	field_70142_S = field_70165_t;
        field_70137_T = field_70163_u;
        field_70136_U = field_70161_v;
        field_70191_b = 100;
    	// Second parent update in the same call, so the parent's per-tick work happens twice.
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
		float damage = CommonProxy.lightBeamChargedDamage;
		if(CommonProxy.darkmobs.contains(entity.func_70022_Q()))
		{
			// Dark-listed mobs take 1.5 times the base.
			damage *= 1.5F;
		}
		return damage;
	}

	@Override
	public SoundEvent hitSound() 
	{
		return MC3Sounds.LIGHT_CHARGED_IMPACT.sound; 
	}

	@Override
	public int lifetime() 
	{
		return 200;
	}

	@Override
	public float beamSpeed() 
	{
		return 0.25F;
	}
	
	@Override
	public boolean impactEntity(Entity entity, boolean doAttack)
	{
		if(doAttack)
		{
			// Sets the entity on fire for 5 seconds whenever the attack applies; the method
			// returns true in every case.
			entity.func_70015_d(5);
		}
		return true;
	}

	@Override
	public byte getLightAuraMode(byte currentMode) {
		// Modes of 2 or lower become 2 and anything higher becomes -1: 0 gives 2, 3 gives -1.
		return (byte)(currentMode <= 2 ? 2 : -1);
	}

}
