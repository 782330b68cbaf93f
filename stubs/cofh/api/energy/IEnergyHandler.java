// Stand-in of CoFH's RF API, not the real library: only what this mod calls, doing the real work.
package cofh.api.energy;

import net.minecraft.util.EnumFacing;

/** A tile that holds RF and says on which faces it connects. */
public interface IEnergyHandler
{
	boolean canConnectEnergy(EnumFacing from);

	int getEnergyStored(EnumFacing from);

	int getMaxEnergyStored(EnumFacing from);
}
