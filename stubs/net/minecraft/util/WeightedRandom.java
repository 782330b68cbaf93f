// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util;

import java.util.List;
import java.util.Random;

public class WeightedRandom
{
    public static int func_76272_a(List<? extends Item> items)
    {
        int total = 0;
        for (Item item : items)
            total += item.field_76292_a;
        return total;
    }

    /** An item picked with a chance of its weight over the total; null for an empty or weightless list. */
    public static <T extends Item> T func_76271_a(Random random, List<T> items)
    {
        int total = func_76272_a(items);
        // The game throws IllegalArgumentException here instead of returning null.
        if (total <= 0)
            return null;
        int pick = random.nextInt(total);
        for (T item : items)
            if ((pick -= item.field_76292_a) < 0)
                return item;
        return null;
    }

    public static class Item
    {
        public int field_76292_a;

        public Item(int weight) { this.field_76292_a = weight; }
    }
}
