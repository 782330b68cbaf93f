/*
 * Lays out the dark beacon screen's slots and mirrors the beacon's three fields to the client.
 * Each func_75142_b pass pushes changed values through ContainerMachine.sendFields, and on the
 * client func_75137_b writes each value it receives back into the beacon.
 */
package cylatec;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The dark beacon's screen: slot 0 holds the payment, then the player's inventory. The beacon's
 * levels and effects are kept in step with the client for its screen.
 */
public class ContainerDarkBeacon extends Container {

	private final IInventory tileBeacon;
	/**
	 * Holds the last values sent for field ids 0 to 2. Its length fixes how many fields are
	 * synced, and because it starts at zero, a field that reads 0 is only sent once it changes.
	 */
	private final int[] fields = new int[3];

	public ContainerDarkBeacon(InventoryPlayer playerInventory, IInventory beacon) {
		this.tileBeacon = beacon;
		this.func_75146_a(new Slot(beacon, 0, 136, 110));
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				// Inventory indices 9 to 35 make up the main rows. For example, row 2, column 8 is
				// index 35, drawn at x 180, y 173.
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

	@Override
	public void func_75142_b() {
		super.func_75142_b();
		ContainerMachine.sendFields(this, this.field_75149_d, this.tileBeacon, this.fields);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_75137_b(int id, int value) {
		this.tileBeacon.func_174885_b(id, value);
	}
}
