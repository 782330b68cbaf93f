/*
 * On use, it sets the id on a chosen beam, marks the log entry in the player's data, grants ach
 * when one is given and uses up one item. When no beam fits, the use passes and nothing changes.
 */
package cylatec.items;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * Consumable item that installs the upgrade called name on the first beam in the inventory that
 * lacks it and already has every entry in requires.
 */
public class BeamUpgrade extends Item
{
	public final String name;
	/**
	 * This is the translation key for the tooltip line that describes the upgrade, not an upgrade
	 * id.
	 */
	public final String upgrade;
	public final String log;
	public final String[] requires;
	/**
	 * These are tooltip keys only and are never checked against requires.
	 */
	public final String[] reqiureKeys;
	public final Achievement ach;

	public BeamUpgrade(String name, String upgrade, String log, String[] requires, String[] reqiureKeys, Achievement ach)
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
		this.name = name;
		this.upgrade = upgrade;
		this.log = log;
		this.requires = requires;
		this.reqiureKeys = reqiureKeys;
		this.ach = ach;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
	{
		EnumActionResult res = EnumActionResult.PASS;
		ItemStack beam = null;
		// The beam == null condition ends the scan at the first fitting beam, so the lowest slot
		// wins.
		for (int i = 0; i < player.field_71071_by.func_70302_i_() && beam == null; i++)
		{
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			if (tmpstack != null && tmpstack.func_77973_b() == MC3Items.beam && !MC3Items.beam.hasUpgrade(tmpstack, name))
			{
				boolean allowed = true;
				for (String require : requires)
					if (!MC3Items.beam.hasUpgrade(tmpstack, require))
						allowed = false;
				if (allowed)
					beam = tmpstack;
			}
		}
		// applyUpgrade returns false when the id is already set, which leaves the result PASS and
		// the item unused.
		if (beam != null && MC3Items.beam.applyUpgrade(beam, name))
			res = this.upgrade(stack, beam, player);
		return new ActionResult<ItemStack>(res, stack);
	}

	public EnumActionResult upgrade(ItemStack upgrade, ItemStack beam, EntityPlayer player)
	{
		MC3DataPlayer.get(player).setEntry(log, true);
		if (ach != null)
			player.func_71064_a(ach, 1);
		// Shrinks the used stack in place; the ActionResult hands back that same stack object.
		upgrade.field_77994_a--;
		return EnumActionResult.SUCCESS;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a(this.upgrade));
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		for (String str : reqiureKeys)
			list.add(TextFormatting.YELLOW + I18n.func_135052_a(str));
	}
}
