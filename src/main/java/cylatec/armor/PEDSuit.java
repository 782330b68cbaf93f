/*
 * Suit piece that adds Varia, phazon immunity and PED on top of the base abilities. When
 * ClientProxy.useModels is set, it renders through the ClientProxy.ped model with a single pedsuit
 * texture. Otherwise it keeps the inherited model and uses two layered textures. Its tooltip lists
 * its lore and the set bonuses it grants.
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

public class PEDSuit extends MetroidArmor
{
	/**
	 * This single texture is used when models are on; the _1 and _2 textures serve the flat armor
	 * layers.
	 */
	public static final String pedsuitmodel = "mc3:textures/armor/pedsuit"+".png";
	public static final String pedsuit1 = "mc3:textures/armor/pedsuit"+"_1.png";
	public static final String pedsuit2 = "mc3:textures/armor/pedsuit"+"_2.png";
	
	public PEDSuit(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn)
	{
		super(materialIn, renderIndexIn, equipmentSlotIn);
	}

	@Override
    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// Without models, LEGS takes pedsuit2 and every other slot takes pedsuit1.
		if (ClientProxy.useModels) return pedsuitmodel;
        else return slot == EntityEquipmentSlot.LEGS ? pedsuit2 : pedsuit1;
    }
	
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List list, boolean advanced) {
        // Seven fixed lines: two yellow lore lines, a gold set header, then the Varia, phazon and
        // PED entries.
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.ped.1"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.ped.2"));
        list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.varia.1"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.varia.2"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.phazon.1"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.ped.1"));
    }
	
	@Override
	public boolean hasVaria(ItemStack stack) { return true; };
	
	@Override
	public boolean phazonImmune(ItemStack stack) { return true; };
	
	@Override
	public boolean hasPED(ItemStack stack) { return true; };
	
	@Override
	public boolean usesModel() { return true; }
	
	@Override
	@SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
		// With models off, the inherited model is returned untouched.
		if (!ClientProxy.useModels) return super.getArmorModel(entityLiving, itemStack, armorSlot, defaultModel);
		
		ModelBiped armorModel = null;
		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot, defaultModel);
		
		// A ModelNoArmor result is returned as is, skipping the part setup.
		if (model instanceof ModelNoArmor) return model;
		
		// Only a PEDSuit stack picks ClientProxy.ped. Any other stack leaves the model null, and
		// setArmorModel then returns null.
		if (itemStack != null) if (itemStack.func_77973_b() instanceof PEDSuit) {
			armorModel = ClientProxy.ped;
		}
		
		return setArmorModel(defaultModel, armorModel, entityLiving, armorSlot);
	}

}
