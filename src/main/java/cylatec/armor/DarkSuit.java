/*
 * Dark Suit armour piece that picks its texture and body model from client rendering flags, adds
 * its lore lines, and reports Varia and dark resistance for any stack. Both getArmorTexture and
 * getArmorModel branch on ClientProxy.useModels. With the flag on, the single model texture goes
 * with ClientProxy.dark. With it off, two layer textures go with whatever the parent model method
 * returns.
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

public class DarkSuit extends MetroidArmor
{
	public static final String darksuitmodel = "mc3:textures/armor/darksuit.png";
	public static final String darksuit1 = "mc3:textures/armor/darksuit_1.png";
	public static final String darksuit2 = "mc3:textures/armor/darksuit_2.png";

    public DarkSuit(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot)
    {
    	super(material, renderIndex, slot);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String layer)
    {
    	// With models on, every slot shares one texture and the slot is ignored.
    	if (ClientProxy.useModels)
		{
			return darksuitmodel;
		}
	    // With models off, LEGS takes darksuit_2 and every other slot takes darksuit_1; for
	    // example, FEET gives darksuit_1.
	    return slot == EntityEquipmentSlot.LEGS ? darksuit2 : darksuit1;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	 {
	// Lines are appended in display order: one suit line, then the gold set heading, then two
	// yellow set lines. Each key is looked up through I18n.
	list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.dark.1"));

	list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.dark.1"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.dark.2"));
	}

    @Override
    public boolean hasVaria(ItemStack stack)
    {
    	return true;
    }

	@Override
	public boolean hasDarkRes(ItemStack stack)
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
 		// The parent's model is fetched first so that a ModelNoArmor it returns is passed back
 		// unchanged and the suit model is never applied over it.
 		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot, def);

 		if (model instanceof ModelNoArmor)
 		{
 			return model;
 		}
 		if (itemStack != null) {

 			// A null stack, or a stack holding an item other than a DarkSuit, leaves armorModel
 			// null when it reaches setArmorModel.
 			if (itemStack.func_77973_b() instanceof DarkSuit)
 			{
 				armorModel = ClientProxy.dark;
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
