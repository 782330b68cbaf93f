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

    /**
     * Ids here follow registration order from 1, not the game's fixed item ids.
     */
    public static int func_150891_b(Item item) { return item == null ? 0 : REGISTRY.indexOf(item) + 1; }

    public static Item func_150899_d(int id) { return id <= 0 || id > REGISTRY.size() ? null : REGISTRY.get(id - 1); }

    public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }

    public static Item func_111206_d(String name) { return REGISTRY_BY_NAME.get(new ResourceLocation(name)); }

    /** Adds the item to the registry (GameRegistry.register does this). */
    public static final net.minecraft.util.registry.RegistryNamespaced<ResourceLocation, Item> field_150901_e = new net.minecraft.util.registry.RegistryNamespaced<ResourceLocation, Item>();

    public static void register(Item item)
    {
        field_150901_e.func_177775_a(REGISTRY.size() + 1, item.getRegistryName(), item);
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

    /**
     * Forge takes a name without a domain under the active mod's id and throws if a name is
     * already set, but this stub uses a fixed domain and overwrites the name.
     */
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

    public ItemStack getContainerItem(ItemStack stack) { return containerItem == null ? null : new ItemStack(containerItem); }

    private net.minecraft.creativetab.CreativeTabs tab;
    protected boolean field_77789_bW;

    public Item func_77637_a(net.minecraft.creativetab.CreativeTabs tab) { this.tab = tab; return this; }

    public net.minecraft.creativetab.CreativeTabs func_77640_w() { return tab; }

    public Item func_77664_n() { field_77789_bW = true; return this; }

    /** Right-click in the air. */
    public net.minecraft.util.ActionResult<ItemStack> func_77659_a(ItemStack stack, net.minecraft.world.World world, net.minecraft.entity.player.EntityPlayer player, net.minecraft.util.EnumHand hand)
    {
        return new net.minecraft.util.ActionResult<ItemStack>(net.minecraft.util.EnumActionResult.PASS, stack);
    }

    /** Right-click on a block. */
    public net.minecraft.util.EnumActionResult func_180614_a(ItemStack stack, net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumHand hand, net.minecraft.util.EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return net.minecraft.util.EnumActionResult.PASS;
    }

    /** Each tick while the stack is in an inventory. */
    public void func_77663_a(ItemStack stack, net.minecraft.world.World world, net.minecraft.entity.Entity entity, int slot, boolean selected) { }

    /** The use key released after holding, with the ticks of use left. */
    public void func_77615_a(ItemStack stack, net.minecraft.world.World world, net.minecraft.entity.EntityLivingBase user, int timeLeft) { }

    public int func_77626_a(ItemStack stack) { return 0; }

    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }

    public boolean func_77644_a(ItemStack stack, net.minecraft.entity.EntityLivingBase target, net.minecraft.entity.EntityLivingBase attacker) { return false; }

    public void func_77622_d(ItemStack stack, net.minecraft.world.World world, net.minecraft.entity.player.EntityPlayer player) { }

    /**
     * Always common here; the game returns rare for an enchanted stack.
     */
    public EnumRarity func_77613_e(ItemStack stack) { return EnumRarity.COMMON; }

    public void func_77624_a(ItemStack stack, net.minecraft.entity.player.EntityPlayer player, java.util.List<String> list, boolean advanced) { }

    /** Forge: the texture of armour drawn for this item, or null for the material's own. */
    public String getArmorTexture(ItemStack stack, net.minecraft.entity.Entity entity, net.minecraft.inventory.EntityEquipmentSlot slot, String type) { return null; }

    /** Forge: the model of armour drawn for this item, or null for the default one. */
    public net.minecraft.client.model.ModelBiped getArmorModel(net.minecraft.entity.EntityLivingBase entity, ItemStack stack, net.minecraft.inventory.EntityEquipmentSlot slot, net.minecraft.client.model.ModelBiped defaultModel) { return null; }

    public void func_150895_a(Item item, net.minecraft.creativetab.CreativeTabs tab, java.util.List<ItemStack> list) { list.add(new ItemStack(item)); }

    /**
     * Forge shows the bar when the stack is damaged and gives damage divided by max damage, but
     * this stub gives false and 0.
     */
    public boolean showDurabilityBar(ItemStack stack) { return false; }

    public double getDurabilityForDisplay(ItemStack stack) { return 0.0D; }

    /**
     * Forge accepts emerald, diamond, gold and iron ingots; this stub accepts none.
     */
    public boolean isBeaconPayment(ItemStack stack) { return false; }

    /**
     * Forge checks the slot the stack belongs in; this stub always says false.
     */
    public boolean isValidArmor(ItemStack stack, net.minecraft.inventory.EntityEquipmentSlot slot, net.minecraft.entity.Entity entity) { return false; }

    public enum ToolMaterial { WOOD, STONE, IRON, DIAMOND, GOLD }

    @Override
    public String toString() { return "Item{" + registryName + "}"; }
}
