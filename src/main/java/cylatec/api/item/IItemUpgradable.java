package cylatec.api.item;

import net.minecraft.item.ItemStack;

/**
 * An item whose stacks carry named upgrades.
 */
public interface IItemUpgradable
{
	/**
	 * Upgrade ids are strings such as those Upgrades lists, like "chargebeam".
	 */
	public boolean hasUpgrade(ItemStack stack, String upgrade);

	/**
	 * @return true only when the upgrade was newly set
	 */
	public boolean applyUpgrade(ItemStack stack, String upgrade);

	public void removeUpgrade(ItemStack stack, String upgrade);
}
