package cylatec;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * The dark beacon's screen: slot 0 holds the payment, then the player's inventory.
 */
public class ContainerDarkBeacon extends Container {

	private final IInventory tileBeacon;

	public ContainerDarkBeacon(InventoryPlayer playerInventory, IInventory beacon) {
		this.tileBeacon = beacon;
		this.func_75146_a(new Slot(beacon, 0, 136, 110));
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 36 + j * 18, 137 + i * 18));
			}
		}
		for (int k = 0; k < 9; ++k) {
			this.func_75146_a(new Slot(playerInventory, k, 36 + k * 18, 195));
		}
	}

	public IInventory getTileEntity() {
		return this.tileBeacon;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return this.tileBeacon.func_70300_a(player);
	}
}
