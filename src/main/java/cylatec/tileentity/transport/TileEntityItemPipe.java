/*
 * Carries items between inventories as TravelingStack objects held in the public stacks list.
 * Other blocks insert through the sided-inventory interface: the slot index equals the face, and
 * an insert creates a stack entering from that face. Nothing can be read or extracted back out.
 * Each tick refreshes the connections in the parent, advances every stack, and then sends a block
 * update. The stacks are saved and synced as one NBT list under "stacks".
 */
package cylatec.tileentity.transport;

import java.util.ArrayList;

import cylatec.client.ClientProxy;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

public class TileEntityItemPipe extends TileEntityPipe implements ISidedInventory {
    public final ArrayList<TravelingStack> stacks = new ArrayList<TravelingStack>();

    @Override
    public void func_73660_a() {
        super.func_73660_a();
        // On the client, with item rendering switched off, all stacks are dropped so nothing is
        // animated; the server keeps its own list.
        if (this.field_145850_b.field_72995_K && !ClientProxy.renderItems) {
            if (!this.stacks.isEmpty())
                this.stacks.clear();
        }
        if (!this.stacks.isEmpty()) {

            // Iterates over a copy because update can remove the stack from this list or move it
            // into another pipe's list.
            for (TravelingStack stack : (ArrayList<TravelingStack>) this.stacks.clone())
                stack.update(this);
        }
        // A block update is sent and the tile marked dirty on every tick, changed or not, so
        // clients receive the moving stacks continuously.
        IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
        this.field_145850_b.func_184138_a(this.field_174879_c, state, state, 0x06);
        this.func_70296_d();
    }

    @Override
    protected boolean canConnect(EnumFacing side) {
        EnumFacing opp = side.func_176734_d();
        TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(side));
        // Pipes always connect to pipes and to plain inventories; a sided inventory connects only
        // if it exposes at least one slot on opp, the face that touches this pipe.
        if (tile instanceof TileEntityItemPipe)
            return true;
        else if (tile instanceof IInventory) {
            if (tile instanceof ISidedInventory) {
                int[] slots = ((ISidedInventory) tile).func_180463_a(opp);
                return slots != null && slots.length > 0;
            } else
                return true;
        }
        return false;
    }

    @Override
    public int func_70302_i_() {
        return 6;       // The 6 directions
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        // Reading or removing a slot always yields null, so the pipe looks empty to other
        // inventories; its items exist only as TravelingStacks.
        return null;
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        return null;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        // The slot index becomes the entry face: slot 1 creates a stack with from = 1 (up).
        // Indices outside 0–5 are ignored and the stack is not kept.
        if (slot >= 0 && slot <= 5)
            this.stacks.add(new TravelingStack(this, stack, (byte) slot));
    }

    @Override
    public String func_70005_c_() {
        return "Item Pipe";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        // No stack-size limit is applied to insertion.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return false;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }

    @Override
    public int[] func_180463_a(EnumFacing side) {
        // Each face maps to the one slot with the same index, which ties the side used for
        // insertion to the stack's entry direction.
        return new int[]{side.ordinal()};
    }

    @Override
    public boolean func_180462_a(int slot, ItemStack stack, EnumFacing side) {
        return true;
    }

    @Override
    public boolean func_180461_b(int slot, ItemStack stack, EnumFacing side) {
        // Extraction is refused for every slot and side.
        return false;
    }

    /**
     * Face indices follow EnumFacing order, matching the bit positions used by connections, so 0
     * is down and 5 is east.
     */
    protected ArrayList<Byte> getValidDirections() {
        ArrayList<Byte> list = new ArrayList<Byte>();
        if (this.cD)
            list.add((byte) 0);
        if (this.cU)
            list.add((byte) 1);
        if (this.cN)
            list.add((byte) 2);
        if (this.cS)
            list.add((byte) 3);
        if (this.cW)
            list.add((byte) 4);
        if (this.cE)
            list.add((byte) 5);
        return list;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        tag = super.func_189515_b(tag);
        NBTTagList list = new NBTTagList();
        for (TravelingStack stack : this.stacks)
            list.func_74742_a(stack.WriteData());
        tag.func_74782_a("stacks", list);
        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) // ReadNBT
    {
        super.func_145839_a(tag);
        this.stacks.clear();
        // Replaces the current stacks with the saved compound entries, each rebuilt by the NBT
        // constructor of TravelingStack.
        NBTTagList list = tag.func_150295_c("stacks", 10);
        if (list != null)
            for (int i = 0; i < list.func_74745_c(); i++)
                this.stacks.add(new TravelingStack(this, list.func_150305_b(i)));
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // The packet carries only the stacks list from getTag.
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, this.getTag());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound tag = this.getTag();
        tag.func_74768_a("x", this.field_174879_c.func_177958_n());
        tag.func_74768_a("y", this.field_174879_c.func_177956_o());
        tag.func_74768_a("z", this.field_174879_c.func_177952_p());
        return tag;
    }

    public NBTTagCompound getTag() {
        NBTTagCompound tag = new NBTTagCompound();
        NBTTagList list = new NBTTagList();
        for (TravelingStack stack : this.stacks)
            list.func_74742_a(stack.WriteData());
        tag.func_74782_a("stacks", list);
        return tag;
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        this.handleUpdateTag(pkt.func_148857_g());
    }

    public void handleUpdateTag(NBTTagCompound tag) {
        // The client discards its stacks and rebuilds them from the received list.
        this.stacks.clear();
        NBTTagList list = tag.func_150295_c("stacks", 10);
        if (list != null)
            for (int i = 0; i < list.func_74745_c(); i++)
                this.stacks.add(new TravelingStack(this, list.func_150305_b(i)));
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return null;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {

    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        // Clearing the inventory discards every traveling stack.
        this.stacks.clear();
    }
}
