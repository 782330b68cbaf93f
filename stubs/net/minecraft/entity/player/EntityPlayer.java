// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase
{
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private final GameProfile gameProfile;
    /** Every chat message this player has been sent, oldest first (stand-in state). */
    public final List<ITextComponent> receivedChat = new ArrayList<ITextComponent>();

    public EntityPlayer(World world, GameProfile profile)
    {
        super(world);
        this.gameProfile = profile;
        this.field_96093_i = profile.getId();
        this.field_70138_W = 0.5F;
    }

    public GameProfile func_146103_bH() { return gameProfile; }

    /** The container of the screen the player has open on the server, or null. */
    public net.minecraft.inventory.Container field_71070_bA;

    /**
     * Opens the mod's screen: on the server the container that its GUI handler makes; the client of
     * this player is told (FML's OpenGui message) and shows the screen its handler makes there, then
     * the container sends it its values.
     */
    public void openGui(Object mod, int id, World world, int x, int y, int z)
    {
        net.minecraftforge.fml.common.network.IGuiHandler handler = net.minecraftforge.fml.common.network.NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler != null && !world.field_72995_K)
        {
            Object container = handler.getServerGuiElement(id, this, world, x, y, z);
            if (container != null)
            {
                field_71070_bA = (net.minecraft.inventory.Container) container;
                if (this == net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper.connectedPlayer)
                {
                    net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
                    mc.func_147108_a((net.minecraft.client.gui.GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
                    field_71070_bA.func_75132_a((EntityPlayerMP) this);
                }
            }
        }
    }

    @Override
    public String func_70005_c_() { return gameProfile.getName(); }

    @Override
    public void func_145747_a(ITextComponent component) { receivedChat.add(component); }

    public void func_146105_b(ITextComponent component) { receivedChat.add(component); }

    public abstract boolean func_175149_v();

    public abstract boolean func_184812_l_();

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot)
    {
        if (slot == EntityEquipmentSlot.MAINHAND)
            return field_71071_by.func_70448_g();
        if (slot == EntityEquipmentSlot.OFFHAND)
            return field_71071_by.field_184439_c[0];
        return field_71071_by.field_70460_b[slot.func_188454_b()];
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
    {
        if (slot == EntityEquipmentSlot.MAINHAND)
            field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        else if (slot == EntityEquipmentSlot.OFFHAND)
            field_71071_by.field_184439_c[0] = stack;
        else
            field_71071_by.field_70460_b[slot.func_188454_b()] = stack;
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() { return java.util.Arrays.asList(field_71071_by.field_70460_b); }

    /** Stat and achievement counts this player has been given (stand-in state). */
    public final java.util.Map<net.minecraft.stats.StatBase, Integer> stats = new java.util.HashMap<net.minecraft.stats.StatBase, Integer>();
    /** The hand held in use (bow drawing), or null. */
    public net.minecraft.util.EnumHand activeHand;

    public void func_71064_a(net.minecraft.stats.StatBase stat, int amount)
    {
        if (stat != null)
            stats.merge(stat, amount, Integer::sum);
    }

    public void func_71029_a(net.minecraft.stats.StatBase stat) { func_71064_a(stat, 1); }

    public void func_184598_c(net.minecraft.util.EnumHand hand) { activeHand = hand; }

    /**
     * Always true here; the game checks the player's edit rights.
     */
    public boolean func_175151_a(net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumFacing facing, ItemStack stack) { return true; }

    public void func_71001_a(net.minecraft.entity.Entity entity, int quantity) { }

    /** Drops the stack in front of the player; the dropped entity is returned. */
    public net.minecraft.entity.item.EntityItem func_71019_a(ItemStack stack, boolean traceItem)
    {
        // traceItem is ignored here; the game also sets a 40-tick pickup delay and throw motion,
        // and names the thrower when traceItem is set.
        if (stack == null || stack.field_77994_a == 0)
            return null;
        net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** Touches the entities around the player, as the player's update does. */
    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
        for (net.minecraft.entity.Entity entity : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D)))
            if (!entity.field_70128_L)
                entity.func_70100_b_(this);
    }

    /**
     * Unlike the game, mob damage is not scaled by difficulty here.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (field_71075_bZ.field_75102_a && !source.func_76357_e())
            return false;
        return super.func_70097_a(source, amount);
    }

    /**
     * No armor, potion or absorption reduction here; the game applies them before health drops.
     */
    @Override
    protected void func_70665_d(DamageSource source, float amount)
    {
        if (!func_180431_b(source))
        {
            amount = net.minecraftforge.common.ForgeHooks.onLivingHurt(this, source, amount);
            if (amount <= 0)
                return;
            float f = amount;
            if (f != 0.0F)
                func_70606_j(func_110143_aJ() - f);
        }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        func_184808_cD();
    }

    /** Sets the player's size for its pose: a sneaking player is lower. */
    protected void func_184808_cD()
    {
        float f = 0.6F;
        float f1 = func_70093_af() ? 1.65F : 1.8F;
        if (f != field_70130_N || f1 != field_70131_O)
            func_70105_a(f, f1);
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
    }

    public float eyeHeight = getDefaultEyeHeight();

    public float getDefaultEyeHeight() { return 1.62F; }

    /**
     * Fixed here; the game lowers the eye height by 0.08 while sneaking.
     */
    @Override
    public float func_70047_e() { return eyeHeight; }
}
