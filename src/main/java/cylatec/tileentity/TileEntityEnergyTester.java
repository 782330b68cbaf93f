/*
 * A block entity that stores up to 100000 energy units, moves energy between itself and two item
 * slots on each tick, and on the server pushes stored energy to neighbouring tile entities that
 * accept it. Slot 0 (`from`) drains an energy container item into the block and slot 1 (`to`)
 * charges one from the block. receiveEnergy clears the canTransfer flag for the face energy came
 * in through, and the tick resets all six flags only after its push, so a face that delivered
 * energy since the last reset is skipped in that push. Whenever the stored amount differs from the
 * previous tick, the block is updated and marked changed; sync data carries only the energy value.
 */
package cylatec.tileentity;

import cofh.api.energy.IEnergyContainerItem;
import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityEnergyTester extends TileEntity implements ITickable, IEnergyReceiver, IEnergyProvider, IInventory,
		IEnergyStorage {

	@Override
	@SideOnly(Side.CLIENT)
	public boolean shouldRenderInPass(int pass) {
		// Renders only in pass 0.
		return (pass == 0);
	}

	/**
	 * Capacity, also the divisor in getEnergyScaled and the value reported through getMaxEnergy
	 * and field 1.
	 */
	private final int maxEnergy = 100000;
	private int energy = 0;
	private String name;

	/**
	 * Slot 0 is `from` and slot 1 is `to`; null means the slot is empty.
	 */
	private ItemStack to = null, from = null;

	/**
	 * One flag per face, indexed by ordinal. All start false, so nothing is pushed to neighbours
	 * until a server tick has set them to true.
	 */
	protected boolean[] canTransfer = new boolean[] { false, false, false, false, false, false };
	/**
	 * Energy at the end of the previous tick, compared each tick to detect a change.
	 */
	private int prevStored = 0;

	@Override
	public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate) {
		// At most 200 per call and never more than the free room: with energy 99950 and maxReceive
		// 500 this gives min(50, 200) = 50.
		int energyReceived = Math.min(this.maxEnergy - energy, Math.min(200, maxReceive));

		if (!simulate && energyReceived > 0) {
			energy += energyReceived;
			// A null face, as used for slot transfers, leaves every flag as it was.
			if (from != null && from.func_176734_d() != null) {
				int d = from.ordinal();
				if (d >= 0 && d <= 5) {
					canTransfer[d] = false;
				}
			}
		}
		return energyReceived;
	}

	@Override
	public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate) {
		// Same 200 cap per call: with energy 150 and maxExtract 500 this returns 150.
		int energyExtracted = Math.min(energy, Math.min(200, maxExtract));

		if (!simulate && energyExtracted > 0) {
			energy -= energyExtracted;
		}
		return energyExtracted;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		this.energy = nbt.func_74762_e("Energy");
		// Matching prevStored to the loaded energy keeps the next tick from treating the load as a
		// change.
		this.prevStored = energy;

		NBTTagCompound item = nbt.func_74775_l("From");
		if (item != null) {
			this.from = ItemStack.func_77949_a(item);
		} else {
			this.from = null;
		}
		item = nbt.func_74775_l("To");
		if (item != null) {
			this.to = ItemStack.func_77949_a(item);
		} else {
			this.to = null;
		}

		// The name is read only when the key holds a string tag (type 8); otherwise any previous
		// name stays.
		if (nbt.func_150297_b("CustomName", 8)) {
			this.name = nbt.func_74779_i("CustomName");
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		nbt.func_74768_a("Energy", energy);

		// Empty slots are left out of the tag, so a later read finds no compound for them.
		if (from != null) {
			nbt.func_74782_a("From", from.func_77955_b(new NBTTagCompound()));
		}
		if (to != null) {
			nbt.func_74782_a("To", to.func_77955_b(new NBTTagCompound()));
		}

		if (this.func_145818_k_()) {
			nbt.func_74778_a("CustomName", name);
		}
		return nbt;
	}

	@Override
	public boolean canConnectEnergy(EnumFacing from) {
		return true;
	}

	@Override
	public int getEnergyStored(EnumFacing from) {
		return energy;
	}

	@Override
	public int getMaxEnergyStored(EnumFacing from) {
		return maxEnergy;
	}

	@Override
	public void func_73660_a() {
		if (from != null && from.func_77973_b() instanceof IEnergyContainerItem) {
			IEnergyContainerItem container = (IEnergyContainerItem) from.func_77973_b();
			// Both sides are simulated first and the smaller amount moved, so neither gives or
			// takes more than the other can handle; at most 100 per tick per slot, e.g. 30 room
			// left means 30 moves.
			int toReceive = Math.min(this.receiveEnergy(null, 100, true), container.extractEnergy(from, 100, true));
			container.extractEnergy(from, toReceive, false);
			this.receiveEnergy(null, toReceive, false);
		}
		if (to != null && to.func_77973_b() instanceof IEnergyContainerItem) {
			IEnergyContainerItem container = (IEnergyContainerItem) to.func_77973_b();
			int toExtract = Math.min(this.extractEnergy(null, 100, true), container.receiveEnergy(to, 100, true));
			container.receiveEnergy(to, toExtract, false);
			this.extractEnergy(null, toExtract, false);
		}

		// Pushing to neighbours and resetting the flags happen only on the server.
		if (!field_145850_b.field_72995_K) {
			if (energy > 0) {
				for (int i = 0; i < 6; i++) {
					if (canTransfer[i]) {
						EnumFacing dir = EnumFacing.field_82609_l[i];
						TileEntity tile = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
						if (tile instanceof IEnergyReceiver) {
							IEnergyReceiver receiver = (IEnergyReceiver) tile;
							// Up to 100 per face, limited by both this block's stock and what the
							// neighbour would accept in simulation.
							int toGive = Math.min(extractEnergy(null, 100, true), receiver.receiveEnergy(dir.func_176734_d(), 100, true));
							receiver.receiveEnergy(dir.func_176734_d(), toGive, false);
							this.extractEnergy(null, toGive, false);
						}
					}
				}
			}
			// Reset after the push so flags cleared by receiveEnergy affect only the push that
			// follows them.
			canTransfer = new boolean[] { true, true, true, true, true, true };
		}

		if (energy != prevStored) {
			IBlockState state = this.field_145850_b.func_180495_p(field_174879_c);
			this.field_145850_b.func_184138_a(field_174879_c, state, state, 6);
			this.func_70296_d();
			prevStored = energy;
		}
	}

	/**
	 * Stores the value as given, with no check against zero or capacity.
	 */
	public void setEnergyStored(int energy) {
		this.energy = energy;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this object is still the tile entity at its position and the player's
		// distance measure to the block centre is at most 64.
		return this.field_145850_b.func_175625_s(this.func_174877_v()) != this ? false
				: player.func_174818_b(this.func_174877_v().func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}

	@Override
	public String func_70005_c_() {
		// Fallback key used when no non-empty custom name is set.
		return this.func_145818_k_() ? this.name : "container.mc3.battery";
	}

	@Override
	public boolean func_145818_k_() {
		return this.name != null && this.name.length() > 0;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean hasEnergy() {
		return this.energy > 0;
	}

	@SideOnly(Side.CLIENT)
	public int getEnergyScaled(int scale) {
		// Integer share of scale: energy 50000 with scale 100 gives 50.
		return this.energy * scale / maxEnergy;
	}

	@Override
	public int func_70302_i_() {
		return 2;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slot == 0 ? from : (slot == 1 ? to : null);
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack itemstack;
		ItemStack stack = func_70301_a(slot);
		if (stack != null) {
			// The whole stack is taken when amount covers it; otherwise it is split and the slot
			// cleared only if nothing remains.
			if (stack.field_77994_a <= amount) {
				itemstack = stack;
				this.func_70299_a(slot, (ItemStack) null);
				return itemstack;
			} else {
				itemstack = stack.func_77979_a(amount);
				if (stack.field_77994_a == 0) {
					this.func_70299_a(slot, (ItemStack) null);
				}
				return itemstack;
			}
		} else {
			return null;
		}
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		if (slot == 0) {
			this.from = stack;
		} else if (slot == 1) {
			this.to = stack;
		}
	}

	@Override
	public int func_70297_j_() {
		// Each slot holds a stack of at most one.
		return 1;
	}

	@Override
	public void func_174889_b(EntityPlayer player){}

	@Override
	public void func_174886_c(EntityPlayer player){}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		if (slot != 0 && slot != 1) {
			return false;
		}
		// Either slot accepts only energy container items; other indices reject everything.
		return (stack != null && stack.func_77973_b() instanceof IEnergyContainerItem);
	}

	@Override
	public int getEnergy() {
		return energy;
	}

	@Override
	public int getMaxEnergy() {
		return maxEnergy;
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		// Only the energy value is taken from the packet.
		this.handleUpdateTag(pkt.func_148857_g());
	}

	public void handleUpdateTag(NBTTagCompound tag) {
		this.energy = tag.func_74762_e("Energy");
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// The packet carries just the energy tag from getTag.
		return new SPacketUpdateTileEntity(field_174879_c, 3, this.getTag());
	}

	public NBTTagCompound func_189517_E_() {
		// Adds the block coordinates to the energy-only tag.
		NBTTagCompound tag = getTag();
		tag.func_74768_a("x", field_174879_c.func_177958_n());
		tag.func_74768_a("y", field_174879_c.func_177956_o());
		tag.func_74768_a("z", field_174879_c.func_177952_p());
		return tag;
	}

	public NBTTagCompound getTag() {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Energy", this.energy);
		return tag;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		switch (index) {
		case 0:
			ItemStack tmp0 = from;
			from = null;
			return tmp0;
		case 1:
			ItemStack tmp1 = to;
			to = null;
			return tmp1;
		default:
			return null;
		}
	}

	@Override
	public int func_174887_a_(int id) {
		// Field 0 is stored energy, field 1 capacity; any other id reads as 0.
		switch (id) {
		case 0:
			return this.getEnergyStored(null);
		case 1:
			return this.getMaxEnergyStored(null);
		}
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
		// Only field 0 is writable; it sets energy directly.
		if (id == 0) {
			this.setEnergyStored(value);
		}
	}

	@Override
	public int func_174890_g() {
		return 2;
	}

	@Override
	public void func_174888_l() {
		this.to = null;
		this.from = null;
	}
}
