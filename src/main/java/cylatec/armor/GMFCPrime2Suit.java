/*
 * Suit armour piece whose texture and body model follow ClientProxy.useModels. It accepts only the
 * nightvision upgrade and allows no energy tanks. With models on, the one model texture pairs with
 * ClientProxy.gfmcp2, unless the parent model method returns a ModelNoArmor, which wins.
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
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class GMFCPrime2Suit extends MetroidArmor
{
	public static final String gfmcp2suitmodel = "mc3:textures/armor/gfmcp2suit.png";
	public static final String gfmcp2suit1 = "mc3:textures/armor/gfmcp2suit_1.png";
	public static final String gfmcp2suit2 = "mc3:textures/armor/gfmcp2suit_2.png";

    public GMFCPrime2Suit(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot)
    {
    	super(material, renderIndex, slot);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String layer)
    {
    	if (ClientProxy.useModels)
		{
			return gfmcp2suitmodel;
		}
	    // With models off, LEGS gets gfmcp2suit_2 and any other slot, such as HEAD, gets
	    // gfmcp2suit_1.
	    return slot == EntityEquipmentSlot.LEGS ? gfmcp2suit2 : gfmcp2suit1;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gfmcp2.1"));

		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
		// The line under the set heading uses the lore.mc3.none key instead of listing set
		// effects.
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.none"));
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
 		// Calling the parent first lets its ModelNoArmor result short-circuit the custom model
 		// below.
 		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot, def);

 		if (model instanceof ModelNoArmor)
 		{
 			return model;
 		}
 		if (itemStack != null)
 		{
 			// The model is set only when the stack holds this suit; otherwise null is handed to
 			// setArmorModel.
 			if (itemStack.func_77973_b() instanceof GMFCPrime2Suit)
 			{
 				armorModel = ClientProxy.gfmcp2;
 			}
 	}
 		return setArmorModel(def, armorModel, entityLiving, armorSlot);
 	}

	@Override
 	public boolean usesModel()
 	{
 		return true;
 	}

	@Override
	public boolean applyUpgrade(ItemStack stack, String upgrade) {
		// Only the night vision upgrade can be applied to this suit
		if ("nightvision".equals(upgrade))
		{
			// An accepted upgrade still goes through the parent's own checks, and the parent's
			// result is returned as it is. Any other name, including null, gets false without the
			// parent being called.
			return super.applyUpgrade(stack, upgrade);
		}
		return false;
	}

    @Override
    public int maxEnergyTanks(ItemStack stack, World world)
    {
        // Zero for every stack and world, whatever the stack carries.
        return 0;
    }

}
