/*
 * Defines a homing annihilator bolt: every tick it runs the seeker's auto-seek and seek steps
 * before the parent projectile update, and it supplies the damage, sound, lifetime, speed and
 * light aura values the seeker base asks for.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.client.audio.MC3Sounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityAnnihilatorBolt extends EntitySeeker
{
	private static final int damageType = 3073;
	
	public EntityAnnihilatorBolt(World world)
    {
        super(world);
    }

    public EntityAnnihilatorBolt(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    public EntityAnnihilatorBolt(World world, EntityPlayer player)
    {
        super(world, player);
    }
    
    public EntityAnnihilatorBolt(World world, EntityLivingBase thrower, EntityLivingBase lock)
    {
        super(world, thrower, lock);
    }

    public EntityAnnihilatorBolt(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    
    @Override
    public void func_70071_h_()
    {
   		autoSeek(5, 0.85D);
   		seek(0.25D);
   		super.func_70071_h_();
    }

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		// Dark-listed mobs, matched by entity type name, take half again as much, so a base of 10
		// becomes 15.
		float damage = CommonProxy.annihilatorBeamDamage;
		if(CommonProxy.darkmobs.contains(entity.func_70022_Q()))
		{
			damage *= 1.5F;
		}
		return damage;
	}

	@Override
	public SoundEvent hitSound() {
		return MC3Sounds.ANNIHILATOR_IMPACT.sound;
	}

	@Override
	public int lifetime() {
		// Same lifetime and speed as the charged annihilator bolt.
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1.00F;
	}

	@Override
	public byte getLightAuraMode(byte currentMode) {
		// Mode 3 whatever the current mode is.
		return 3;
	}
}
