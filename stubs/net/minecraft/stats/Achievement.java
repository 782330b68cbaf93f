// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Achievement extends StatBase
{
    public final int field_75993_a, field_75991_b;
    public final Achievement field_75992_c;
    public final ItemStack field_75990_d;

    public Achievement(String id, String name, int column, int row, Item icon, Achievement parent) { this(id, name, column, row, new ItemStack(icon), parent); }

    public Achievement(String id, String name, int column, int row, Block icon, Achievement parent) { this(id, name, column, row, new ItemStack(icon), parent); }

    public Achievement(String id, String name, int column, int row, ItemStack icon, Achievement parent)
    {
        // The id is kept as given; the game prefixes it with "achievement.".
        super(id);
        field_75993_a = column;
        field_75991_b = row;
        field_75990_d = icon;
        field_75992_c = parent;
    }

    @Override
    public Achievement func_75971_g() { return this; }
}
