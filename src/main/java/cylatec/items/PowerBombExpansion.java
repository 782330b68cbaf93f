/*
 * Expansion that adds one power bomb to a beam's capacity and count. On the server it searches the
 * player's inventory in slot order for the first beam that has the power bomb upgrade and is below
 * the maxpowerbombs game rule. When one is found it gains one of each, the pickup is stored in the
 * player's data and one item is consumed. Without a match the result is PASS and nothing changes.
 */
package cylatec.items;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;
import cylatec.utils.GameRuleHelper;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class PowerBombExpansion extends Item {

	public PowerBombExpansion() {
		field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
	{
		EnumActionResult res = EnumActionResult.PASS;
		if(!world.field_72995_K) {
			ItemStack tmpstack, beam = null;
			for(int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
				tmpstack = player.field_71071_by.func_70301_a(i);
				if(tmpstack != null && tmpstack.func_77973_b() == MC3Items.beam) {
					if(MC3Items.beam.hasUpgrade(tmpstack, "powerbomb")) {//to avoid giving more powerbombs to someone without the upgrade
						// Cap comes from the game rule, defaulting to 10 and kept between 0 and
						// Integer.MAX_VALUE; a beam at 9 qualifies and reaches 10, while one at 10
						// is passed over.
						if(Beam.getMaxPowerBombs(tmpstack) < GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE)) {
							beam = tmpstack;
							// Jumping i to the inventory size stops the search at the first beam
							// that qualifies.
							i = player.field_71071_by.func_70302_i_();
						}
					}
				}
			}
			if(beam != null) {
				Beam.changeMaxPowerBombs(beam, 1);
				Beam.changePowerBombs(beam, 1);
				MC3DataPlayer.get(player).setEntry("inventory.morphball.powerbombexpansion", true);
				// Consumed even in creative mode, as no creative check is made here.
				--stack.field_77994_a;
				res = EnumActionResult.SUCCESS;
			}
		}
		return new ActionResult<ItemStack>(res, stack);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.expand.powerbombs"));
		list.add(TextFormatting.GOLD+I18n.func_135052_a("lore.mc3.requires"));
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.beam.power"));
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.ball.powerbombs"));
	}
}
