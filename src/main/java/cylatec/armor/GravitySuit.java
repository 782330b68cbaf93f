/*
 * Gravity Suit armour piece. It reports Varia, fire resistance and gravity for any stack, adds its
 * lore lines, and picks its texture and body model from two client flags. ClientProxy.useModels
 * chooses between the model path and two layer textures. Inside the model path,
 * ClientProxy.useVariaModelMH chooses the MH texture together with the Varia MH model, and
 * otherwise the plain texture with the plain Varia model.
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

public class GravitySuit extends MetroidArmor
{
	public static final String gravitysuitmodel = "mc3:textures/armor/gravitysuit.png";
	public static final String gravitysuit1 = "mc3:textures/armor/gravitysuit_1.png";
    public static final String gravitysuit2 = "mc3:textures/armor/gravitysuit_2.png";
    public static final String gravitysuitmodelMH = "mc3:textures/armor/gravitysuit_mh.png";

    public GravitySuit(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot)
    {
    	super(material, renderIndex, slot);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String layer)
    {
    	if (ClientProxy.useModels)
		{
    		// useVariaModelMH is read only inside the models branch. With models off it has no
    		// effect.
    		if (ClientProxy.useVariaModelMH)
    		{
    			return gravitysuitmodelMH;
    		}
			return gravitysuitmodel;
		}
	    // Layer textures: LEGS gets gravitysuit_2 and every other slot gets gravitysuit_1.
	    return slot == EntityEquipmentSlot.LEGS ? gravitysuit2 : gravitysuit1;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		// Two suit lines come first, then the gold set heading and two set lines, all looked up
		// through I18n.
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gravity.1"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gravity.2"));
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.1"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.2"));
	}

    @Override
    public boolean hasVaria(ItemStack stack)
    {
    	return true;
    }

    /**
     * Fire resistance and gravity are added on top of Varia. All three return true without reading
     * the stack.
     */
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
 	@SideOnly(Side.CLIENT)
 	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped def)
 	{
 		if (!ClientProxy.useModels)
 		{
 			return super.getArmorModel(entityLiving, itemStack, armorSlot, def);
 		}

 		ModelBiped armorModel = null;
 		// The parent's model is checked first, so a ModelNoArmor from it is returned before any
 		// Varia model is chosen.
 		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot, def);

 		if (model instanceof ModelNoArmor)
 		{
 			return model;
 		}
 		if (itemStack != null)
 		{
 			if (itemStack.func_77973_b() instanceof GravitySuit)
 			{
 				// This suit reuses the Varia models instead of a model of its own. Because the
 				// same flag picks gravitysuit_mh.png in getArmorTexture, the texture and the model
 				// switch to the MH pair together.
 				armorModel = ClientProxy.useVariaModelMH ? ClientProxy.variaMH : ClientProxy.varia;
 			}
 	}
 		return setArmorModel(def, armorModel, entityLiving, armorSlot);
 	}

	@Override
 	public boolean usesModel()
 	{
 		return true;
 	}
}
