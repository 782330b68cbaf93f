package cylatec.tileentity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cylatec.blocks.Door;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

/**
 * A door piece. Pieces of the same facing that touch within a 3x3 square act as one door: they
 * open, close, take a shield and a lock together.
 */
public class TileEntityDoor extends TileEntity implements ITickable {

	/** Damage bits of the weapons that have no bit elsewhere; projectiles carry them. */
	public static final int WAVE = 16, PLASMA = 32, MISSILE = 128, SUPER_MISSILE = 0x1000, POWER_BOMB = 0x2000;
	/**
	 * Bits a hit must carry to open each door type (index = type, as Door.names). 0 means any
	 * damage: normal doors.
	 */
	private static final int[] NEEDED = {0, WAVE, 64, PLASMA, MISSILE, SUPER_MISSILE, POWER_BOMB, 0, 0x400, 0x800, 0xC00, MISSILE, SUPER_MISSILE, POWER_BOMB};
	/** Ticks a door stays open. */
	private static final int OPEN_TICKS = 100;

	public boolean open;
	public boolean powered;
	public boolean locked;
	public int type;
	public UUID playerid;
	private int timer;
	/**
	 * Set by markChanged and cleared by update, so each change is sent once.
	 */
	private boolean changed;

	@Override
	public void func_73660_a() {
		// Only the server counts down; every piece got the same timer on opening, so the door
		// closes together.
		if (this.open && !this.field_145850_b.field_72995_K && --this.timer <= 0) {
			this.open = false;
			this.markChanged();
			this.update(this.field_145850_b.field_73010_i);
		}
	}

	public void setPower(boolean power) {
		// Only this piece is set, and it is not marked changed; canOpen checks the piece that was
		// hit.
		this.powered = power;
	}

	/** Marks the door changed, so the next update sends it and the world saves it. */
	public void markChanged() {
		this.changed = true;
		this.func_70296_d();
	}

	/** Sends a changed door to the players given. */
	public void update(List<EntityPlayer> players) {
		// The flag is cleared before sending, so a second call sends nothing until the next
		// change.
		if (!this.changed || this.field_145850_b.field_72995_K)
			return;
		this.changed = false;
		SPacketUpdateTileEntity packet = this.func_189518_D_();
		for (EntityPlayer player : players) {
			// Only players in this door's own world get the packet.
			if (player instanceof EntityPlayerMP && player.field_70170_p == this.field_145850_b)
				((EntityPlayerMP) player).field_71135_a.func_147359_a(packet);
		}
	}

	/** A powered door stays shut; otherwise the hit must carry the bits of the door's type. */
	public boolean canOpen(int damage) {
		if (this.powered)
			return false;
		int needed = this.type >= 0 && this.type < NEEDED.length ? NEEDED[this.type] : 0;
		// Integer.MIN_VALUE opens any unpowered door. A type out of range acts as a normal door.
		// Example: type 10 needs 0xC00, so a hit carrying only 0x400 fails.
		return damage == Integer.MIN_VALUE || (needed == 0 ? damage != 0 : (damage & needed) == needed);
	}

	/** Opens the whole door for a while. A locked door opens for its owner only. */
	public void open(EntityLivingBase cause) {
		// Any cause that is not the owning player, including mobs, is refused.
		if (this.locked && !(cause instanceof EntityPlayer && this.isOwner((EntityPlayer) cause)))
			return;
		// Every piece gets the full timer, so the whole door closes at the same tick.
		for (TileEntityDoor door : this.connected()) {
			door.open = true;
			door.timer = OPEN_TICKS;
			door.markChanged();
			door.update(this.field_145850_b.field_73010_i);
		}
	}

	public void setLocked(EntityPlayer player, boolean locked) {
		if (!this.isOwner(player))
			return;
		for (TileEntityDoor door : this.connected()) {
			door.locked = locked;
			door.markChanged();
			door.update(this.field_145850_b.field_73010_i);
		}
	}

