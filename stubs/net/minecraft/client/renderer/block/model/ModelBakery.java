// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.block.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** The model variants registered for each item (the stand-in bakes nothing). */
public class ModelBakery
{
    public static final Map<Item, ResourceLocation[]> itemVariants = new HashMap<Item, ResourceLocation[]>();

    /**
     * Replaces earlier names, where the game adds.
     */
    public static void registerItemVariants(Item item, ResourceLocation... names) { itemVariants.put(item, names); }
}
