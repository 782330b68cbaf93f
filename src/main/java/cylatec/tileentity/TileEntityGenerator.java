/*
 * Keeps a one-slot fuel inventory and a 1000-unit energy buffer, burning fuel items into energy
 * each tick and pushing that energy to neighbouring receivers. Each tick, a running burn adds 75
 * energy and spends one tick of burn time. The server then lights the next fuel item once burn
 * time has run out, and stored energy is offered to all six neighbours. The burn-time table in
 * getItemBurnTime feeds both the ignition step and the slot's item check. Energy is saved to NBT
 * and also sent to clients through the update packet and update tag, which carry only the energy
 * value.
 */
package cylatec.tileentity;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import cylatec.blocks.Generator;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityGenerator extends TileEntity implements ITickable, IInventory, IEnergyProvider, IEnergyStorage
{
    /**
     * Capacity cap: production stops once energy reaches it, and getMaxEnergyStored and
     * getMaxEnergy report it.
     */
    private final int maxEnergy = 1000;
    private int energy = 0;

    /** The ItemStack currently held in the generator's fuel slot */
    protected ItemStack fuel;
    /** The number of ticks that the generator will keep burning */
    public short burnTime;
    /** The number of ticks that a fresh copy of the currently-burning item would keep the generator burning for */
    public short currentItemBurnTime;

    protected String name;

    /**
     * Energy value at the last client sync; the tick compares against it so a block update is sent
     * only when energy has changed.
     */
    private int prevStored = 0;

    @Override
    public int func_70302_i_()
    {
        // One slot only; every slot-indexed method here ignores the slot argument and works on
        // fuel.
        return 1;
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
        return fuel;
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount)
    {
        // Removes up to amount items: if the stack holds no more than amount, the whole stack is
        // handed over and the slot is emptied; otherwise it is split, e.g. 10 fuel with amount 4
        // returns 4 and leaves 6.
        if (fuel != null)
        {
            ItemStack itemstack;

            if (fuel.field_77994_a <= amount)
            {
                itemstack = fuel;
                fuel = null;
                return itemstack;
            }
            else
            {
                itemstack = fuel.func_77979_a(amount);

                // Clears the slot if the split left nothing, so the slot is not left holding a
                // zero-size stack.
                if (fuel.field_77994_a == 0)
                {
                    fuel = null;
                }

                return itemstack;
            }
        }
        else
        {
            return null;
        }
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        fuel = stack;

        // Clamps the incoming stack to the 64 limit, changing the caller's stack object in place.
        if (stack != null && stack.field_77994_a > func_70297_j_())
        {
            stack.field_77994_a = func_70297_j_();
        }
    }

    @Override
    public String func_70005_c_()
    {
        // Falls back to a fixed key when no custom name is set.
        return this.func_145818_k_() ? this.name : "container.mc3.generator";
    }

    @Override
    public boolean func_145818_k_()
    {
        return this.name != null && this.name.length() > 0;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        this.energy = tag.func_74762_e("Energy");
        // Aligns the sync marker with the loaded value so the first tick does not send a needless
        // update.
        prevStored = energy;
        this.burnTime = tag.func_74765_d("BurnTime");

        NBTTagCompound item = tag.func_74775_l("Fuel");

        if (item != null)
        {
            this.fuel = ItemStack.func_77949_a(item);
        }
        else
        {
            this.fuel = null;
        }

        // Burn length is not saved; it is recomputed from the stack still in the slot, so after
        // loading it reflects that item rather than the one that was burning, or 0 if the slot is
        // empty.
        this.currentItemBurnTime = getItemBurnTime(this.fuel);

        // Type 8 restricts the read to string tags.
        if (tag.func_150297_b("CustomName", 8))
        {
            this.name = tag.func_74779_i("CustomName");
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag)
    {
        tag = super.func_189515_b(tag);
        tag.func_74768_a("Energy", this.energy);
        tag.func_74777_a("BurnTime", this.burnTime);

        // An empty slot writes no Fuel tag.
        if (fuel != null)
        {
            tag.func_74782_a("Fuel", fuel.func_77955_b(new NBTTagCompound()));
        }

        if (this.func_145818_k_())
        {
            tag.func_74778_a("CustomName", this.name);
        }

        return tag;
    }

    @Override
    public int func_70297_j_()
    {
        return 64;
    }

    /**
     * Returns true if the generator is currently burning fuel
     */
    public boolean isBurning()
    {
        return this.burnTime > 0;
    }

    @Override
    public void func_73660_a()
    {
        // Production happens only while fuel burns and the buffer is below capacity; with a full
        // buffer the burn time is not spent, so the fuel is paused rather than wasted.
        boolean wasProducing = this.burnTime > 0 && this.energy < maxEnergy;

        if (wasProducing)
        {
            --this.burnTime;
            // Adds 75 per tick, capped: from 950 the sum 1025 is cut to 1000.
            this.energy = Math.min(this.energy + 75, maxEnergy);
        }

        // Fuel handling and block state changes run only on the server side of the world.
        if (!this.field_145850_b.field_72995_K)
        {
            // Lights the next item only after the previous burn has fully ended.
            if (this.burnTime <= 0 && this.fuel != null && isItemFuel(fuel))
            {
                this.currentItemBurnTime = this.burnTime = getItemBurnTime(fuel);
                --this.fuel.field_77994_a;

                if (this.fuel.field_77994_a <= 0)
                {
                    // When the last item is used up, the slot gets that item's container item
                    // instead, which may be null.
                    this.fuel = this.fuel.func_77973_b().getContainerItem(fuel);
                }
            }

            // The XOR fires only when the producing state flipped this tick, e.g. when a fresh
            // item is lit after an idle tick, so the block state and neighbours are updated once
            // per change rather than every tick.
            if (wasProducing ^ (this.burnTime > 0 && this.energy < maxEnergy))
            {
                Generator.updateGeneratorState(this.burnTime > 0, this.field_145850_b, this.field_174879_c);

                IBlockState state = field_145850_b.func_180495_p(field_174879_c);
                field_145850_b.func_184138_a(field_174879_c, state, state, 6);
                this.func_70296_d();
            }
        }
        int prev = this.energy;
        if (prev > 0)
        {
            for (int i = 0; i < 6; i++)
            {
                EnumFacing dir = EnumFacing.field_82609_l[i];
                // The neighbour is looked up on the side opposite dir, and dir is passed to the
                // receiver as the side it receives from.
                TileEntity tile = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(dir.func_176734_d()));
                if (tile instanceof IEnergyReceiver)
                {
                    IEnergyReceiver receiver = (IEnergyReceiver) tile;
                    // Both sides are simulated first, then the smaller amount is actually moved:
                    // with 40 stored and a receiver accepting 75, toGive is 40. Each neighbour
                    // gets at most 75 per tick, so six receivers can drain up to 450.
                    int toGive = Math.min(extractEnergy(dir.func_176734_d(), 75, true), receiver.receiveEnergy(dir, 75, true));
                    receiver.receiveEnergy(dir, toGive, false);
                    extractEnergy(null, toGive, false);
                }
            }

            // Sends an update only if some neighbour took energy.
            if (prev != this.energy)
            {
                IBlockState state = field_145850_b.func_180495_p(field_174879_c);
                field_145850_b.func_184138_a(field_174879_c, state, state, 6);
                this.func_70296_d();
            }
        }

        // Catches energy changes from production or outside extraction so the client gets the new
        // value; prevStored then records what was sent.
        if (this.energy != this.prevStored)
        {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            field_145850_b.func_184138_a(field_174879_c, state, state, 6);
            this.func_70296_d();

            prevStored = this.energy;
        }
    }

    @SideOnly(Side.CLIENT)
    public int getBurnTimeRemainingScaled(int scale)
    {
        // Treats a zero burn length as 200 so the division below never divides by zero; this also
        // writes 200 back into the field.
        if (this.currentItemBurnTime == 0)
        {
            this.currentItemBurnTime = 200;
        }

        // Scales the remaining burn to the given range: 800 ticks left of 1600 with scale 13 gives
        // 800*13/1600 = 6.
        return (this.burnTime * scale) / this.currentItemBurnTime;
    }

    /**
     * Returns the number of ticks the given item keeps the generator burning.
     */
    public static short getItemBurnTime(ItemStack stack)
    {
        if (stack == null)
        {
            return 0;
        }
        else
        {
            Item item = stack.func_77973_b();

            // Block items are checked first against specific blocks and a material, in order, and
            // the first match wins; a block item that matches none falls through to the item
            // checks.
            if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a)
            {
                Block block = Block.func_149634_a(item);

                if (block == Blocks.field_150376_bx)
                {
                    return 150;
                }

                if (block.func_176223_P().func_185904_a() == Material.field_151575_d)
                {
                    return 300;
                }

                if (block == Blocks.field_150402_ci)
                {
                    return 16000;
                }
            }

            if (item instanceof ItemTool && ((ItemTool) item).func_77861_e().equals("WOOD")) return 200;
            if (item instanceof ItemSword && ((ItemSword) item).func_150932_j().equals("WOOD")) return 200;
            if (item instanceof ItemHoe && ((ItemHoe) item).func_77842_f().equals("WOOD")) return 200;
            if (item == Items.field_151055_y) return 100;
            if (item == Items.field_151044_h) return 1600;
            if (item == Items.field_151129_at) return 20000;
            if (item == Item.func_150898_a(Blocks.field_150345_g)) return 100;
            if (item == Items.field_151072_bj) return 2400;
            // Anything not listed uses the registered fuel value, narrowed to short.
            return (short) GameRegistry.getFuelValue(stack);
        }
    }

    public static boolean isItemFuel(ItemStack stack)
    {
        // Accepts only items with a positive burn time, so the ignition step and the slot check
        // agree.
        return getItemBurnTime(stack) > 0;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while this tile is still the one at its position and the player's distance
        // value from it is at most 64.
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_174818_b(this.field_174879_c) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player)
    {
    }

    @Override
    public void func_174886_c(EntityPlayer player)
    {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        // The slot takes only items that burn; the slot index is ignored.
        return isItemFuel(stack);
    }

    /* IEnergyConnection */

    @Override
    public boolean canConnectEnergy(EnumFacing from)
    {
        return true;
    }

    /* IEnergyProvider */

    @Override
    public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate)
    {
        // Takes at most 200 per call and never more than is stored; from is ignored, so the null
        // the tick passes is accepted.
        int energyExtracted = Math.min(energy, Math.min(200, maxExtract));

        if (!simulate) energy -= energyExtracted;

        return energyExtracted;
    }

    /* IEnergyHandler */
    @Override
    public int getEnergyStored(EnumFacing from)
    {
        return energy;
    }

    @Override
    public int getMaxEnergyStored(EnumFacing from)
    {
        return maxEnergy;
    }

    /* IEnergyStorage */

    @Override
    public int getEnergy()
    {
        return energy;
    }

    @Override
    public int getMaxEnergy()
    {
        return maxEnergy;
    }

    @Override
    public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity pkt)
    {
        handleUpdateTag(pkt.func_148857_g());
    }

    public void handleUpdateTag(NBTTagCompound tag)
    {
        // Only energy is synced here; burn times reach the client through the field getters below.
        this.energy = tag.func_74762_e("Energy");
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        // The packet body is getTag, so clients receive only energy.
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, getTag());
    }

    public NBTTagCompound func_189517_E_()
    {
        NBTTagCompound tag = getTag();
        // The update tag adds the position to the energy-only tag.
        tag.func_74768_a("x", this.field_174879_c.func_177958_n());
        tag.func_74768_a("y", this.field_174879_c.func_177956_o());
        tag.func_74768_a("z", this.field_174879_c.func_177952_p());
        return tag;
    }

    public NBTTagCompound getTag()
    {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("Energy", this.energy);
        return tag;
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        // Only index 0 maps to the fuel slot; other indices return null and leave the slot
        // untouched.
        if (index == 0)
        {
            ItemStack tmp = fuel;
            fuel = null;
            return tmp;
        }
        else
        {
            return null;
        }
    }

    /**
     * Get the field value
     */
    @Override
    public int func_174887_a_(int id)
    {
        // Field 0 is burnTime and field 1 is currentItemBurnTime; other ids read as 0.
        switch (id)
        {
            case 0:
                return this.burnTime;
            case 1:
                return this.currentItemBurnTime;
            default:
                return 0;
        }
    }

    /**
     * Set the field value to certain data
     *
     * @param id  - id of the field
     * @param val - the value for the field
     */
    @Override
    public void func_174885_b(int id, int val)
    {
        switch (id)
        {
            case 0:
                // Values are narrowed to short to fit the fields; unknown ids are ignored.
                this.burnTime = (short) val;
                break;
            case 1:
                this.currentItemBurnTime = (short) val;
        }
    }

    /**
     * @return the number of fields in this inventory
     */
    @Override
    public int func_174890_g()
    {
        return 2;
    }

    @Override
    public void func_174888_l()
    {
        // Empties the fuel slot without touching burn time or energy.
        fuel = null;
    }
}
