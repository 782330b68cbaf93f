/*
 * Consumes one tank item to raise the energy-tank count of the Metroid chestplate worn in the
 * chest slot, add 100 energy to it and set a player data entry. Use acts only when
 * world.field_72995_K is false and the chestplate's tank count is below the limit its
 * IMetroidArmor reports. Otherwise the result is PASS and the stack is untouched. The tooltip adds
 * four fixed localized lines.
 */
package cylatec.items;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class EnergyTank extends Item {
	
	public EnergyTank() {
		super();
		
		this.field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand) {
		EnumActionResult res = EnumActionResult.PASS;
		if (!world.field_72995_K) {
			// check armor
			ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
			// isMetroidArmor runs first, so the cast to IMetroidArmor only happens on an armor
			// item. For example, 3 tanks against a limit of 4 passes, while 4 against 4 does not.
			if (MetroidArmorHelper.isMetroidArmor(chest) && MetroidArmorHelper.getEnergyTanks(chest) < ((IMetroidArmor)chest.func_77973_b()).maxEnergyTanks(stack, world)) {
				MetroidArmorHelper.changeEnergyTanks(chest, 1);
				MetroidArmorHelper.changeEnergy(chest, 100.0F);
				MC3DataPlayer.get(player).setEntry("inventory.suits.energytank", true);
				// field_77994_a is decremented only in the success branch, so a refused use leaves
				// the stack as it was.
				stack.field_77994_a--;
				res = EnumActionResult.SUCCESS;
			}
		}
		return new ActionResult<ItemStack>(res, stack);
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.expand.energy"));
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.chestplate"));
	}

}
