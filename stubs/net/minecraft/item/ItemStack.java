// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Unlike the game, whose isItemStackDamageable also gives false when the tag sets Unbreakable,
 * this stub asks only the item.
 */
public final class ItemStack
{
    public int field_77994_a;
    private Item item;
    private int itemDamage;
    private NBTTagCompound field_77990_d;

    public ItemStack(Block block) { this(block, 1); }

    public ItemStack(Block block, int amount) { this(block, amount, 0); }

    public ItemStack(Block block, int amount, int meta) { this(Item.func_150898_a(block), amount, meta); }

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int amount) { this(item, amount, 0); }

    public ItemStack(Item item, int amount, int meta)
    {
        this.item = item;
        this.field_77994_a = amount;
        this.itemDamage = Math.max(0, meta);
    }

    public static ItemStack func_77949_a(NBTTagCompound compound)
    {
        Item item = Item.func_111206_d(compound.func_74779_i("id"));
        if (item == null)
            return null;
        ItemStack stack = new ItemStack(item, compound.func_74771_c("Count"), compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10))
            stack.field_77990_d = compound.func_74775_l("tag");
        return stack;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound)
    {
        compound.func_74778_a("id", item.getRegistryName().toString());
        compound.func_74774_a("Count", (byte) field_77994_a);
        compound.func_74777_a("Damage", (short) itemDamage);
        if (field_77990_d != null)
            compound.func_74782_a("tag", field_77990_d);
        return compound;
    }

    public Item func_77973_b() { return item; }

    public int func_77960_j() { return itemDamage; }

    public int func_77952_i() { return itemDamage; }

    public void func_77964_b(int meta) { itemDamage = Math.max(0, meta); }

    public int func_77958_k() { return item.func_77612_l(); }

    /**
     * This stub asks only the item's func_77645_m, so a tag with Unbreakable set still counts as
     * damageable, unlike the game.
     */
    public boolean func_77984_f() { return item.func_77645_m(); }

    public int func_77976_d() { return item.getItemStackLimit(this); }

    public boolean func_77942_o() { return field_77990_d != null; }

    /** Whether it shows the enchantment glint: it carries enchantments. */
    public boolean func_77962_s() { return field_77990_d != null && field_77990_d.func_150297_b("ench", 9); }

    public NBTTagCompound func_77978_p() { return field_77990_d; }

    public void func_77982_d(NBTTagCompound compound) { field_77990_d = compound; }

    public NBTTagCompound func_190925_c(String key)
    {
        if (field_77990_d == null)
            field_77990_d = new NBTTagCompound();
        if (!field_77990_d.func_150297_b(key, 10))
            field_77990_d.func_74782_a(key, new NBTTagCompound());
        return field_77990_d.func_74775_l(key);
    }

    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (field_77990_d != null)
            copy.field_77990_d = field_77990_d.func_74737_b();
        return copy;
    }

    public String func_77977_a() { return item.func_77667_c(this); }

    public boolean func_77969_a(ItemStack other) { return other != null && item == other.item && itemDamage == other.itemDamage; }

    public static boolean func_77970_a(ItemStack a, ItemStack b)
    {
        if (a == null || b == null)
            return a == b;
        return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b)
    {
        if (a == null || b == null)
            return a == b;
        return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
    }

    public static boolean func_179545_c(ItemStack a, ItemStack b)
    {
        return a == b || (a != null && b != null && a.func_77969_a(b));
    }

    /** Takes count items off this stack into a new one. */
    public ItemStack func_77979_a(int count)
    {
        count = Math.min(count, field_77994_a);
        ItemStack split = new ItemStack(item, count, itemDamage);
        if (field_77990_d != null)
            split.field_77990_d = field_77990_d.func_74737_b();
        field_77994_a -= count;
        return split;
    }

    public boolean func_82837_s() { return field_77990_d != null && field_77990_d.func_74775_l("display").func_150297_b("Name", 8); }

    /**
     * With no custom name this stub gives the untranslated key ending in .name, where the game
     * gives the item's translated name.
     */
    public String func_82833_r() { return func_82837_s() ? field_77990_d.func_74775_l("display").func_74779_i("Name") : item.func_77667_c(this) + ".name"; }

    @Override
    public String toString() { return field_77994_a + "x" + item + "@" + itemDamage; }
}
