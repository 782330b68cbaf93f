package cylatec.entity.item;

import cylatec.api.entity.IEntityPullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/*
 * Holds refills, such as missiles or power bombs. All are essentially
 * just a very poor excuse of an XP orb with different behaviour.
 */
public abstract class EntityRefill extends Entity implements IEntityPullable {

	public int xpColor;
	public int xpOrbAge;
	public int delayBeforeCanPickup;
	private int xpOrbHealth = 5;
	private EntityPlayer closestPlayer;
	private int xpTargetColor;

	public EntityRefill(World worldIn, double x, double y, double z) {
		super(worldIn);
		func_70105_a(0.5F, 0.5F);
		func_70107_b(x, y, z);
		field_70177_z = (float)(Math.random() * 360.0D);
		// The first and third motion values start in [-0.2, 0.2) and the second in [0, 0.4).
		field_70159_w = (float)(Math.random() * 0.20000000298023224D - 0.10000000149011612D) * 2.0F;
		field_70181_x = (float)(Math.random() * 0.2D) * 2.0F;
		field_70179_y = (float)(Math.random() * 0.20000000298023224D - 0.10000000149011612D) * 2.0F;
	}

	/**
	 * returns if this entity triggers Block.onEntityWalking on the blocks they
	 * walk on.
	 */
	protected boolean func_70041_e_() {
		return false;
	}

	public EntityRefill(World worldIn) {
		super(worldIn);
		// This constructor gives a 0.25 box, while the positioned one uses 0.5.
		this.func_70105_a(0.25F, 0.25F);
	}

	@SideOnly(Side.CLIENT)

	/**
	 * Packed light value for rendering; the block light part is raised so the
	 * refill appears lit.
	 */
	@Override
	public int func_70070_b(float partialTicks) {
		float f1 = 0.5F;
		f1 = MathHelper.func_76131_a(f1, 0.0F, 1.0F);
		int i = super.func_70070_b(partialTicks);
		// The low byte holds block light and bits 16 to 23 hold sky light. Block light is raised
		// by 120 and capped at 240, so 64 becomes 184.
		int j = i & 255;
		int k = i >> 16 & 255;
		j += (int)(f1 * 15.0F * 16.0F);

		if (j > 240) {
			j = 240;
		}

		return j | k << 16;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.delayBeforeCanPickup > 0) {
			--this.delayBeforeCanPickup;
		}

		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;

		// Skipped while func_189652_ae returns true, as it does in this class.
		if (!this.func_189652_ae()) {
			this.field_70181_x -= 0.029999999329447746D;
		}

		// Inside that material the refill jumps up at 0.2, scatters sideways by up to 0.2 and
		// plays a sound.
		if (this.field_70170_p.func_180495_p(new BlockPos(this)).func_185904_a() == Material.field_151587_i) {
			this.field_70181_x = 0.20000000298023224D;
			this.field_70159_w = (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F;
			this.field_70179_y = (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F;
			this.func_184185_a(SoundEvents.field_187658_bx, 0.4F, 2.0F + this.field_70146_Z.nextFloat() * 0.4F);
		}

		this.func_145771_j(this.field_70165_t, (this.func_174813_aQ().field_72338_b + this.func_174813_aQ().field_72337_e) / 2.0D, this.field_70161_v);
		double range = 8.0D;

		if (this.xpTargetColor < this.xpColor - 20 + this.func_145782_y() % 100) {
			// 64 is 8 squared, the search range. A player farther than 8 away triggers a new
			// search.
			if (this.closestPlayer == null || this.closestPlayer.func_70068_e(this) > 64.0D) {
				this.closestPlayer = this.field_70170_p.func_72890_a(this, range);
			}

			this.xpTargetColor = this.xpColor;
		}

		if (this.closestPlayer != null && this.closestPlayer.func_175149_v()) {
			this.closestPlayer = null;
		}

		if (this.closestPlayer != null) {
			// Offsets are scaled by 8, so the pull applies only within 8 blocks. At 4 blocks, pull
			// is (1-0.5)^2 = 0.25, giving 0.025 per call toward the player.
			double dx = (this.closestPlayer.field_70165_t - this.field_70165_t) / range;
			double dy = (this.closestPlayer.field_70163_u + (double)this.closestPlayer.func_70047_e() / 2.0D - this.field_70163_u) / range;
			double dz = (this.closestPlayer.field_70161_v - this.field_70161_v) / range;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			double pull = 1.0D - dist;

			if (pull > 0.0D) {
				pull = pull * pull;
				this.field_70159_w += dx / dist * pull * 0.1D;
				this.field_70181_x += dy / dist * pull * 0.1D;
				this.field_70179_y += dz / dist * pull * 0.1D;
			}
		}

		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		float friction = 0.98F;

		if (this.field_70122_E) {
			// On the ground, sideways damping uses the block below's field_149765_K value times
			// 0.98.
			friction = this.field_70170_p.func_180495_p(new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v))).func_177230_c().field_149765_K * 0.98F;
		}

		this.field_70159_w *= friction;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= friction;

		if (this.field_70122_E) {
			// Touching the ground flips and shrinks the vertical speed, so the refill bounces.
			this.field_70181_x *= -0.8999999761581421D;
		}

		++this.xpColor;
		++this.xpOrbAge;

		// Removed after 6000 calls. The age is saved as a short, which is enough for 6000.
		if (this.xpOrbAge >= 6000) {
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70072_I() {
		return field_70170_p.func_72918_a(func_174813_aQ(), Material.field_151586_h, this);
	}

	protected void func_70081_e(int amount) {
		func_70097_a(DamageSource.field_76372_a, amount);
	}

	/**
	 * Called when the entity is attacked.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (this.func_180431_b(source)) {
			return false;
		} else {
			this.func_70018_K();
			// Health starts at 5 and damage is truncated to whole numbers. Hits never report
			// success.
			this.xpOrbHealth = (int)(xpOrbHealth - amount);

			if (this.xpOrbHealth <= 0) {
				this.func_70106_y();
			}

			return false;
		}
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		compound.func_74777_a("Health", (short)this.xpOrbHealth);
		compound.func_74777_a("Age", (short)this.xpOrbAge);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		// A missing "Health" key reads as 0, so the next hit removes the refill.
		this.xpOrbHealth = compound.func_74765_d("Health");
		this.xpOrbAge = compound.func_74765_d("Age");
	}

	/**
	 * If returns false, the item will not inflict any damage against entities.
	 */
	@Override
	public boolean func_70075_an() {
		return false;
	}

	public boolean canBePulled() {
		return true;
	}

	@Override
	protected void func_70088_a() {
		field_70145_X = true;
	}

	@Override
	public boolean shouldRenderInPass(int pass) {
		return pass == 1;
	}

	@Override
	public void func_70100_b_(EntityPlayer entityIn) {
		// Only the server handles pickup, and only once the delay has reached 0. The sound and
		// func_71001_a run only when absorbPickup takes the refill; otherwise it stays, silent.
		if (!this.field_70170_p.field_72995_K && delayBeforeCanPickup == 0) {
			if (absorbPickup(entityIn)) {
				this.field_70170_p.func_184148_a((EntityPlayer)null, entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, SoundEvents.field_187607_bg, SoundCategory.PLAYERS, 0.1F, 0.5F * ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.7F + 1.8F));
				entityIn.func_71001_a(this, 1);
				this.func_70106_y();
			}
		}
	}

	public abstract boolean absorbPickup(EntityPlayer player);
	
	public abstract ResourceLocation getTexture();

	@Override
	public boolean func_189652_ae() {
		return true;
	}

}
