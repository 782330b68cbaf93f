package cylatec.tileentity;

import cofh.api.energy.IEnergyReceiver;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

/**
 * Tile of the energy flush: it takes every unit of energy offered on any face and destroys it.
 */
public class TileEntityEnergyFlush extends TileEntity implements IEnergyReceiver
{
	@Override
	public boolean canConnectEnergy(EnumFacing from)
	{
		return true;
	}

	@Override
	public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate)
	{
		// The full amount is reported as taken, simulated or not, and none of it is kept.
		return maxReceive;
	}

	@Override
	public int getEnergyStored(EnumFacing from)
	{
		// Nothing is ever stored, so both stored and capacity read 0.
		return 0;
	}

	@Override
	public int getMaxEnergyStored(EnumFacing from)
	{
		return 0;
	}
}
