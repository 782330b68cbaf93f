/*
 * Suit piece that turns on Varia on top of the base abilities. When ClientProxy.useModels is set,
 * it renders through ClientProxy.variaMH or ClientProxy.varia. The useVariaModelMH flag picks
 * between them, and the matching texture along with them. Otherwise it uses the inherited model
 * and two layered textures. The tooltip lists its lore and the Varia set bonus.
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

public class VariaSuit extends MetroidArmor
{
	
	public static final String variasuitmodel = "mc3:textures/armor/variasuit"+".png";
    public static final String variasuit1 = "mc3:textures/armor/variasuit"+"_1.png";
    public static final String variasuit2 = "mc3:textures/armor/variasuit"+"_2.png";
    /**
     * Chosen only when both useModels and useVariaModelMH are true, matching the variaMH model.
     */
    public static final String variasuitmodelMH = "mc3:textures/armor/variasuit"+"_mh.png";
	
	public VariaSuit(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn)
	{
		super(materialIn, renderIndexIn, equipmentSlotIn);
	}

	@Override
    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		// With useModels false, slot LEGS gives variasuit2, while HEAD, CHEST and FEET give
		// variasuit1.
		if (ClientProxy.useModels) return ClientProxy.useVariaModelMH ? variasuitmodelMH : variasuitmodel;
		else return slot == EntityEquipmentSlot.LEGS ? variasuit2 : variasuit1;
    }
	
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List list, boolean advanced) {
        // Five lines: two lore lines, the gold set header and two Varia lines.
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.varia.1"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.varia.2"));
        list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.varia.1"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.varia.2"));
    }
	
	@Override
	public boolean hasVaria(ItemStack stack) { return true; };
	
	@Override
	@SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
		// With models off, the inherited model is used unchanged.
		if (!ClientProxy.useModels) return super.getArmorModel(entityLiving, itemStack, armorSlot, defaultModel);
		
		ModelBiped armorModel = null;
		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot, defaultModel);
		
		// A ModelNoArmor result skips the part setup.
		if (model instanceof ModelNoArmor) return model;
		
		// Stacks that are not VariaSuit leave armorModel null, so setArmorModel returns null.
		if (itemStack != null) if (itemStack.func_77973_b() instanceof VariaSuit) {
			armorModel = ClientProxy.useVariaModelMH ? ClientProxy.variaMH : ClientProxy.varia;
		}
		
		return setArmorModel(defaultModel, armorModel, entityLiving, armorSlot);
	}
	
	@Override
	public boolean usesModel() { return true; }

}
