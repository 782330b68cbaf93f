/*
 * Adds a body line showing stored energy out of the maximum, in RF, when the pointed tile entity
 * is an IEnergyStorage and the "waila.mc3.energy" option is on. Every other hook hands back what
 * it was given.
 */
package cylatec.compat.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import cylatec.tileentity.IEnergyStorage;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Adds the energy stored in an IEnergyStorage tile entity and its maximum to the WAILA body.
 */
public class EnergyStorageDataProvider implements IWailaDataProvider{

	@Override
	public ItemStack getWailaStack(IWailaDataAccessor data, IWailaConfigHandler cfg) {
		// A null stack gives no stack from this provider.
		return null;
	}

	@Override
	public List getWailaHead(ItemStack stack, List tip, IWailaDataAccessor data, IWailaConfigHandler cfg) {
		return tip;
	}

	@Override
	public List getWailaBody(ItemStack stack, List tip, IWailaDataAccessor data, IWailaConfigHandler cfg) {
		// The option is checked on each call, so turning it off hides the line at once.
		if(data.getTileEntity() instanceof IEnergyStorage && cfg.getConfig("waila.mc3.energy")){
			IEnergyStorage storage = (IEnergyStorage) data.getTileEntity();
			tip.add(storage.getEnergy() + " / " + storage.getMaxEnergy() + " RF");
		}
		return tip;
	}

	@Override
	public List getWailaTail(ItemStack stack, List tip, IWailaDataAccessor data, IWailaConfigHandler cfg) {
		return tip;
	}

	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, BlockPos pos) {
		// Adding no server data leaves the line showing the values held by the client's copy of
		// the tile.
		return tag;
	}

}
