/*
 * Keeps suit energy as the float "energy" and the tank count as the int "energytanks" on an
 * ItemStack's NBT tag. Getters read a null or untagged stack as 0 and add no tag, while setters
 * create the tag when needed, so each change method reads, adds and writes.
 */
package cylatec.armor;

import cylatec.api.item.IMetroidArmor;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The suit's energy and energy tanks, kept on the chest piece's tag: 100 energy per tank.
 */
public class MetroidArmorHelper
{
	public static boolean isMetroidArmor(ItemStack stack)
	{
		return stack != null && stack.func_77973_b() instanceof IMetroidArmor;
	}

	private static NBTTagCompound getTag(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		// Attaching the new tag to the stack is what makes the setter's value stick.
		if (tag == null) stack.func_77982_d(tag = new NBTTagCompound());
		return tag;
	}

	public static float getEnergy(ItemStack stack)
	{
		return stack == null || stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74760_g("energy");
	}

	public static void setEnergy(ItemStack stack, float energy)
	{
		getTag(stack).func_74776_a("energy", energy);
	}

	public static void changeEnergy(ItemStack stack, float amount)
	{
		// No bound is applied, so the result can drop below 0 or rise past the tanks' capacity.
		setEnergy(stack, getEnergy(stack) + amount);
	}

	/** Fills the energy to 100 for each tank. */
	public static void resetEnergy(ItemStack stack)
	{
		// Three tanks give 300 energy.
		setEnergy(stack, getEnergyTanks(stack) * 100);
	}

	public static int getEnergyTanks(ItemStack stack)
	{
		return stack == null || stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74762_e("energytanks");
	}

	public static void setEnergyTanks(ItemStack stack, int tanks)
	{
		getTag(stack).func_74768_a("energytanks", tanks);
	}

	public static void changeEnergyTanks(ItemStack stack, int amount)
	{
		setEnergyTanks(stack, getEnergyTanks(stack) + amount);
	}
}
