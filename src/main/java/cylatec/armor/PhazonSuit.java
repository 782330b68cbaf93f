/*
 * Suit piece granting Varia, fire resistance, gravity and phazon immunity on top of the base
 * abilities. When ClientProxy.useModels is set, it draws with the same varia model objects
 * VariaSuit uses. When ClientProxy.useVariaModelMH is also true, it picks the MH model and the
 * phazonsuit_mh texture together. Without models it uses two layered textures. Its tooltip lists
 * its lore and the gravity and phazon set bonuses.
 */
package cylatec.armor;

import java.util.List;

import cylatec.api.client.models.armor.ModelNoArmor;
import cylatec.client.ClientProxy;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PhazonSuit extends MetroidArmor
{
	public static final String phazonsuitmodel = "mc3:textures/armor/phazonsuit"+".png";
	public static final String phazonsuit1 = "mc3:textures/armor/phazonsuit"+"_1.png";
	public static final String phazonsuit2 = "mc3:textures/armor/phazonsuit"+"_2.png";
	/**
	 * Paired with ClientProxy.variaMH: both are chosen by the same useVariaModelMH flag, so
	 * texture and model stay matched.
	 */
	public static final String phazonsuitmodelMH = "mc3:textures/armor/phazonsuit"+"_mh.png";
	
	public PhazonSuit(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn)
	{
		super(materialIn, renderIndexIn, equipmentSlotIn);
	}

	@Override
    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// With useModels true and useVariaModelMH false, this gives phazonsuit.png. With useModels
		// false, LEGS gets phazonsuit_2 and every other slot gets phazonsuit_1.
		if (ClientProxy.useModels) return ClientProxy.useVariaModelMH ? phazonsuitmodelMH : phazonsuitmodel;
        else return slot == EntityEquipmentSlot.LEGS ? phazonsuit2 : phazonsuit1;
    }
	
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List list, boolean advanced) {
        // Six lines: two lore lines, the gold set header, two gravity lines and one phazon line.
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.phazon.1"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.phazon.2"));
        list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.1"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.2"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.phazon.1"));
    }
	
	@Override
	public boolean hasVaria(ItemStack stack) { return true; };
	
	@Override
	public boolean hasFireRes(ItemStack stack) { return true; };
	
	@Override
	public boolean hasGravity(ItemStack stack) { return true; };
	
	@Override
	public boolean phazonImmune(ItemStack stack) { return true; };
	
	@Override
	public boolean usesModel() { return true; }
	
	@Override
	@SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
		// With models off, the inherited model is used unchanged.
		if (!ClientProxy.useModels) return super.getArmorModel(entityLiving, itemStack, armorSlot, defaultModel);
		
		ModelBiped armorModel = null;
		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot, defaultModel);
		
		// A ModelNoArmor result bypasses the part setup.
		if (model instanceof ModelNoArmor) return model;
		
		// Only PhazonSuit stacks get a model. For any other item armorModel stays null, and
		// setArmorModel returns null.
		if (itemStack != null) if (itemStack.func_77973_b() instanceof PhazonSuit) {
			armorModel = ClientProxy.useVariaModelMH ? ClientProxy.variaMH : ClientProxy.varia;
		}
		
		return setArmorModel(defaultModel, armorModel, entityLiving, armorSlot);
	}

}
