/*
 * Suit upgrade item: when all four worn armor pieces pass the Metroid armor check, it offers the
 * "morphball" upgrade to each piece. If at least one piece accepts it, the player's data records
 * the upgrade, one item is consumed and the result is SUCCESS; otherwise it returns PASS and the
 * stack is untouched.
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

public class MorphBall extends Item {
	
	public MorphBall() {
		field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
	{
		EnumActionResult res = EnumActionResult.PASS;
		// Reads all four equipment slots first; a missing piece fails the armor check below and
		// stops the whole upgrade.
		ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
		ItemStack leggings = player.func_184582_a(EntityEquipmentSlot.LEGS);
		ItemStack chestplate = player.func_184582_a(EntityEquipmentSlot.CHEST);
		ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
		boolean applied = false;
		// Every piece must pass, so a full suit missing only its helmet gets nothing; the casts to
		// IMetroidArmor below rely on this check.
		if(MetroidArmorHelper.isMetroidArmor(boots)
		&& MetroidArmorHelper.isMetroidArmor(leggings)
		&& MetroidArmorHelper.isMetroidArmor(chestplate)
		&& MetroidArmorHelper.isMetroidArmor(helmet)) {

			// Each piece is tried on its own, so every piece gets the upgrade even after an
			// earlier one succeeded. applied only records whether at least one accepted it.
			if(((IMetroidArmor) boots.func_77973_b()).applyUpgrade(boots, "morphball"))
				applied = true;
			if(((IMetroidArmor) leggings.func_77973_b()).applyUpgrade(leggings, "morphball"))
				applied = true;
			if(((IMetroidArmor) chestplate.func_77973_b()).applyUpgrade(chestplate, "morphball"))
				applied = true;
			if(((IMetroidArmor) helmet.func_77973_b()).applyUpgrade(helmet, "morphball"))
				applied = true;
			
			// A suit where three pieces already have the upgrade and one accepts it still counts
			// as applied, so the item is spent.
			if(applied) {
				MC3DataPlayer.get(player).setEntry("inventory.morphball.morphball", true);
				// One item is used regardless of creative mode, as no creative check is made.
				--stack.field_77994_a;
				res = EnumActionResult.SUCCESS;
			}
		}
		// The same stack is returned, carrying the reduced count after a successful use.
		return new ActionResult<ItemStack>(res, stack);
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.upgrade.ball"));
		list.add(TextFormatting.GOLD+I18n.func_135052_a("lore.mc3.requires"));
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.suit.power"));
	}

}
