// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

/** A tab of the creative inventory; only its label and icon item are kept. */
public abstract class CreativeTabs
{
    private final String label;

    /**
     * Joins no tab list, unlike the game's constructor.
     */
    public CreativeTabs(String label)
    {
        this.label = label;
    }

    public String func_78013_b() { return label; }

    public abstract Item func_78016_d();
}
