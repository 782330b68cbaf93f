package cylatec.entity.projectile;

import cylatec.api.block.IBlockDamageable;
import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Base for charged bolts. Impact damage is chargeAmount × beamDamage, and chargeAmount defaults to
 * 1.
 */
public abstract class EntityChargedMetroidBolt extends EntityMetroidBolt
{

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
		// The launch speed is twice beamSpeed(), giving 2.0 for the shown bolts. The last argument
		// falls as charge rises: charge 1 passes 0, and charge 0.25 passes 0.75. beamSpeed() is
		// called from the constructor, so overrides must not depend on their own instance fields.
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
            	movingObject.field_72308_g.field_70172_ad = 0;
            	
            	// A true return only marks the bolt dead. The damage, push and sound below still
            	// follow.
            	if(this.impactEntity(movingObject.field_72308_g, true))
            	{
            		this.func_70106_y();
            	}
            	
            	// For example, charge 0.5 with a beamDamage of 20 deals 10.
            	movingObject.field_72308_g.func_70097_a(this.getBeamDamage(), (this.chargeAmount * this.beamDamage(movingObject.field_72308_g)));
                movingObject.field_72308_g.func_70024_g(0D, -0.2D, 0D);
                this.func_184185_a(this.hitSound(), 1.0F, 1.0F);
            }
        }
		else if(movingObject.field_72313_a == RayTraceResult.Type.BLOCK)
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
        chargeAmount = tag.func_74760_g("Charge");
    }
}
