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

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (field_71075_bZ.field_75102_a && !source.func_76357_e())
            return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    protected void func_70665_d(DamageSource source, float amount)
    {
        if (!func_180431_b(source))
        {
            float f = amount;
            if (f != 0.0F)
                func_70606_j(func_110143_aJ() - f);
        }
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
}
