package cylatec.items;

import cylatec.api.BeamType;
import cylatec.api.item.IItemUpgradable;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The arm cannon. The stack's damage is the index of its beam type; upgrades, ammunition and the
 * hyper and phazon flags are kept in the stack's tag.
 */
public class Beam extends Item implements IItemUpgradable
{
	public int sonictimer;

	/**
	 * Damage holds the beam type index rather than wear, so the stack does not stack, has no
	 * durability and keeps one subtype per type.
	 */
	public Beam()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77656_e(0);
		this.func_77627_a(true);
		this.func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
	}

	public static BeamType getBeamType(ItemStack stack)
	{
		return BeamType.getType(stack.func_77952_i());
	}

	public static void setBeamType(ItemStack stack, BeamType type)
	{
		stack.func_77964_b(type.index);
	}

	/**
	 * Only setters call this, since it attaches a new tag to a stack that had none.
	 */
	private static NBTTagCompound getTag(ItemStack stack)
	{
		if (stack.func_77978_p() == null)
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}

	/**
	 * The tag to read from: a stack without one reads as an empty tag and is left as it is.
	 */
	private static NBTTagCompound readTag(ItemStack stack)
	{
		return stack.func_77978_p() == null ? new NBTTagCompound() : stack.func_77978_p();
	}

	/**
	 * A missing key reads as false or 0, so a stack with no tag has no hyper, no phazon and no
	 * ammunition.
	 */
	public static boolean getHyper(ItemStack stack)
	{
		return readTag(stack).func_74767_n("hyper");
	}

	public static boolean getPhazon(ItemStack stack)
	{
		return readTag(stack).func_74767_n("phazon");
	}

	public static int getMissiles(ItemStack stack)
	{
		return readTag(stack).func_74762_e("Missiles");
	}

	public static int getMaxMissiles(ItemStack stack)
	{
		return readTag(stack).func_74762_e("MaxMissiles");
	}

	public static int getPowerBombs(ItemStack stack)
	{
		return readTag(stack).func_74762_e("PowerBombs");
	}

	public static int getMaxPowerBombs(ItemStack stack)
	{
		return readTag(stack).func_74762_e("MaxPowerBombs");
	}

	public static void setMissiles(ItemStack stack, int value)
	{
		getTag(stack).func_74768_a("Missiles", value);
	}

	public static void setMaxMissiles(ItemStack stack, int value)
	{
		getTag(stack).func_74768_a("MaxMissiles", value);
	}

	public static void setPowerBombs(ItemStack stack, int value)
	{
		getTag(stack).func_74768_a("PowerBombs", value);
	}

	public static void setMaxPowerBombs(ItemStack stack, int value)
	{
		getTag(stack).func_74768_a("MaxPowerBombs", value);
	}

	/**
	 * Refills add without looking at the maximum, so the count is kept within 0 and the maximum
	 * here.
	 */
	public static void changeMissiles(ItemStack stack, int change)
	{
		// For a maximum of 5 and a count of 3, a change of +4 gives 5 and a change of -10 gives 0.
		// If the maximum was never set it is 0, and the count stays 0.
		setMissiles(stack, Math.max(0, Math.min(getMaxMissiles(stack), getMissiles(stack) + change)));
	}

	/**
	 * The maximum is not clamped, and lowering it leaves the current count as it is until the next
	 * change.
	 */
	public static void changeMaxMissiles(ItemStack stack, int change)
	{
		setMaxMissiles(stack, getMaxMissiles(stack) + change);
	}

	public static void changePowerBombs(ItemStack stack, int change)
	{
		setPowerBombs(stack, Math.max(0, Math.min(getMaxPowerBombs(stack), getPowerBombs(stack) + change)));
	}

	public static void changeMaxPowerBombs(ItemStack stack, int change)
	{
		setMaxPowerBombs(stack, getMaxPowerBombs(stack) + change);
	}

	/**
	 * The first beam type is always installed, like "combat" on the suits. Other upgrades are
	 * booleans on the stack's tag.
	 */
	@Override
	public boolean hasUpgrade(ItemStack stack, String upgrade)
	{
		// This holds even for a null stack.
		if (BeamType.getTypes() > 0 && BeamType.getType(0).getID().equals(upgrade)) return true;
		if (stack == null || stack.func_77978_p() == null) return false;
		return stack.func_77978_p().func_74767_n(upgrade);
	}

	/**
	 * Returns true only when the flag was newly set.
	 */
	@Override
	public boolean applyUpgrade(ItemStack stack, String upgrade)
	{
		// So applying the first beam type's id, or a flag already set, leaves the stack untouched
		// and returns false.
		if (stack == null || hasUpgrade(stack, upgrade)) return false;
		getTag(stack).func_74757_a(upgrade, true);
		return true;
	}

	@Override
	public void removeUpgrade(ItemStack stack, String upgrade)
	{
		if (stack == null) return;
		// The key stays on the tag as false. Removing the first beam type's id changes nothing,
		// because hasUpgrade answers true for it first.
		getTag(stack).func_74757_a(upgrade, false);
	}
}
