// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer implements net.minecraft.inventory.IInventory
{
    public final ItemStack[] field_70462_a = new ItemStack[36];
    public final ItemStack[] field_70460_b = new ItemStack[4];
    public final ItemStack[] field_184439_c = new ItemStack[1];
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player)
    {
        this.field_70458_d = player;
    }

    public int func_70302_i_()
    {
        return field_70462_a.length + field_70460_b.length + field_184439_c.length;
    }

    public ItemStack func_70301_a(int index)
    {
        if (index < field_70462_a.length)
            return field_70462_a[index];
        index -= field_70462_a.length;
        if (index < field_70460_b.length)
            return field_70460_b[index];
        index -= field_70460_b.length;
        return index < field_184439_c.length ? field_184439_c[index] : null;
    }

    public void func_70299_a(int index, ItemStack stack)
    {
        if (index < field_70462_a.length)
            field_70462_a[index] = stack;
        else if (index - field_70462_a.length < field_70460_b.length)
            field_70460_b[index - field_70462_a.length] = stack;
        else if (index - field_70462_a.length - field_70460_b.length < field_184439_c.length)
            field_184439_c[index - field_70462_a.length - field_70460_b.length] = stack;
    }

    public ItemStack func_70298_a(int index, int count)
    {
        ItemStack stack = func_70301_a(index);
        if (stack == null)
            return null;
        ItemStack taken = stack.func_77979_a(count);
        if (stack.field_77994_a <= 0)
            func_70299_a(index, null);
        return taken;
    }

    public ItemStack func_70304_b(int index) { ItemStack stack = func_70301_a(index); func_70299_a(index, null); return stack; }
    public int func_70297_j_() { return 64; }
    /**
     * This stub's markDirty does nothing, while the game's sets the inventory's changed flag.
     */
    public void func_70296_d() { }
    public boolean func_70300_a(EntityPlayer player) { return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D; }
    public void func_174889_b(EntityPlayer player) { }
    public void func_174886_c(EntityPlayer player) { }
    public boolean func_94041_b(int index, ItemStack stack) { return true; }
    public int func_174887_a_(int id) { return 0; }
    public void func_174885_b(int id, int value) { }
    public int func_174890_g() { return 0; }
    public void func_174888_l() { for (int i = 0; i < func_70302_i_(); i++) func_70299_a(i, null); }
    public String func_70005_c_() { return "container.inventory"; }
    public boolean func_145818_k_() { return false; }

    public ItemStack func_70448_g()
    {
        // This returns whatever the selected index points at, with no range check; the game
        // returns null when the selected index is outside the hotbar.
        return field_70462_a[field_70461_c];
    }

    /** Puts the stack into the first free main slot; returns false when there is none. */
    public boolean func_70441_a(ItemStack stack)
    {
        if (stack == null || stack.field_77994_a == 0)
            return false;
        for (int i = 0; i < field_70462_a.length; i++)
        {
            ItemStack held = field_70462_a[i];
            // This stub merges into matching main slots in order only, while the game first tries
            // the selected hotbar slot and the offhand.
            if (held != null && held.func_77973_b() == stack.func_77973_b() && held.func_77960_j() == stack.func_77960_j() && ItemStack.func_77970_a(held, stack) && held.field_77994_a < held.func_77976_d())
            {
                int moved = Math.min(stack.field_77994_a, held.func_77976_d() - held.field_77994_a);
                held.field_77994_a += moved;
                stack.field_77994_a -= moved;
                if (stack.field_77994_a == 0)
                    return true;
            }
        }
        for (int i = 0; i < field_70462_a.length; i++)
        {
            if (field_70462_a[i] == null)
            {
                field_70462_a[i] = stack.func_77946_l();
                stack.field_77994_a = 0;
                return true;
            }
        }
        return false;
    }
}
