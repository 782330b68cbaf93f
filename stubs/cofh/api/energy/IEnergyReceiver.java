// Stand-in of CoFH's RF API, not the real library: only what this mod calls, doing the real work.
package cofh.api.energy;

import net.minecraft.util.EnumFacing;

/** A tile that takes RF in; {@code from} is its own face the energy enters by. Returns what was (or would be) taken. */
public interface IEnergyReceiver extends IEnergyHandler
{
	int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate);
}
