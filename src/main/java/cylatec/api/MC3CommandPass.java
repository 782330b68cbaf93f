package cylatec.api;

import java.util.function.BiPredicate;

import cylatec.MC3Data;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

/**
 * The suit checks and the freeze, for the mod and the patched game classes. A suit ability
 * counts only when all four armour slots hold Metroid armour that reports it.
 */
public class MC3CommandPass
{
	/**
	 * Not final, so it can be swapped for a subclass that changes the checks.
	 */
	public static MC3CommandPass instance = new MC3CommandPass();

	private static final EntityEquipmentSlot[] ARMOR = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};

	protected boolean fullSuit(EntityPlayer player, BiPredicate<IMetroidArmor, ItemStack> ability)
	{
		for (EntityEquipmentSlot slot : ARMOR)
		{
			ItemStack stack = player.func_184582_a(slot);
			// An empty or non-Metroid slot fails before the cast, and the first failing slot ends
			// the check.
			if (!MetroidArmorHelper.isMetroidArmor(stack) || !ability.test((IMetroidArmor)stack.func_77973_b(), stack)) return false;
		}
		return true;
	}

	public boolean wearingSuit(EntityPlayer player)
	{
		// Any full Metroid set passes, whatever its abilities.
		return fullSuit(player, (armor, stack) -> true);
	}

	public boolean hasGravity(EntityPlayer player)
	{
		return fullSuit(player, IMetroidArmor::hasGravity);
	}

	public boolean hasPED(EntityPlayer player)
	{
		return fullSuit(player, IMetroidArmor::hasPED);
	}

	public boolean hasPhazon(EntityPlayer player)
	{
		return fullSuit(player, IMetroidArmor::phazonImmune);
	}

	public boolean hasLight(EntityPlayer player)
	{
		return fullSuit(player, IMetroidArmor::darkImmune);
	}

	public boolean hasDark(EntityPlayer player)
	{
		return fullSuit(player, IMetroidArmor::hasDarkRes);
	}

	public boolean hasVaria(EntityPlayer player)
	{
		return fullSuit(player, IMetroidArmor::hasVaria);
	}

	/** Freezes for at least this many ticks; a longer freeze is kept. */
	public void freeze(EntityLivingBase entity, int ticks)
	{
		MC3Data data = MC3Data.get(entity);
		// Never shortens a freeze; freezeForced overwrites, so it can shorten one or end it with
		// 0.
		if (data.frozen < ticks) data.frozen = ticks;
	}

	public void freezeForced(EntityLivingBase entity, int ticks)
	{
		MC3Data.get(entity).frozen = ticks;
	}
}
