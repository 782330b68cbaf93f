/*
 * Models one item stack moving through an item pipe, on a tick counter travelDistance. The stack
 * enters at 0, reaches the centre at 10, and there picks a random connected exit other than its
 * entry face. Once the counter passes 20, update hands it to the next pipe or inserts it into the
 * inventory on that side. Any part that is not taken turns back, and the stack is dropped as an
 * entity if its exit disappears after the centre. update adds and removes entries in the pipe's
 * stacks list, so callers must iterate over a copy. dropItem and getOffsetPos map the counter to a
 * position inside the block.
 */
package cylatec.tileentity.transport;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TravelingStack {
    /**
     * Ticks since entering the current pipe: the distance from the centre is |travelDistance − 10|
     * / 20 blocks, along from before the centre and along to after it.
     */
    public int travelDistance = 0;
    public byte from = 0, to = 1;        // Directions stored as 0-5, the index into EnumFacing.VALUES
    public ItemStack stack;
    /**
     * Becomes true once the exit has been chosen at the centre, so the choice is not repeated on
     * later ticks.
     */
    public boolean setDirection = false;

    //Normal constructor; sets the from, and then you setDirectionValid
    protected TravelingStack(TileEntityItemPipe pipe, ItemStack stack, byte from) {
        // to keeps its default of 1 until setDirectionValid picks a real exit.
        this.stack = stack;
        this.travelDistance = 0;
        this.from = from;
    }

    // Constructor otherwise
    protected TravelingStack(TileEntityItemPipe pipe, NBTTagCompound tag) {
        this.travelDistance = tag.func_74762_e("travelDistance");
        this.from = tag.func_74771_c("from");
        this.to = tag.func_74771_c("to");
        this.stack = ItemStack.func_77949_a(tag.func_74775_l("stack"));

        if (this.travelDistance > 10)       // Already past the centre, so the direction has been chosen
            this.setDirection = true;
    }

    protected void setDirectionValid(TileEntityItemPipe pipe) {
        // getValidDirections builds a fresh list, so removing from it leaves the pipe untouched;
        // Byte.valueOf makes this call remove(Object) rather than remove by index.
        ArrayList<Byte> validDirections = pipe.getValidDirections();
        validDirections.remove(Byte.valueOf(this.from));
        // With no other connection the stack heads back out the face it came in by.
        if (validDirections.size() == 0) {
            this.to = this.from;
        } else {
            // Picks uniformly with the world's random generator: from north with exits up and
            // east, each has a chance of 1/2.
            this.to = validDirections.get(pipe.func_145831_w().field_73012_v.nextInt(validDirections.size()));
        }
    }

    protected NBTTagCompound WriteData() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("travelDistance", this.travelDistance);
        tag.func_74774_a("from", this.from);
        tag.func_74774_a("to", this.to);
        tag.func_74782_a("stack", this.stack.func_77955_b(new NBTTagCompound()));
        return tag;
    }

    public void update(TileEntityItemPipe pipe) {
        // An entry with no item is removed without moving.
        if (this.stack == null) {
            pipe.stacks.remove(this);
            return;
        } else {
            this.travelDistance++;

            // Clamping from keeps the EnumFacing lookups in dropItem and getOffsetPos in range.
            if (this.from < 0 || this.from > 5)
                this.from = 0;

            if (this.travelDistance >= 10 && !this.setDirection) {
                this.setDirectionValid(pipe);
                this.setDirection = true;
            }

            if (this.to < 0 || this.to > 5) {
                pipe.stacks.remove(this);
                return;
            } else {
                // Check if it is possible to travel in that direction
                if ((pipe.connections & (1 << this.to)) == 0) // No connection bit for the target direction
                {
                    // Before reaching the centre the stack can still pick a new exit; past it, the
                    // item drops where it stands.
                    if (this.travelDistance <= 10) {
                        this.setDirectionValid(pipe);
                    } else {
                        this.dropItem(pipe);
                        pipe.stacks.remove(this);
                    }
                } else {
                    // Nothing happens at the exit until the counter passes 20, the far edge of the
                    // block.
                    if (this.travelDistance > 20) {
                        EnumFacing dir = EnumFacing.field_82609_l[this.to];
                        TileEntity tile = pipe.func_145831_w().func_175625_s(pipe.func_174877_v().func_177972_a(dir));
                        if (tile instanceof TileEntityItemPipe) {
                            TileEntityItemPipe pipe2 = (TileEntityItemPipe) tile;
                            // Ownership moves to the next pipe. Leaving east enters that pipe from
                            // west (4), and setDirection stays true, so the exit is chosen here
                            // rather than at that pipe's centre.
                            pipe.stacks.remove(this);
                            pipe2.stacks.add(this);
                            this.from = (byte) dir.func_176734_d().ordinal();
                            this.travelDistance = 0;
                            this.setDirectionValid(pipe2);
                        } else {
                            // Inserts on the inventory's face that touches this pipe.
                            this.transferStack(tile, dir.func_176734_d());
                            // Leftovers turn back from the exit they failed at, restarting at 0;
                            // setDirectionValid then avoids that face unless it is the only
                            // connection. On the client transferStack inserts nothing, so the
                            // stack always takes this branch there.
                            if (this.stack.field_77994_a > 0) {
                                this.travelDistance = 0;
                                this.from = this.to;
                                this.setDirectionValid(pipe);
                            } else {
                                pipe.stacks.remove(this);
                            }
                        }
                    }
                }
            }
        }
    }

    protected void transferStack(TileEntity tile, EnumFacing side) {
        // Items are inserted only on the server.
        if (tile.func_145831_w().field_72995_K)     // Server side only
            return;
        else if (tile instanceof IInventory) {
            IInventory inventory = (IInventory) tile;
            if (inventory instanceof TileEntityChest) {
                // For a chest, the chest block is asked for the inventory at its position and that
                // is used instead; a null result means nothing is inserted.
                Block block = tile.func_145831_w().func_180495_p(tile.func_174877_v()).func_177230_c();
                if (block instanceof BlockChest)
                    inventory = ((BlockChest) block).func_189418_a(tile.func_145831_w(), tile.func_174877_v(), true);
            }
            if (inventory == null)
                return;
            else {
                ISidedInventory sided = null;
                int[] slots;
                if (inventory instanceof ISidedInventory) {
                    sided = (ISidedInventory) inventory;
                    // A sided inventory offers only the slots reachable from this face, and if
                    // there are none nothing is inserted.
                    slots = sided.func_180463_a(side);
                    if (slots == null || slots.length <= 0)
                        return;
                } else {
                    int size = inventory.func_70302_i_();
                    if (size <= 0)
                        return;
                    else {
                        // A plain inventory offers every slot index from 0 to size − 1.
                        slots = new int[size];
                        for (int index = 0; index < size; index++)
                            slots[index] = index;
                    }
                }

                //Add to slots which already have stacks equal to what is coming out
                ArrayList<Integer> emptySlots = new ArrayList<Integer>();
                // The first pass tops up matching stacks and remembers the empty slots, so
                // existing piles fill before new slots are used.
                for (int slot : slots) {
                    ItemStack inSlot = inventory.func_70301_a(slot);
                    if (inSlot == null)
                        emptySlots.add(slot);
                    else if (inventory.func_94041_b(slot, this.stack)) {
                        if (sided == null || sided.func_180462_a(slot, this.stack, side)) {

                            // The cap per slot is the smaller of the item's and the inventory's
                            // limits, for example min(64, 64) = 64.
                            int maxIn = Math.min(this.stack.func_77976_d(), inventory.func_70297_j_());

                            // A stack matches only with the same item, the same damage and equal
                            // NBT tags.
                            if (inSlot.func_77973_b() == this.stack.func_77973_b() && inSlot.func_77952_i() == this.stack.func_77952_i() && ItemStack.func_77970_a(this.stack, inSlot)     // Slot has the same stuff
                            ) {
                                // With 50 in the slot, 20 arriving and a cap of 64, 14 are added
                                // and 6 remain on this stack.
                                int toAdd = Math.min(maxIn - inSlot.field_77994_a, this.stack.field_77994_a);
                                if (toAdd > 0) {
                                    inSlot.field_77994_a += toAdd;
                                    this.stack.field_77994_a -= toAdd;
                                    inventory.func_70296_d();
                                }
                            }
                            if (this.stack.field_77994_a <= 0)
                                return;
                        }
                    }
                }

                //Add to empty slots
                for (int slot : emptySlots) {
                    if (inventory.func_94041_b(slot, this.stack)) {
                        if (sided == null || sided.func_180462_a(slot, this.stack, side)) {

                            int maxIn = Math.min(this.stack.func_77976_d(), inventory.func_70297_j_());
                            // splitStack takes the amount off this.stack and returns it as a new
                            // stack, so 6 arriving with a cap of 64 empties this stack into the
                            // slot.
                            inventory.func_70299_a(slot, this.stack.func_77979_a(Math.min(maxIn, this.stack.field_77994_a)));
                            if (this.stack.field_77994_a <= 0)
                                return;
                        }
                    }
                }
            }
        }
    }

    public void dropItem(TileEntityItemPipe pipe) {
        if (pipe.func_145831_w().field_72995_K)
            return;
        // The drop point uses the same position rule as getOffsetPos, measured from the block
        // centre, and nothing is spawned on the client.
        EnumFacing fromDir = EnumFacing.field_82609_l[this.from];
        EnumFacing toDir = EnumFacing.field_82609_l[this.to];
        World world = pipe.func_145831_w();
        double x = pipe.func_174877_v().func_177958_n() + 0.5;
        double y = pipe.func_174877_v().func_177956_o() + 0.5;
        double z = pipe.func_174877_v().func_177952_p() + 0.5;

        int distance = 0;
        EnumFacing dir;
        // Example: travelDistance 15 with to = east gives distance 5, so the item spawns 5/20 =
        // 0.25 east of the centre.
        if (this.travelDistance < 10) {
            dir = fromDir;
            distance = 10 - this.travelDistance;
        } else {
            dir = toDir;
            distance = this.travelDistance - 10;
        }

        x += distance * dir.func_82601_c() / 20.0;
        y += distance * dir.func_96559_d() / 20.0;
        z += distance * dir.func_82599_e() / 20.0;

        EntityItem item = new EntityItem(world, x, y, z, this.stack);
        world.func_72838_d(item);
    }

    @SideOnly(Side.CLIENT)
    public double[] getOffsetPos(float partial) {
        EnumFacing fromDir = EnumFacing.field_82609_l[this.from];
        EnumFacing toDir = EnumFacing.field_82609_l[this.to];

        double distance = 0;
        EnumFacing dir;
        if (this.travelDistance < 10) {
            dir = fromDir;
            distance = 10 - (this.travelDistance + partial);
        } else {
            dir = toDir;
            distance = this.travelDistance + partial - 10;
        }

        double x = 0.5 + distance * dir.func_82601_c() / 20.0;
        double y = 0.5 + distance * dir.func_96559_d() / 20.0;
        double z = 0.5 + distance * dir.func_82599_e() / 20.0;

        return new double[]{x, y, z};
    }

    public ItemStack getItemStack() {
        return this.stack;
    }
}
