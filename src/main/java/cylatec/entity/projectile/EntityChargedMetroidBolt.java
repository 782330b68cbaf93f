/*
 * Abstract base for charged bolts that scales each hit by a stored charge factor. On an entity hit
 * it clears the target's hit cooldown, lets the subclass react, deals charge times the subclass's
 * beam damage, pushes the target down and plays the subclass's sound. Block hits go to the shared
 * block handler. The charge is saved and loaded with the entity.
 */
package cylatec.entity.projectile;


import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityChargedMetroidBolt extends EntityMetroidBolt
{

	/**
	 * 1.0, full damage, unless the charged constructor sets it.
	 */
	public float chargeAmount;
	
	public EntityChargedMetroidBolt(World world)
	{
		super(world);
		this.chargeAmount = 1.00F;
	}

	public EntityChargedMetroidBolt(World world, double x, double y, double z) 
	{
		super(world, x, y, z);
		this.chargeAmount = 1.00F;
	}

	public EntityChargedMetroidBolt(World world, EntityLivingBase thrower) 
	{
		super(world, thrower);
		this.chargeAmount = 1.00F;
	}
	
	public EntityChargedMetroidBolt(World world, EntityLivingBase thrower, float chargeAmount) 
	{
		super(world, thrower);
		this.chargeAmount = chargeAmount;
		// Aims from the thrower's pitch and yaw at twice the subclass speed and passes 1 − charge
		// as the last value, which is 0 at full charge.
		this.setAim(thrower, thrower.field_70125_A, thrower.field_70177_z, 0.0F, this.beamSpeed() * 2, (1.0F - chargeAmount));
	}

	/**
	 * Called when the missile hits something.
	 */
	@Override
    public void func_70184_a(RayTraceResult movingObject)
    {
		if (movingObject.field_72313_a == RayTraceResult.Type.ENTITY)
        {
            if (movingObject.field_72308_g != null)
            {
            	// Clearing the hurt-resistance time lets this hit land even right after other
            	// damage.
            	movingObject.field_72308_g.field_70172_ad = 0;
            	
            	// Removal comes first, but the damage, push and sound below still run in this
            	// call.
            	if(this.impactEntity(movingObject.field_72308_g, true))
            	{
            		this.func_70106_y();
            	}
            	
            	// Charge scales the subclass damage: charge 0.5 with 20 damage gives 10.
            	movingObject.field_72308_g.func_70097_a(this.getBeamDamage(), (this.chargeAmount * this.beamDamage(movingObject.field_72308_g)));
                movingObject.field_72308_g.func_70024_g(0D, -0.2D, 0D);
                this.func_184185_a(this.hitSound(), 1.0F, 1.0F);
            }
        }
		else if(movingObject.field_72313_a == RayTraceResult.Type.BLOCK)
        {
        	this.hitBlock(movingObject);
        }
    }
	
    @Override
    public NBTTagCompound func_189511_e(NBTTagCompound tag)
    {
        super.func_189511_e(tag);
        tag.func_74776_a("Charge", chargeAmount);
        return tag;
    }

    @Override
	public void func_70020_e(NBTTagCompound tag)
    {
    	super.func_70020_e(tag);
        // A tag without Charge reads as 0, which leaves later hits dealing no damage.
        chargeAmount = tag.func_74760_g("Charge");
    }
}
