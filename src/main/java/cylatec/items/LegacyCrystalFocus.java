/*
 * Legacy item whose tooltip shows only an unused notice; it names itself as its container item, so
 * a recipe that consumes it hands the same item back.
 */
package cylatec.items;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;

public class LegacyCrystalFocus extends ItemLegacy {

	public LegacyCrystalFocus() {
		this.func_77642_a(this);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(TextFormatting.AQUA+I18n.func_135052_a("lore.mc3.unused"));
	}
}
