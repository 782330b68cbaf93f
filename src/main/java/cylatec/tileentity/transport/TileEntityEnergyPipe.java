/*
 * Buffers up to 1000 energy units and passes them on to neighbouring energy receivers. Neighbours
 * push energy in through receiveEnergy, which marks the face it arrived through. On each server
 * tick the pipe pushes stored energy out of every other face, then marks all six faces usable
 * again. When the stored amount has changed since the last sync, the tick sends a block update and
 * marks the tile dirty. getTag, the update packet and handleUpdateTag carry only the energy value
 * to clients.
 */
package cylatec.tileentity.transport;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import cylatec.tileentity.IEnergyStorage;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityEnergyPipe extends TileEntityPipe implements ITickable, IEnergyProvider, IEnergyReceiver, IEnergyStorage {

    /**
     * Is the connection facing down
     */
    public boolean cD;
    /**
     * Is the connection facing up
     */
    public boolean cU;
    /**
     * Is the connection facing north
     */
    public boolean cN;
    /**
     * Is the connection facing south
     */
    public boolean cS;
    /**
     * Is the connection facing west
     */
    public boolean cW;
    /**
     * Is the connection facing east
     */
    public boolean cE;
    /**
     * Stores a compact version of all the connections
     */
    public byte connections;

    /**
     * The pipe is drawn only in the first render pass and is skipped in every later pass.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public boolean shouldRenderInPass(int pass) {
        return pass == 0;
    }

    private final int maxEnergy = 1000;

    private int energy = 0;

    /**
     * Energy as of the last sync; the end of each server tick compares against it to decide
     * whether to send an update.
     */
    private int prevStored = 0;

    /**
     * One flag per face, indexed by EnumFacing ordinal. A false flag means energy came in through
     * that face since the pipe's last tick, so the push loop skips that face and the energy does
     * not flow straight back.
     */
    protected boolean[] canTransfer = {false, false, false, false, false, false};

    @Override
    public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate) {
        // Takes the smallest of the free space, 200, and the amount offered: with 900 stored and
        // 500 offered, min(100, min(200, 500)) = 100.
        int energyReceived = Math.min(maxEnergy - energy, Math.min(200, maxReceive));
        if (!simulate && (energyReceived > 0)) {
            energy += energyReceived;
            if (from != null) {
                // from is this pipe's face the energy came in by, the dir the push loop uses
                // for that neighbour.
                int d = from.ordinal();
                if (d >= 0 && d <= 5)
                    this.canTransfer[d] = false;
            }
        }
        return energyReceived;
    }

    @Override
    public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate) {

        // The face is ignored; this gives at most 200 and never more than is stored, and simulate
        // leaves energy untouched.
        int energyExtracted = Math.min(energy, Math.min(200, maxExtract));
        if (!simulate) {
            energy -= energyExtracted;
        }
        return energyExtracted;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)     // readNBT
    {
        super.func_145839_a(nbt);
        energy = nbt.func_74762_e("Energy");
        // Matching prevStored to the loaded value keeps the first tick from treating the load as a
        // change and sending a sync.
        this.prevStored = this.energy;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        tag = super.func_189515_b(tag);
        {
            tag.func_74768_a("Energy", energy);
        }

        return tag;
    }

    @Override
    public boolean canConnectEnergy(EnumFacing from) {
        // Every face accepts energy connections, whatever the neighbour is.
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
        super.func_73660_a();

        // Pushing and syncing run only when the world is not client-side.
        if (!this.field_145850_b.field_72995_K) {
            if (this.energy > 0) {
                for (int i = 0; i < 6; i++) {
                    if (canTransfer[i]) {
                        EnumFacing dir = EnumFacing.field_82609_l[i];
                        TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir));
                        if (tile instanceof IEnergyReceiver) {
                            IEnergyReceiver receiver = (IEnergyReceiver) tile;
                            // Offers at most 100 per face per tick: with 150 stored and a receiver
                            // that accepts 60, toGive = min(100, 60) = 60. The receiver is
                            // addressed by the opposite face, the face of the receiver that
                            // touches this pipe.
                            int toGive = Math.min(this.extractEnergy(dir.func_176734_d(), 100, true), receiver.receiveEnergy(dir.func_176734_d(), 100, true)); //Get energy to give (simulate)
                            receiver.receiveEnergy(dir.func_176734_d(), toGive, false); //Give energy for real
                            this.extractEnergy(null, toGive, false); //Extract energy for real
                        }
                    }
                }
            }
            // Resetting after the push means a face cleared by a receiveEnergy call between this
            // tick and the next is skipped only on that next push.
            this.canTransfer = new boolean[]{true, true, true, true, true, true};

            // The block update lets clients receive the update packet, and marking dirty gets the
            // new energy saved.
            if (this.energy != this.prevStored) {
                IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
                this.field_145850_b.func_184138_a(this.field_174879_c, state, state, 0x06);
                this.func_70296_d();

                this.prevStored = this.energy;
            }
        }
    }

    @Override
    protected boolean canConnect(EnumFacing side) {
        EnumFacing opp = side.func_176734_d();
        TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(side));
        // A side counts as connected when the neighbour can either take or give energy.
        if (tile instanceof IEnergyReceiver)
            return true;
        else if (tile instanceof IEnergyProvider)
            return true;
        return false;
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        this.handleUpdateTag(pkt.func_148857_g());
    }

    public void handleUpdateTag(NBTTagCompound tag) {
        // Clients apply only the Energy value; a tag without that key reads as 0.
        this.energy = tag.func_74762_e("Energy");
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, this.getTag());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound tag = this.getTag();
        // The update tag is getTag with the block position added.
        tag.func_74768_a("x", this.field_174879_c.func_177958_n());
        tag.func_74768_a("y", this.field_174879_c.func_177956_o());
        tag.func_74768_a("z", this.field_174879_c.func_177952_p());
        return tag;
    }

    public NBTTagCompound getTag() {
        NBTTagCompound tag = new NBTTagCompound();

        tag.func_74768_a("Energy", this.energy);

        return tag;
    }

    @Override
    public int getEnergy() {
        return this.energy;
    }

    @Override
    public int getMaxEnergy() {
        return this.maxEnergy;
    }
}
