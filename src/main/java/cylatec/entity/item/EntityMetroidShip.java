/*
 * Rideable ship entity that its owner can fly, remove, or keep in step with their saved ship data.
 * Each tick, the server may remove a version-1 ship whose online owner no longer records this
 * shipID. On the client, the local player is mounted if the spawn data asked for it. Rider input
 * then drives the ship's motion and yaw, while func_184232_k and applyYawToEntity keep the seated
 * rider in front of the ship and turned with it. Owner, ship id, upgrade tag and version survive
 * saves through the NBT methods, and needsMount reaches the client once through the spawn data.
 */
package cylatec.entity.item;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.UUID;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.init.MC3Items;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityMetroidShip extends Entity implements IEntityAdditionalSpawnData {

	/**
	 * Owner's UUID. While it is null nobody counts as owner, so only players who pass the
	 * permission check in func_70097_a can remove the ship.
	 */
	private UUID owner = null;
	private String ownerName = null;

	/**
	 * Set from outside to make the ship descend. func_70071_h_ applies it for one tick and then
	 * clears it, so it must be set again every tick to keep sinking.
	 */
	public boolean moveDown = false;

	/**
	 * With 0, dropShipAsItem drops a ship item. With 1, each server tick checks the ship against
	 * the owner's MC3DataPlayer record.
	 */
	private byte shipVersion = 0;
	private UUID shipID = null;

	/**
	 * Upgrade compound exposed through getShipTag and setShipTag; it is saved under "upgrades"
	 * only when non-null.
	 */
	private NBTTagCompound upgrades = null;

	/**
	 * On the client it stays true until the local player is seen riding this ship. On the server
	 * it is sent once in the spawn data and cleared there.
	 */
	public boolean needsMount = false;

	public EntityMetroidShip(World world) {
		super(world);

		setup();
	}

	public void setVersion(byte version) {
		shipVersion = version;
	}

	/**
	 * Compares against the player's profile UUID and is false whenever no owner is set.
	 */
	public boolean belongsToPlayer(EntityPlayer player) {
		return owner != null && owner.equals(player.func_146103_bH().getId());
	}

	/**
	 * Prefers the stored name, falls back to the UUID as a string, and returns null when neither
	 * is set.
	 */
	public String getOwner() {
		return ownerName == null ? owner == null ? null : owner.toString() : ownerName;
	}

	/**
	 * The ship starts at rest, immune to fire, 10 wide by 4 tall, and flagged to block other
	 * spawns inside its box.
	 */
	private void setup() {
		field_70159_w = 0D;
		field_70181_x = 0D;
		field_70179_y = 0D;

		field_70178_ae = true;

		func_70105_a(10F, 4F);

		field_70156_m = true;
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	public AxisAlignedBB func_70114_g(Entity entity) {
		return entity.func_174813_aQ();
	}

	@Override
	public AxisAlignedBB func_70046_E() {
		return func_174813_aQ();
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	@Override
	public boolean shouldRenderInPass(int pass) {
		// Drawn only in render pass 1.
		return pass == 1;
	}

	/**
	 * Yaw change in degrees for the current tick. func_70071_h_ builds it from rider strafing, and
	 * func_184232_k reuses it to turn the seated rider by the same amount.
	 */
	private float deltaRotation;

	@Override
	public void func_70106_y() {
		super.func_70106_y();
	}

	@Override
	public void func_70071_h_() {
		// On the server, a version-1 ship searches every loaded world for its owner. If the owner
		// is online and their data has no ship or a different shipID, the ship removes itself; an
		// offline owner leaves it in place.
		if (!field_70170_p.field_72995_K) {
			if (shipVersion == 1) {
				EntityPlayer owner = null;
				for (WorldServer world : Main.proxy.getServer().field_71305_c) {
					for (EntityPlayer ply : world.field_73010_i) {
						if (ply.func_146103_bH().getId().equals(this.owner)) {
							owner = ply;
							break;
						}
					}
				}
				if (owner != null) {
					MC3DataPlayer data = MC3DataPlayer.get(owner);
					if (!data.hasShip || !data.shipID.equals(shipID)) {
						func_70106_y();
					}
				}
			}
		} else {
			// On the client, the local player is forced onto the ship while they share its world.
			// The flag stays set and the mount is retried each tick until func_184187_bx reports
			// this ship.
			if (needsMount) {
				EntityPlayer player = Main.proxy.getPlayer();
				if (player.field_70170_p == this.field_70170_p) {
					player.func_184205_a(this, true);
					if (player.func_184187_bx() == this) {
						needsMount = false;
					}
				}
			}
		}
		super.func_70071_h_();
		List<Entity> passengers = this.func_184188_bt();
		int size = passengers.size();
		for (int i = 0; i < size; i++) {
			Entity passenger = passengers.get(i);
			if (passenger == null || passenger.field_70128_L) {
				passenger.func_184210_p();
				i--;
				size--;
			}
		}
		// Motion decays by 10% per tick before rider input is added. A steady forward input of 1
		// at yaw 0 settles where v = 0.9v + 0.2, giving a top speed of 2 blocks per tick along +Z.
		field_70159_w *= 0.9D;
		field_70181_x *= 0.9D;
		field_70179_y *= 0.9D;
		deltaRotation = 0F;
		for (Entity rider : passengers) {
			if (rider instanceof EntityLivingBase) {
				EntityLivingBase livingRider = (EntityLivingBase)rider;
				// Thrust follows the ship's yaw: at yaw 90 the -sin term gives -0.2 on X per unit
				// of forward input, and the cos term gives about 0 on Z.
				field_70159_w += -Math.sin(field_70177_z * 3.1415927F / 180F) * livingRider.field_70701_bs * 0.2D;
				field_70179_y += Math.cos(field_70177_z * 3.1415927F / 180F) * livingRider.field_70701_bs * 0.2D;
				// A strafe input of 1 turns the ship 4 degrees per tick in the opposite sense.
				deltaRotation += livingRider.field_70702_br * -4F;
				if (livingRider.field_70703_bu) {
					field_70181_x += 0.2D;
				}
				if (moveDown) {
					field_70181_x -= 0.2D;
				}
			}
		}
		field_70177_z += deltaRotation;
		moveDown = false;
		// The ship moves with block collision, then yaw and position are set again so the bounding
		// box follows the new values.
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		func_70101_b(field_70177_z, field_70125_A);
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	@Override
	public boolean func_70072_I() {
		return field_70170_p.func_72918_a(func_174813_aQ(), Material.field_151586_h, this);
	}

	/**
	 * The ship is removed in every version. Only version 0 also drops a ship item, whose tag
	 * carries the owner's UUID halves and, when known, the name.
	 */
	public void dropShipAsItem() {
		if (shipVersion == 0) {
			ItemStack stack = new ItemStack(MC3Items.ship);
			NBTTagCompound cmp = new NBTTagCompound();
			if (owner != null) {
				cmp.func_74772_a("ownerLeast", owner.getLeastSignificantBits());
				cmp.func_74772_a("ownerMost", owner.getMostSignificantBits());
				if (ownerName != null) {
					cmp.func_74778_a("owner", ownerName);
				}
			}
			stack.func_77982_d(cmp);
			func_70099_a(stack, 0F);
		}
		func_70106_y();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_180431_b(source)) {
			return false;
		}
		// Acts only on the server and only while the ship is alive. The true source entity's class
		// name is logged before the owner test.
		if (!field_70170_p.field_72995_K && !field_70128_L) {
			Entity ent = source.func_76346_g();
			if (ent != null) {
				Main.logger.info(ent.getClass().getName());
				// Players are matched by profile UUID and other entities by persistent ID; with a
				// null owner neither matches.
				if (ent instanceof EntityPlayer ? ((EntityPlayer)ent).func_146103_bH().getId().equals(owner)
						: ent.getPersistentID().equals(owner)) {
					dropShipAsItem();
					return true;
				} else if (ent instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer)ent;
					// A non-owner with permission level 2 gets a message and still removes the
					// ship. Any other player is refused with a message.
					if (player.func_70003_b(2, "")) {
						player.func_145747_a(new TextComponentTranslation("msg.removeop"));
						dropShipAsItem();
						return true;
					}
					player.func_145747_a(new TextComponentTranslation("msg.shipnotyours"));
					return false;
				}
			}
		}
		// Damage with no source entity, or from a non-player who is not the owner, leaves the ship
		// untouched.
		return false;
	}

	@Override
	protected void func_70088_a() {

	}

	/**
	 * Each UUID is stored as two longs. The name is written only alongside an owner, and the
	 * version is always written.
	 */
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		if (owner != null) {
			compound.func_74772_a("ownerleast", owner.getLeastSignificantBits());
			compound.func_74772_a("ownermost", owner.getMostSignificantBits());
			if (ownerName != null) {
				compound.func_74778_a("owner", ownerName);
			}
		}
		if (shipID != null) {
			compound.func_74772_a("idleast", shipID.getLeastSignificantBits());
			compound.func_74772_a("idmost", shipID.getMostSignificantBits());
		}
		if (upgrades != null) {
			compound.func_74782_a("upgrades", upgrades);
		}
		compound.func_74774_a("version", shipVersion);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		// Owner and ship id are restored only when both halves are long tags (type 4), and
		// upgrades only when it is a compound (type 10). A missing version reads as 0.
		if (compound.func_150297_b("ownerleast", 4) && compound.func_150297_b("ownermost", 4)) {
			owner = new UUID(compound.func_74763_f("ownermost"), compound.func_74763_f("ownerleast"));
			if (compound.func_74764_b("owner")) {
				ownerName = compound.func_74779_i("owner");
			}
		}
		if (compound.func_150297_b("idleast", 4) && compound.func_150297_b("idmost", 4)) {
			shipID = new UUID(compound.func_74763_f("idmost"), compound.func_74763_f("idleast"));
		}
		if (compound.func_150297_b("upgrades", 10)) {
			upgrades = compound.func_74775_l("upgrades");
		}
		shipVersion = compound.func_74771_c("version");
	}

	@Override
	public boolean func_70075_an() {
		return false;
	}

	@Override
	public void func_184232_k(Entity entityToUpdate) {
		if (this.func_184196_w(entityToUpdate)) {
			// The seat sits 3.5 blocks ahead along the yaw; at yaw 90, dx = -3.5 and dz is about
			// 0. Its height is the ship's Y plus 1.5 plus the passenger's own Y offset.
			double dx = -Math.sin(this.field_70177_z * 3.1415927F / 180F) * 3.5D;
			double dz = Math.cos(this.field_70177_z * 3.1415927F / 180F) * 3.5D;
			entityToUpdate.func_70107_b(this.field_70165_t + dx, this.field_70163_u + this.func_70042_X() + entityToUpdate.func_70033_W(), this.field_70161_v + dz);
			// Body and head yaw both turn by this tick's deltaRotation so the rider keeps pace
			// with the ship.
			entityToUpdate.field_70177_z += deltaRotation;
			entityToUpdate.func_70034_d(entityToUpdate.func_70079_am() + deltaRotation);
			applyYawToEntity(entityToUpdate);
		}
	}

	/**
	 * Limits how far the rider's yaw may stray from the ship's. With ship yaw 0 and rider yaw 150,
	 * the offset of 150 clamps to 105, so yaw and previous yaw both drop by 45 and the head
	 * follows.
	 */
	protected void applyYawToEntity(Entity entityToUpdate) {
		entityToUpdate.func_181013_g(this.field_70177_z);
		float offset = MathHelper.func_76142_g(entityToUpdate.field_70177_z - this.field_70177_z);
		float clamped = MathHelper.func_76131_a(offset, -105F, 105F);
		entityToUpdate.field_70126_B += clamped - offset;
		entityToUpdate.field_70177_z += clamped - offset;
		entityToUpdate.func_70034_d(entityToUpdate.field_70177_z);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_184190_l(Entity passenger) {
		applyYawToEntity(passenger);
	}

	@Override
	public boolean func_184230_a(EntityPlayer player, ItemStack heldItem, EnumHand hand) {
		// Only an empty ship accepts a rider. Mounting happens on the server, but both sides
		// report the interaction as handled.
		if (func_184188_bt().size() > 0) {
			return false;
		} else {
			if (!field_70170_p.field_72995_K) {
				player.func_184220_m(this);
			}
			return true;
		}
	}

	@Override
	protected boolean func_184219_q(Entity passenger) {
		// Only players fit, and only one at a time.
		return passenger instanceof EntityPlayer && this.func_184188_bt().size() == 0;
	}

	@Override
	public double func_70042_X() {
		return 1.5D;
	}

	public void setOwner(UUID owner, String name) {
		this.owner = owner;
		this.ownerName = name;
	}

	/**
	 * This method and func_184231_a are empty, so falls are neither tracked nor acted on.
	 */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
	}

	@Override
	protected void func_184231_a(double y, boolean onGround, IBlockState state, BlockPos pos) {
	}

	public boolean isOnLadder() {
		return false;
	}

	public void setShipTag(NBTTagCompound tag) {
		this.upgrades = tag;
	}

	public NBTTagCompound getShipTag() {
		return this.upgrades;
	}

	public void setShipUUID(UUID id) {
		shipID = id;
	}

	public UUID getShipUUID() {
		return shipID;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// The flag is cleared once written, so only the first spawn packet after needsMount is set
		// carries true.
		buffer.writeBoolean(needsMount);
		needsMount = false;
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		needsMount = additionalData.readBoolean();
	}

}
