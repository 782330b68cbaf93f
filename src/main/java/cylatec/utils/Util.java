package cylatec.utils;

import java.util.ArrayList;

import cylatec.MetroidEventHandler;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class Util
{
	/** Set on the client while a frame is drawn. */
	public static boolean renderTick = false;

	/** An effect that milk does not remove. */
	public static PotionEffect createEffectNoCurative(Potion potion, int duration, int amplifier)
	{
		PotionEffect effect = new PotionEffect(potion, duration, amplifier);
		// With an empty list no item clears the effect.
		effect.setCurativeItems(new ArrayList<ItemStack>());
		return effect;
	}

	/**
	 * Heals the player; what goes beyond full health fills the suit's energy (5 energy a point, as
	 * MetroidEventHandler.damageAfterArmor drains it), up to 100 for each tank.
	 */
	public static void addHealth(EntityPlayer player, float amount)
	{
		// This is measured before healing, so only the excess counts: 20 max health, 17 health and
		// amount 5 leave 2 over, which gives 10 energy.
		float missing = player.func_110138_aP() - player.func_110143_aJ();
		player.func_70691_i(amount);
		ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
		if (amount > missing && MetroidArmorHelper.isMetroidArmor(chest))
		{
			// Three tanks cap the energy at 300. Energy already above the cap is lowered to it.
			float max = MetroidArmorHelper.getEnergyTanks(chest) * 100;
			MetroidArmorHelper.setEnergy(chest, Math.min(max, MetroidArmorHelper.getEnergy(chest) + (amount - missing) * MetroidEventHandler.ENERGY_PER_DAMAGE));
		}
	}
}
