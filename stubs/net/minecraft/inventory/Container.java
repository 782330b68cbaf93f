// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** The slots a player sees while a screen is open, and the listeners told of changes. */
public abstract class Container
{
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

    protected Slot func_75146_a(Slot slot)
    {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int id) { return field_75151_b.get(id); }

    /** Adds a listener and sends it what the container holds. */
    public void func_75132_a(IContainerListener listener)
    {
        field_75149_d.add(listener);
        // func_75142_b is empty in this stub, so the listener gets nothing; the game also sends it
        // every slot's stack.
        func_75142_b();
    }

    /** Sends what changed to the listeners; called every tick while open. */
    public void func_75142_b() { }

    /** A value sent by the server's detectAndSendChanges arrives (updateProgressBar). */
    public void func_75137_b(int id, int value) { }

    /** Shift-click on a slot (transferStackInSlot): the stack moved, or null when nothing moves. */
    public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** 0..15 by how full the inventory's slots are, as a comparator reads it. */
    public static int func_94526_b(IInventory inventory)
    {
        if (inventory == null)
            return 0;
        int used = 0;
        float fill = 0.0F;
        for (int i = 0; i < inventory.func_70302_i_(); i++)
        {
            ItemStack stack = inventory.func_70301_a(i);
            if (stack != null)
            {
                fill += (float) stack.field_77994_a / Math.min(inventory.func_70297_j_(), stack.func_77976_d());
                used++;
            }
        }
        fill /= inventory.func_70302_i_();
        return (int) Math.floor(fill * 14.0F) + (used > 0 ? 1 : 0);
    }
}
