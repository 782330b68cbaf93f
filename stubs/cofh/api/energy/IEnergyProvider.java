// Stand-in of CoFH's RF API, not the real library: only what this mod calls, doing the real work.
package cofh.api.energy;

import net.minecraft.util.EnumFacing;

/** A tile that hands RF out; returns what was (or would be) taken. */
public interface IEnergyProvider extends IEnergyHandler
{
	int extractEnergy(EnumFacing from, int maxExtract, boolean simulate);
}
