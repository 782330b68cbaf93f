/*
 * Basic suit piece that keeps only the base abilities and overrides none of the ability flags.
 * When ClientProxy.useModels is set, it renders through ClientProxy.power with the single
 * powersuit texture. Otherwise it uses the inherited model and two layered textures. Its tooltip
 * shows its lore and a lore.mc3.none line under the set header.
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

public class PowerSuit extends MetroidArmor
{
	/**
	 * Used on its own when models are on; _1 and _2 are the flat-layer textures.
	 */
	public static final String powersuitmodel = "mc3:textures/armor/powersuit"+".png";
	public static final String powersuit1 = "mc3:textures/armor/powersuit"+"_1.png";
	public static final String powersuit2 = "mc3:textures/armor/powersuit"+"_2.png";
	
	public PowerSuit(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn)
	{
		super(materialIn, renderIndexIn, equipmentSlotIn);
	}

	@Override
    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// In flat mode, LEGS takes powersuit2 and all other slots take powersuit1.
		if (ClientProxy.useModels) return powersuitmodel;
        else return slot == EntityEquipmentSlot.LEGS ? powersuit2 : powersuit1;
    }
	
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List list, boolean advanced) {
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.power.1"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.power.2"));
        list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        // After the gold set header, the set section holds only the lore.mc3.none entry, since
        // this suit overrides no ability flag.
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.none"));
    }

	@Override
	public boolean usesModel() { return true; }
	
	@Override
	@SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
		// With models off, the inherited model is returned directly.
		if (!ClientProxy.useModels) return super.getArmorModel(entityLiving, itemStack, armorSlot, defaultModel);

		ModelBiped armorModel = null;
		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot, defaultModel);
		
		// A ModelNoArmor result is passed back as is.
		if (model instanceof ModelNoArmor) return model;
		
		// Only PowerSuit stacks map to ClientProxy.power. Otherwise null reaches setArmorModel,
		// which returns null.
		if (itemStack != null) if (itemStack.func_77973_b() instanceof PowerSuit) {
			armorModel = ClientProxy.power;
		}
		
		return setArmorModel(defaultModel, armorModel, entityLiving, armorSlot);
	}

}
