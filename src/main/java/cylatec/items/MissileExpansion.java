/*
 * Expansion that raises one beam's missile capacity and count by 5 when used. On the server it
 * picks the first beam in the player's inventory that already has the missile upgrade and is still
 * below the maxmissiles game rule, applies the increase, records the pickup in the player's data
 * and consumes one item. With no such beam, the result is PASS and the stack is left alone.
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

public class MissileExpansion extends Item {

	public MissileExpansion() {
		field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
	{
		EnumActionResult res = EnumActionResult.PASS;
		if(!world.field_72995_K) {
			ItemStack beam = null;
			ItemStack tmpstack;
			// Walks slots in inventory order, so with several eligible beams only the lowest slot
			// is expanded.
			for(int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
				tmpstack = player.field_71071_by.func_70301_a(i);
				if(tmpstack != null && tmpstack.func_77973_b() == MC3Items.beam) {
					if(MC3Items.beam.hasUpgrade(tmpstack, "missile")) {
						// The cap is read from the game rule, defaulting to 250 and kept between 0
						// and Integer.MAX_VALUE; a beam at 245 qualifies and rises to 250, one at
						// 250 is skipped.
						if(Beam.getMaxMissiles(tmpstack) < GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxmissiles", 250, 0, Integer.MAX_VALUE)) {
							beam = tmpstack;
							// Setting i to the inventory size ends the loop right after the first
							// match.
							i = player.field_71071_by.func_70302_i_();
						}
					}
				}
			}
			if(beam != null) {
				Beam.changeMaxMissiles(beam, 5);
				Beam.changeMissiles(beam, 5);
				MC3DataPlayer.get(player).setEntry("inventory.upgrades.missileexpansion", true);
				// One item is used even in creative mode, since no creative check is made here.
				--stack.field_77994_a;
				res = EnumActionResult.SUCCESS;
			}
		}
		return new ActionResult<ItemStack>(res,stack);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.expand.missiles"));
		list.add(TextFormatting.GOLD+I18n.func_135052_a("lore.mc3.requires"));
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.beam.power"));
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.missiles"));
	}
}
