/*
 * Adds the darkburst upgrade to a beam in the player's inventory when this item is used. It picks
 * the first slot holding the beam item that has darkbeam but not yet darkburst. If one is found,
 * the upgrade is applied, the charge-combo log entry is set, an achievement is awarded and one
 * item is consumed; otherwise the result is PASS.
 */
package cylatec.items;

import java.util.List;

import cylatec.Achievements;
import cylatec.MC3DataPlayer;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class DarkBurstUpgrade extends Item
{
	public DarkBurstUpgrade()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack beam = null;
		EnumActionResult res = EnumActionResult.PASS;
		for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
		{
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			// Beams that already have darkburst are skipped, so a second beam without it can still
			// be upgraded, and an inventory where every beam is upgraded consumes nothing.
			if((tmpstack != null) && (tmpstack.func_77973_b() == MC3Items.beam) && MC3Items.beam.hasUpgrade(tmpstack, "darkbeam") && !MC3Items.beam.hasUpgrade(tmpstack, "darkburst"))
			{
				beam = tmpstack;
				// Setting i to the inventory size ends the loop, keeping the first match.
				i = player.field_71071_by.func_70302_i_();
			}
		}
		if(beam != null)
		{
			MC3Items.beam.applyUpgrade(beam, "darkburst");
			MC3DataPlayer.get(player).setEntry("inventory.chargecombos.darkburst", true);
			player.func_71064_a(Achievements.darkburst, 1);
			stack.field_77994_a--;
			res = EnumActionResult.SUCCESS;
		}
		return new ActionResult(res, stack);
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.combo.dark"));
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.beam.dark"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.missiles"));
	}
}
