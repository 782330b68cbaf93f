// Stand-in of CoFH's RF API, not the real library: only what this mod calls, doing the real work.
package cofh.api.energy;

import net.minecraft.item.ItemStack;

/** An item that stores RF in its stack. */
public interface IEnergyContainerItem
{
	int receiveEnergy(ItemStack container, int maxReceive, boolean simulate);

	int extractEnergy(ItemStack container, int maxExtract, boolean simulate);

	int getEnergyStored(ItemStack container);

	int getMaxEnergyStored(ItemStack container);
}
