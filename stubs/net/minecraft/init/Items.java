// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    /**
     * Ids follow this order, not the game's.
     */
    public static final Item field_151133_ar = get("bucket", new Item());
    public static final Item field_151117_aB = get("milk_bucket", new Item().func_77642_a(field_151133_ar));
    public static final Item field_151055_y = get("stick", new Item());
    public static final Item field_151044_h = get("coal", new Item());
    public static final Item field_151129_at = get("lava_bucket", new Item().func_77642_a(field_151133_ar));
    public static final Item field_151072_bj = get("blaze_rod", new Item());
    public static final Item field_151097_aZ = get("shears", new Item());

    private static Item get(String name, Item item)
    {
        Item.register(item.setRegistryName("minecraft:" + name));
        return item;
    }
}