	/** Gives the whole door the shield of the type given; owner only. */
	public void setMode(EntityPlayer player, byte type) {
		if (!this.isOwner(player))
			return;
		for (TileEntityDoor door : this.connected()) {
			door.type = type;
			door.markChanged();
			door.update(this.field_145850_b.field_73010_i);
		}
	}

	private boolean isOwner(EntityPlayer player) {
		// A door with no owner recorded treats every player as its owner.
		return this.playerid == null || this.playerid.equals(player.func_146103_bH().getId());
	}

	/** This piece and the same-facing pieces that touch it, up to two blocks away (a 3x3 door). */
	private List<TileEntityDoor> connected() {
		List<TileEntityDoor> doors = new ArrayList<TileEntityDoor>();
		List<BlockPos> seen = new ArrayList<BlockPos>();
		List<BlockPos> todo = new ArrayList<BlockPos>();
		IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
		// A piece whose block is no longer a Door acts alone.
		if (!(state.func_177230_c() instanceof Door)) {
			doors.add(this);
			return doors;
		}
		int facing = state.func_177229_b(Door.FACING);
		todo.add(this.field_174879_c);
		seen.add(this.field_174879_c);
		while (!todo.isEmpty()) {
			BlockPos pos = todo.remove(0);
			// A Door block without a TileEntityDoor still links its neighbours but is not
			// returned.
			TileEntity tile = this.field_145850_b.func_175625_s(pos);
			if (tile instanceof TileEntityDoor)
				doors.add((TileEntityDoor) tile);
			// Facing 0 spans Y and Z, 1 spans X and Y, 2 spans X and Z.
			BlockPos[] next = facing == 0 ? new BlockPos[]{pos.func_177984_a(), pos.func_177977_b(), pos.func_177978_c(), pos.func_177968_d()}
					: facing == 1 ? new BlockPos[]{pos.func_177984_a(), pos.func_177977_b(), pos.func_177976_e(), pos.func_177974_f()}
					: new BlockPos[]{pos.func_177978_c(), pos.func_177968_d(), pos.func_177976_e(), pos.func_177974_f()};
			for (BlockPos n : next) {
				// Bounded to two blocks from the starting piece on each axis, so a 3x3 door is
				// fully found from any of its pieces.
				if (seen.contains(n) || Math.abs(n.func_177958_n() - this.field_174879_c.func_177958_n()) > 2 || Math.abs(n.func_177956_o() - this.field_174879_c.func_177956_o()) > 2 || Math.abs(n.func_177952_p() - this.field_174879_c.func_177952_p()) > 2)
					continue;
				// Even non-door positions are marked seen, so no position is looked up twice.
				seen.add(n);
				IBlockState s = this.field_145850_b.func_180495_p(n);
				if (s.func_177230_c() instanceof Door && s.func_177229_b(Door.FACING) == facing)
					todo.add(n);
			}
		}
		return doors;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		tag = super.func_189515_b(tag);
		tag.func_74757_a("open", this.open);
		tag.func_74757_a("powered", this.powered);
		tag.func_74757_a("locked", this.locked);
		tag.func_74768_a("type", this.type);
		// The timer is saved so an open door goes on counting down after a reload.
		tag.func_74768_a("timer", this.timer);
		if (this.playerid != null)
			tag.func_74778_a("owner", this.playerid.toString());
		return tag;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.open = tag.func_74767_n("open");
		this.powered = tag.func_74767_n("powered");
		this.locked = tag.func_74767_n("locked");
		this.type = tag.func_74762_e("type");
		this.timer = tag.func_74762_e("timer");
		// A missing owner tag loads as no owner; a malformed UUID string throws
		// IllegalArgumentException.
		this.playerid = tag.func_74764_b("owner") ? UUID.fromString(tag.func_74779_i("owner")) : null;
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// The update packet carries the full save tag, owner and timer included.
		return new SPacketUpdateTileEntity(this.field_174879_c, 3, this.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		// The client overwrites all its fields from the packet's tag.
		this.func_145839_a(pkt.func_148857_g());
	}
}
