// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.item;

public class ItemHoe extends Item
{
    protected final Item.ToolMaterial material;

    public ItemHoe(Item.ToolMaterial material)
    {
        this.material = material;
        // Unlike the game, no max damage is set from the material.
        func_77625_d(1);
    }

    /** The name of the tool material. */
    public String func_77842_f() { return material.toString(); }
}
