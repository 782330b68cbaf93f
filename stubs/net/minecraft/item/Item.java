// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Item
{
    /** Registered items in id order (stand-in of the host's item registry). */
    public static final List<Item> REGISTRY = new ArrayList<Item>();
    public static final Map<ResourceLocation, Item> REGISTRY_BY_NAME = new HashMap<ResourceLocation, Item>();
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77787_bX;
    private String unlocalizedName;
    private ResourceLocation registryName;
    private Item containerItem;

    public static int func_150891_b(Item item) { return item == null ? 0 : REGISTRY.indexOf(item) + 1; }

    public static Item func_150899_d(int id) { return id <= 0 || id > REGISTRY.size() ? null : REGISTRY.get(id - 1); }

    public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }

    public static Item func_111206_d(String name) { return REGISTRY_BY_NAME.get(new ResourceLocation(name)); }

    /** Adds the item to the registry (GameRegistry.register does this). */
    public static void register(Item item)
    {
        REGISTRY.add(item);
        REGISTRY_BY_NAME.put(item.getRegistryName(), item);
        if (item instanceof ItemBlock)
            BLOCK_TO_ITEM.put(((ItemBlock) item).func_179223_d(), item);
    }

    public Item func_77625_d(int max)
    {
        field_77777_bU = max;
        return this;
    }

    public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }

    public Item func_77627_a(boolean hasSubtypes)
    {
        field_77787_bX = hasSubtypes;
        return this;
    }

    public boolean func_77614_k() { return field_77787_bX; }

    public Item func_77656_e(int max)
    {
        maxDamage = max;
        return this;
    }

    public int func_77612_l() { return maxDamage; }

    public boolean func_77645_m() { return maxDamage > 0 && !field_77787_bX; }

    public int func_77647_b(int damage) { return 0; }

    public Item func_77655_b(String name)
    {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() { return "item." + unlocalizedName; }

    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    public Item func_77642_a(Item container)
    {
        containerItem = container;
        return this;
    }

    public Item func_77668_q() { return containerItem; }

    public final Item setRegistryName(String name)
    {
        registryName = new ResourceLocation(name.contains(":") ? name : "mc3:" + name);
        return this;
    }

    public final Item setRegistryName(ResourceLocation name)
    {
        registryName = name;
        return this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }

    @Override
    public String toString() { return "Item{" + registryName + "}"; }
}
