/*
 * Beam upgrade keyed powerbomb: upgrade() runs the BeamUpgrade base step, then sets the beam's
 * power bomb maximum and count to 1 whatever that step returned, and passes its result back.
 */
package cylatec.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;

public class PowerBombUpgrade extends BeamUpgrade
{
	
	public PowerBombUpgrade()
	{
		super("powerbomb", "lore.mc3.upgrade.powerbombs", "inventory.morphball.powerbomb", new String[] {"bombs"}, new String[] {"lore.mc3.ball.bombs"}, null);
	}
	
	@Override
	public EnumActionResult upgrade(ItemStack upgrade, ItemStack beam, EntityPlayer player)
	{
		EnumActionResult res = super.upgrade(upgrade, beam, player);
		Beam.setMaxPowerBombs(beam, 1);
		Beam.setPowerBombs(beam, 1);
		
		return res;
	}

}
