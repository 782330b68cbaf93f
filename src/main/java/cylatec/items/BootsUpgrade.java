/*
 * Installs a named upgrade into the Metroid armor boots the player is wearing when this item is
 * used, and shows its use and prerequisites in the tooltip. The use handler reads the feet slot
 * and returns PASS if the boots already hold the upgrade or any entry of requires is missing.
 * Otherwise it asks the armor to apply the upgrade, and only a successful apply sets the log
 * entry, awards the optional achievement and consumes the item.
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

public class BootsUpgrade extends Item
{
	public final String name;
	public final String upgrade;
	public final String log;
	public final String[] requires;
	/**
	 * Translation keys listed under the requires heading in the tooltip; only the tooltip reads
	 * them, and nothing checks them against requires.
	 */
	public final String[] reqiureKeys;
	public final Achievement ach;

	public BootsUpgrade(String name, String upgrade, String log, String[] requires, String[] reqiureKeys, Achievement ach)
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
		ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
		if(MetroidArmorHelper.isMetroidArmor(boots))
		{
			IMetroidArmor armor = (IMetroidArmor)boots.func_77973_b();

			if(armor.hasUpgrade(boots, name))
				return new ActionResult(res, stack);

			boolean allowed = true;
			// An empty requires array leaves allowed true, so the upgrade then has no
			// prerequisite.
			for(String require : requires)
			{
				if(!MC3Items.beam.hasUpgrade(boots, require))
				{
					allowed = false;
					break;
				}
			}
			if(!allowed)
				return new ActionResult(res, stack);

			// If applyUpgrade reports false, nothing below runs, the result stays PASS and the
			// stack is left intact.
			if(armor.applyUpgrade(boots, name))
			{
				MC3DataPlayer.get(player).setEntry(log, true);
				if(ach != null)
					player.func_71064_a(this.ach, 1);
				stack.field_77994_a--;
				res = EnumActionResult.SUCCESS;
			}
		}

		return new ActionResult(res, stack);
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a(this.upgrade));
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		for(String str : reqiureKeys)
			list.add(TextFormatting.YELLOW + I18n.func_135052_a(str));
	}
}
