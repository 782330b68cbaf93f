package cylatec.api.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A piece of a Metroid suit. A suit ability counts only when all four worn pieces report it.
 */
public interface IMetroidArmor extends IItemUpgradable
{
	public boolean waterBreathing(ItemStack stack);

	public boolean noFallDamage(ItemStack stack);

	public boolean hasVaria(ItemStack stack);

	public boolean hasFireRes(ItemStack stack);

	public boolean hasGravity(ItemStack stack);

	public boolean phazonImmune(ItemStack stack);

	public boolean hasPED(ItemStack stack);

	public boolean hasDarkRes(ItemStack stack);

	public boolean darkImmune(ItemStack stack);

	public boolean jumpBoost(ItemStack stack);

	/**
	 * The cap may vary by world; the tanks themselves are kept on the chest piece's tag, 100
	 * energy each.
	 */
	public int maxEnergyTanks(ItemStack stack, World world);
}
