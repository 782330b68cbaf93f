// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** One slot of a container, showing one slot of an inventory. */
public class Slot
{
    public final IInventory field_75224_c;
    private final int slotIndex;
    public int field_75222_d;
    public int field_75223_e;
    public int field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y)
    {
        this.field_75224_c = inventory;
        this.slotIndex = index;
        this.field_75223_e = x;
        this.field_75221_f = y;
    }

    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }

    public void func_75215_d(ItemStack stack) { field_75224_c.func_70299_a(slotIndex, stack); }

    /**
     * The game's Slot accepts any stack here without asking the inventory.
     */
    public boolean func_75214_a(ItemStack stack) { return field_75224_c.func_94041_b(slotIndex, stack); }

    public boolean func_75216_d() { return func_75211_c() != null; }

    public ItemStack func_75209_a(int count) { return field_75224_c.func_70298_a(slotIndex, count); }

    public int func_75219_a() { return field_75224_c.func_70297_j_(); }
}
