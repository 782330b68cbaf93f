/*
 * Light Suit armour piece that reports Varia, dark resistance and dark immunity for any stack, and
 * adds its lore lines. Its texture and body model follow ClientProxy.useModels. With models on,
 * the model texture is paired with ClientProxy.light, unless the parent model method yields a
 * ModelNoArmor, which is returned instead.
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

public class LightSuit extends MetroidArmor
{
	public static final String lightsuitmodel = "mc3:textures/armor/lightsuit.png";
	public static final String lightsuit1 = "mc3:textures/armor/lightsuit_1.png";
	public static final String lightsuit2 = "mc3:textures/armor/lightsuit_2.png";

    public LightSuit(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot)
    {
    	super(material, renderIndex, slot);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String layer)
    {
    	if (ClientProxy.useModels)
		{
			return lightsuitmodel;
		}
	    // With models off, LEGS gets lightsuit_2 and any other slot, for example CHEST, gets
	    // lightsuit_1.
	    return slot == EntityEquipmentSlot.LEGS ? lightsuit2 : lightsuit1;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		// One suit line, then the gold set heading followed by two set lines, in that display
		// order.
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.light.1"));

		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.light.1"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.light.2"));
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

    /**
     * Dark immunity is reported alongside dark resistance, and both ignore the stack's contents.
     */
    @Override
    public boolean darkImmune(ItemStack stack)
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
 		// Fetching the parent's model first lets a ModelNoArmor short-circuit the custom model.
 		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot, def);

 		if (model instanceof ModelNoArmor)
 		{
 			return model;
 		}
 		if (itemStack != null)
 		{
 			// A null stack or a non-LightSuit item passes a null armorModel on to setArmorModel.
 			if (itemStack.func_77973_b() instanceof LightSuit)
 			{
 				armorModel = ClientProxy.light;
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
