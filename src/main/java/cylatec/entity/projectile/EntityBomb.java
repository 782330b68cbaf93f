/*
 * Implements a bomb that stays fixed at its start point and detonates on its 20th update. The
 * server fires a custom explosion at that point and passes damage to any damageable block in the
 * bomb's cell and its six face neighbours, and both sides then remove the entity. The pinned point
 * lives in the cPos fields, which the client gets through spawn data. Save data keeps the age, so
 * a reloaded bomb resumes its fuse and pins itself to its loaded position.
 */
package cylatec.entity.projectile;

import io.netty.buffer.ByteBuf;

import cylatec.api.block.IBlockDamageable;
import cylatec.world.CustomExplosion;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class EntityBomb extends EntityThrowable implements IEntityAdditionalSpawnData
{

	private static final int damageType = 2;
	private int ticksInAir = 0;
	/**
	 * Anchor point; every update snaps the bomb back here.
	 */
	private double cPosX = 0;
	private double cPosY = 0;
	private double cPosZ = 0;
	public static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/bomb.png");

	/**
	 * Copies the current position; spawn data or a save load replaces the anchor afterwards.
	 */
	public EntityBomb(World world)
	{
		super(world);
		cPosX = this.field_70165_t;
		cPosY = this.field_70163_u;
		cPosZ = this.field_70161_v;
	}

	public EntityBomb(World world, double x, double y, double z)
	{
		super(world);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.cPosX = x;
		this.cPosY = y;
		this.cPosZ = z;
	}

	public EntityBomb(World world, EntityLivingBase entity)
	{
		super(world, entity);
		cPosX = entity.field_70165_t;
		cPosY = entity.field_70163_u;
		cPosZ = entity.field_70161_v;
		this.field_70165_t = entity.field_70165_t;
		this.field_70163_u = entity.field_70163_u;
		this.field_70161_v = entity.field_70161_v;
	}

	public EntityBomb(World world, EntityLivingBase entity, double x, double y, double z)
	{
		super(world, entity);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		cPosX = x;
		cPosY = y;
		cPosZ = z;
	}

	@Override
	public void func_70071_h_() //onUpdate
	{
		// The parent update is never called, so this counter is the only ageing and no throwable
		// flight or hit test runs; a new bomb reaches 20 on its 20th update.
		field_70173_aa++;
		if(this.field_70173_aa >= 20)
		{
			// The explosion marks the entity dead, but the rest of this update still runs.
			explode();
		}

		this.field_70165_t = this.cPosX;
		this.field_70163_u = this.cPosY;
		this.field_70161_v = this.cPosZ;
		// Zero motion plus setPosition on the anchor keeps both the position and the bounding box
		// fixed.
		this.field_70159_w = 0.0;
		this.field_70181_x = 0.0;
		this.field_70179_y = 0.0;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	public void explode()
	{
		// The explosion and block damage happen on the server only; removal below happens on both
		// sides.
		if(!this.field_70170_p.field_72995_K)
		{
			CustomExplosion.causeExplosion(this.field_70170_p, this.func_85052_h(), this.cPosX, this.cPosY, this.cPosZ, 1.0F, false, false, true, 0.5F);

			// Cell of the entity's current position, which the previous update set to the anchor.
			BlockPos pos = new BlockPos(this);
			doBombDamage(pos);
			doBombDamage(pos.func_177982_a(1, 0, 0));
			doBombDamage(pos.func_177982_a(-1, 0, 0));
			doBombDamage(pos.func_177982_a(0, 1, 0));
			doBombDamage(pos.func_177982_a(0, -1, 0));
			doBombDamage(pos.func_177982_a(0, 0, 1));
			doBombDamage(pos.func_177982_a(0, 0, -1));
		}
		this.func_70106_y();
	}

	@Override
	protected void func_70088_a()
	{
		// Runs inside the Entity constructor, before this class's field initializers, so the
		// anchor fields still hold zero here.
		this.field_70165_t = this.cPosX;
		this.field_70163_u = this.cPosY;
		this.field_70161_v = this.cPosZ;
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) //readEntityFromNBT
	{
		super.func_70037_a(tag);
		// A tag without the key reads as 0, which restarts the fuse.
		field_70173_aa = tag.func_74762_e("ticksAlive");
		// The parent read has already loaded the position, so the anchor follows the saved
		// position.
		cPosX = this.field_70165_t;
		cPosY = this.field_70163_u;
		cPosZ = this.field_70161_v;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) //writeEntityToNBT
	{
		super.func_70014_b(tag);
		tag.func_74768_a("ticksAlive", field_70173_aa);
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) 
	{
		// Keys must match those read in readSpawnData.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74780_a("X", cPosX);
		tag.func_74780_a("Y", cPosY);
		tag.func_74780_a("Z", cPosZ);
		ByteBufUtils.writeTag(buffer, tag);
	}

	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buffer);
		cPosX = tag.func_74769_h("X");
		cPosY = tag.func_74769_h("Y");
		cPosZ = tag.func_74769_h("Z");
	}

	/**
	 * Hits are ignored; the bomb goes off only by its timer.
	 */
	@Override
	protected void func_70184_a(RayTraceResult result)
	{}

	private void doBombDamage(BlockPos pos)
	{
		Block block = this.field_70170_p.func_180495_p(pos).func_177230_c();
		// Other blocks are left to the explosion; damageType 2 is passed on unchanged.
		if(block instanceof IBlockDamageable)
		{
			((IBlockDamageable)block).damaged(field_70170_p, pos, this.damageType, this.func_85052_h());
		}
	}
}
