/*
 * Beam upgrade named "missile" that runs the base upgrade step, then sets the beam's missile
 * capacity and count both to 5.
 */
package cylatec.items;

import cylatec.Achievements;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;

public class MissileUpgrade extends BeamUpgrade {

	public MissileUpgrade() {
		super("missile", "lore.mc3.upgrade.missiles", "inventory.upgrades.missile", new String[]{}, new String[]{"lore.mc3.beam.power"}, Achievements.missile);
	}

	@Override
	public EnumActionResult upgrade(ItemStack stack, ItemStack beam, EntityPlayer player) {
		EnumActionResult res = super.upgrade(stack, beam, player);
		// These run whatever the base result, and the base result is returned unchanged.
		Beam.setMaxMissiles(beam, 5);
		Beam.setMissiles(beam, 5);
		return res;
	}
}
