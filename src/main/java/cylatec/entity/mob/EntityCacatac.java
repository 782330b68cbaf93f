/*
 * Defines a hostile mob whose colour type is an int kept in the entity's synced data. The
 * constructor picks a random type, saving writes it to NBT and loading overwrites it. Its AI
 * wanders and looks around, strikes back at whatever hurts it, and otherwise targets the nearest
 * player.
 */
package cylatec.entity.mob;

import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/**
 * A hostile plant creature in three colours: 0 green, 1 blue, 2 red. Its type is chosen when it is
 * made, kept in its saved data and shared with clients for the texture.
 */
public class EntityCacatac extends EntityMob
{
	/**
	 * This synced integer carries the type to clients.
	 */
	private static final DataParameter<Integer> TYPE = EntityDataManager.func_187226_a(EntityCacatac.class, DataSerializers.field_187192_b);

	public EntityCacatac(World world)
	{
		super(world);
		// nextInt(3) gives 0, 1 or 2; the data entry already exists because Entity's constructor
		// registers it before this line runs.
		setCacatacType(field_70146_Z.nextInt(3));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// This registers the entry with default 0, which must happen before any get or set of
		// TYPE.
		field_70180_af.func_187214_a(TYPE, 0);
	}

	@Override
	protected void func_184651_r()
	{
		// Lower numbers run first: swimming at 0 keeps it afloat before it wanders or looks
		// around.
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8));
		field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		// Targeting a mob that hurt it comes before targeting the nearest player; the true passed
		// for players requires line of sight.
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	}

	public int getCacatacType()
	{
		return field_70180_af.func_187225_a(TYPE);
	}

	public void setCacatacType(int type)
	{
		field_70180_af.func_187227_b(TYPE, type);
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("CacatacType", getCacatacType());
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		// A save without the key reads as 0, so such a mob loads green.
		setCacatacType(compound.func_74762_e("CacatacType"));
	}
}
