/*
 * Item whose func_77659_a asks the player's MC3DataPlayer to add a ship. Only when addShip returns
 * true does it grant the ship achievement, lower field_77994_a and set the gunship research and
 * command visor inventory entries, returning SUCCESS instead of PASS. func_77624_a adds three
 * yellow translated lore lines.
 */
package cylatec.items;

import java.util.List;

import cylatec.Achievements;
import cylatec.MC3DataPlayer;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class Ship extends Item
{
	
	public Ship()
	{
		field_77777_bU = 1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
	{
		EnumActionResult res = EnumActionResult.PASS;
		
		MC3DataPlayer data = MC3DataPlayer.get(player);
		
		// A false result from addShip touches neither the stack nor the player data, so a failed
		// use consumes nothing.
		if (data.addShip())
		{
			player.func_71064_a(Achievements.ship, 1);
			stack.field_77994_a--;
			
			data.setEntry("research.vehicles.gunship", true);
			data.setEntry("inventory.upgrades.commandvisor", true);
			
			res = EnumActionResult.SUCCESS;
		}
		
		return new ActionResult(res, stack);
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.ship"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.visor.command"));
	}

}
