/*
 * Rope entity holding an offset (dx, dy, dz) and a slack value, which are saved to NBT and sent to
 * clients in the spawn data. It is fire-immune, passes through blocks, never blocks spawns, and is
 * drawn at any distance and outside the view check. Attacks remove it, and removal on the server
 * drops a rope item.
 */
package cylatec.entity.item;

import io.netty.buffer.ByteBuf;

import cylatec.init.MC3Items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class EntityRope extends Entity implements IEntityAdditionalSpawnData {

	/**
	 * The full constructor sets these fields. The world-only constructor starts them at 0 until
	 * func_70037_a or readSpawnData fills them.
	 */
	public double dx;
	public double dy;
	public double dz;
	public double slack;

	public EntityRope(World world) {
		super(world);
		dx = 0D;
		dy = 0D;
		dz = 0D;
		slack = 0;
	}

	public EntityRope(World world, double x, double y, double z, double dx, double dy, double dz, double slack) {
		super(world);
		func_70107_b(x, y, z);
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.slack = slack;
	}

	@Override
	protected void func_70088_a() {
		field_70178_ae = true;
		field_70156_m = false;
		field_70158_ak = true;
		field_70145_X = true;
		func_70105_a(0.25F, 0.25F);
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		dx = compound.func_74769_h("dx");
		dy = compound.func_74769_h("dy");
		dz = compound.func_74769_h("dz");
		slack = compound.func_74769_h("slack");
	}

	@Override
	public boolean func_70112_a(double distance) {
		return true;
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74780_a("dx", dx);
		compound.func_74780_a("dy", dy);
		compound.func_74780_a("dz", dz);
		compound.func_74780_a("slack", slack);
	}

	@Override
	public AxisAlignedBB func_70114_g(Entity entity) {
		// Nothing collides with the rope; its own box below still lets func_70067_L pick it.
		return null;
	}

	@Override
	public AxisAlignedBB func_174813_aQ() {
		return super.func_174813_aQ();
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Calls on the client report success without acting. On the server, an invulnerable rope
		// resists every attacker except creative-mode players, and any other hit removes it.
		if (field_70170_p.field_72995_K) {
			return true;
		} else if (func_180431_b(source)
				&& (!(source.func_76346_g() instanceof EntityPlayer) || !((EntityPlayer)source.func_76346_g()).field_71075_bZ.field_75098_d)) {
			return false;
		}
		func_70106_y();
		return true;
	}

	@Override
	public void func_70106_y() {
		super.func_70106_y();
		// On the server, one rope item drops 0.125 above the rope, unless func_180431_b reports
		// the rope invulnerable to that source.
		if (!field_70170_p.field_72995_K && !this.func_180431_b(DamageSource.field_76366_f)) {
			func_70099_a(new ItemStack(MC3Items.rope), 0.125f);
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// The buffer carries no keys, so the write order here must match readSpawnData exactly.
		buffer.writeDouble(dx);
		buffer.writeDouble(dy);
		buffer.writeDouble(dz);
		buffer.writeDouble(slack);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		dx = additionalData.readDouble();
		dy = additionalData.readDouble();
		dz = additionalData.readDouble();
		slack = additionalData.readDouble();
	}

}
