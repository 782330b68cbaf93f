/*
 * Hazard Suit armour piece that reports every protection flag it overrides as on, and lists
 * gravity, phazon and PED set lines in its lore. Its texture and body model follow
 * ClientProxy.useModels in the same way as the other suits. With models on, the single model
 * texture is paired with ClientProxy.hazard.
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

public class HazardSuit extends MetroidArmor
{
	public static final String hazardsuitmodel = "mc3:textures/armor/hazardsuit.png";
	public static final String hazardsuit1 = "mc3:textures/armor/hazardsuit_1.png";
	public static final String hazardsuit2 = "mc3:textures/armor/hazardsuit_2.png";

    public HazardSuit(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot)
    {
    	super(material, renderIndex, slot);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String layer)
    {
    	// Models on means one texture for every slot. Models off means LEGS uses hazardsuit_2 and
    	// other slots use hazardsuit_1.
    	if (ClientProxy.useModels)
		{
			return hazardsuitmodel;
		}
	    return slot == EntityEquipmentSlot.LEGS ? hazardsuit2 : hazardsuit1;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.hazard.1"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.hazard.2"));

		// The set lines reuse the gravity and phazon set keys and add a PED key, shown in this
		// order under the gold heading.
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.1"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.phazon.1"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.ped.1"));
	}

    /**
     * This and the four flags below are true for every stack.
     */
    @Override
    public boolean hasVaria(ItemStack stack)
    {
    	return true;
    }

    @Override
    public boolean hasFireRes(ItemStack stack)
    {
    	return true;
    }

    @Override
    public boolean hasGravity(ItemStack stack)
    {
    	return true;
    }

    @Override
    public boolean phazonImmune(ItemStack stack)
    {
    	return true;
    }

    @Override
    public boolean hasPED(ItemStack stack)
    {
    	return true;
    }

    @Override
 	public boolean usesModel()
 	{
 		return true;
 	}

 	@Override
	 @SideOnly(Side.CLIENT)
 	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped def)
 	{
 		if (!ClientProxy.useModels)
 		{
 			return super.getArmorModel(entityLiving, itemStack, armorSlot, def);
 		}

 		ModelBiped armorModel = null;
 		// The parent's model is read first so a ModelNoArmor result is returned unchanged.
 		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot, def);

 		if (model instanceof ModelNoArmor)
 		{
 			return model;
 		}
 		if (itemStack != null)
 		{
 			// Only a stack holding a HazardSuit gets ClientProxy.hazard. A null stack or any other
 			// item leaves armorModel null for setArmorModel.
 			if (itemStack.func_77973_b() instanceof HazardSuit)
 			{
 				armorModel = ClientProxy.hazard;
 			}
 	}
 		return setArmorModel(def, armorModel, entityLiving, armorSlot);
 	}
}
