// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A dropped stack lying in the world. */
public class EntityItem extends Entity
{
    private ItemStack stack;
    private int pickupDelay;
    private String owner;

    public EntityItem(World world) { super(world); }

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        super(world);
        func_70105_a(0.25F, 0.25F);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    public ItemStack func_92059_d() { return stack; }

    public void func_92058_a(ItemStack stack) { this.stack = stack; }

    public void func_174867_a(int ticks) { pickupDelay = ticks; }

    public void func_145797_a(String owner) { this.owner = owner; }

    public String func_145800_j() { return owner; }

    @Override
    protected void func_70088_a() { }

    /**
     * Only the stack is loaded and saved here; the game also keeps age, pickup delay and owner.
     */
    @Override
    protected void func_70037_a(NBTTagCompound tag) { stack = ItemStack.func_77949_a(tag.func_74775_l("Item")); }

    @Override
    protected void func_70014_b(NBTTagCompound tag) { if (stack != null) tag.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound())); }
}
