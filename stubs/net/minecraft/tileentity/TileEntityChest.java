// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** A chest's 27 slots. */
public class TileEntityChest extends TileEntity implements IInventory
{
    private final ItemStack[] items = new ItemStack[27];

    public int func_70302_i_() { return items.length; }
    public ItemStack func_70301_a(int slot) { return items[slot]; }
    public ItemStack func_70298_a(int slot, int count)
    {
        ItemStack stack = items[slot];
        if (stack == null)
            return null;
        ItemStack taken = stack.func_77979_a(count);
        if (stack.field_77994_a <= 0)
            items[slot] = null;
        return taken;
    }
    public ItemStack func_70304_b(int slot) { ItemStack stack = items[slot]; items[slot] = null; return stack; }
    public void func_70299_a(int slot, ItemStack stack) { items[slot] = stack; }
    public int func_70297_j_() { return 64; }
    /**
     * Any player may always use this chest, where the game also needs the player within 8 blocks
     * and this chest still in place.
     */
    public boolean func_70300_a(EntityPlayer player) { return true; }
    public void func_174889_b(EntityPlayer player) { }
    public void func_174886_c(EntityPlayer player) { }
    public boolean func_94041_b(int slot, ItemStack stack) { return true; }
    public int func_174887_a_(int id) { return 0; }
    public void func_174885_b(int id, int value) { }
    public int func_174890_g() { return 0; }
    public void func_174888_l() { java.util.Arrays.fill(items, null); }
    public String func_70005_c_() { return "container.chest"; }
    public boolean func_145818_k_() { return false; }
}
