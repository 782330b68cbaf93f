/*
 * Item whose func_77659_a tries to apply the screwattack upgrade to the Metroid armour in the
 * player's chest slot. On success it sets an inventory entry to true in the player's MC3DataPlayer
 * data, lowers the held stack's field_77994_a and returns SUCCESS; otherwise nothing changes and
 * the result is PASS. func_77624_a adds four translated, coloured lore lines naming the upgrade
 * and its chestplate requirement.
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

public class ScrewAttack extends Item
{
	
	public ScrewAttack()
	{
		field_77777_bU = 1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
	{
		EnumActionResult res = EnumActionResult.PASS;
		
		ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
		// The isMetroidArmor check runs first, so the cast only happens on Metroid armour; a false
		// return from applyUpgrade leaves the stack and the player data unchanged.
		if (MetroidArmorHelper.isMetroidArmor(chest) && ((IMetroidArmor) chest.func_77973_b()).applyUpgrade(chest, "screwattack"))
		{
			MC3DataPlayer.get(player).setEntry("inventory.upgrades.screwattack", true);
			
			stack.field_77994_a--;
			res = EnumActionResult.SUCCESS;
		}
		
		return new ActionResult(res, stack);
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.screw"));
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.chestplate"));
	}

}
