/*
 * All-in-one upgrade item. On the server it updates the player's data through addShip, then maxes
 * out every beam in the inventory and every worn Metroid armor piece. Beams get each beam upgrade
 * plus missiles and power bombs filled to the game-rule caps. Each armor slot gets the upgrades
 * listed for that slot, and the chestplate also gets full energy tanks and energy. One item is
 * consumed and the result is SUCCESS on both sides.
 */
package cylatec.items;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.data.Upgrades;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;
import cylatec.utils.GameRuleHelper;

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

public class OmniUpgrade extends Item {

	public OmniUpgrade() {
		field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack item, World world, EntityPlayer player, EnumHand hand)
	{
		if(!world.field_72995_K) {
			MC3DataPlayer.get(player).addShip();
			// Caps come from game rules with defaults 250 missiles and 10 power bombs, kept
			// between 0 and Integer.MAX_VALUE; both capacity and current count are set to these.
			int maxmissiles = GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxmissiles", 250, 0, Integer.MAX_VALUE);
			int maxpowerbombs = GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE);

			ItemStack stack;
			// Unlike the expansion items, this loop does not stop early, so every beam in any slot
			// is upgraded.
			for(int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
				stack = player.field_71071_by.func_70301_a(i);
				if(stack != null && stack.func_77973_b() == MC3Items.beam) {
					for(String s : Upgrades.getBeamUpgrades())
						MC3Items.beam.applyUpgrade(stack, s);
					Beam.setMaxMissiles(stack, maxmissiles);
					Beam.setMissiles(stack, maxmissiles);
					Beam.setMaxPowerBombs(stack, maxpowerbombs);
					Beam.setPowerBombs(stack, maxpowerbombs);
				}
			}

			// Each armor slot is handled on its own; a slot that fails the armor check is skipped
			// without affecting the others.
			stack = player.func_184582_a(EntityEquipmentSlot.FEET);
			if(MetroidArmorHelper.isMetroidArmor(stack)) {
				IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
				for(String s : Upgrades.getBootsUpgrades())
					armor.applyUpgrade(stack, s);
			}

			stack = player.func_184582_a(EntityEquipmentSlot.LEGS);
			if(MetroidArmorHelper.isMetroidArmor(stack)) {
				IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
				for(String s : Upgrades.getLeggingsUpgrades())
					armor.applyUpgrade(stack, s);
			}

			stack = player.func_184582_a(EntityEquipmentSlot.CHEST);
			if(MetroidArmorHelper.isMetroidArmor(stack)) {
				IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
				for(String s : Upgrades.getChestplateUpgrades())
					armor.applyUpgrade(stack, s);
				// The tank count comes from the armor itself for this world, and energy is filled
				// at 100 per tank, e.g. 5 tanks give 500 energy.
				int maxtanks = armor.maxEnergyTanks(stack, world);
				MetroidArmorHelper.setEnergyTanks(stack, maxtanks);
				MetroidArmorHelper.setEnergy(stack, maxtanks*100);
			}

			stack = player.func_184582_a(EntityEquipmentSlot.HEAD);
			if(MetroidArmorHelper.isMetroidArmor(stack)) {
				IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();				
				for(String s : Upgrades.getHelmetUpgrades())
					armor.applyUpgrade(stack, s);
			}

			// Consumed whether or not any beam or armor piece was found, and also in creative
			// mode.
			--item.field_77994_a;
		}

		// Returns SUCCESS on both sides, including the client where nothing changed.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, item);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
		list.add(TextFormatting.YELLOW+I18n.func_135052_a("lore.mc3.upgrade.omni"));
	}
}
