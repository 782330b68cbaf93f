// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PotionEffect
{
    private final Potion potion;
    private int duration;
    private final int amplifier;
    private List<ItemStack> curativeItems;

    public PotionEffect(Potion potion, int duration, int amplifier)
    {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffect(Potion potion, int duration) { this(potion, duration, 0); }

    public Potion func_188419_a() { return potion; }

    public int func_76459_b() { return duration; }

    public int func_76458_c() { return amplifier; }

    /** Counts one tick down; false once the effect has run out. */
    public boolean func_76455_a(net.minecraft.entity.EntityLivingBase entity) { return --duration > 0; }

    public List<ItemStack> getCurativeItems()
    {
        if (curativeItems == null)
        {
            curativeItems = new ArrayList<ItemStack>();
            curativeItems.add(new ItemStack(net.minecraft.init.Items.field_151117_aB));
        }
        return curativeItems;
    }

    public void setCurativeItems(List<ItemStack> curativeItems) { this.curativeItems = curativeItems; }
}
