/*
 * Implements a configurable upgrade item: each instance carries an upgrade name, a tooltip key, a
 * data log key, required upgrades with their tooltip keys, and an optional achievement. Use checks
 * the head slot for Metroid armor and refuses if the upgrade is already present or any required
 * one is missing. Otherwise it applies the upgrade, sets the log entry, grants the achievement
 * when one is set and consumes one item. Every refusal returns PASS with the stack unchanged.
 */
package cylatec.items;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class HelmetUpgrade extends Item {

	public final String name;
	public final String upgrade;
	public final String log;
	/**
	 * These are the upgrade names checked before applying. reqiureKeys holds the tooltip keys
	 * shown for them, and the two arrays are read independently.
	 */
	public final String[] requires;
	public final String[] reqiureKeys;
	public final Achievement ach;

	public HelmetUpgrade(String name, String upgrade, String log, String[] requires, String[] reqiureKeys, Achievement ach) {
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
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand) {
		EnumActionResult res = EnumActionResult.PASS;

		// check armor
		ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
		if (MetroidArmorHelper.isMetroidArmor(helmet)) {
			IMetroidArmor armor = ((IMetroidArmor) helmet.func_77973_b());
			if (armor.hasUpgrade(helmet, name)) return new ActionResult<ItemStack>(res, stack);

			boolean allowed = true;
			for (String require : requires) {
				// Requirements are checked with MC3Items.beam.hasUpgrade on the helmet stack. An
				// empty requires array lets the upgrade through.
				if (!MC3Items.beam.hasUpgrade(helmet, require)) {
					allowed = false;
					break;
				}
			}
			if (!allowed) return new ActionResult<ItemStack>(res, stack);

			// If applyUpgrade returns false, nothing is logged or consumed and the result stays
			// PASS.
			if (armor.applyUpgrade(helmet, name)) {
				MC3DataPlayer.get(player).setEntry(log, true);
				if (ach != null) {
					player.func_71064_a(ach, 1);
				}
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
		list.add(TextFormatting.YELLOW + I18n.func_135052_a(upgrade));
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		for (String str : reqiureKeys) {
			list.add(TextFormatting.YELLOW + I18n.func_135052_a(str));
		}
	}

}
