package cylatec.compat.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Shows an imitation block as the block it imitates: the stack is the imitated block's own pick
 * stack. An imitation of nothing gets no stack from here.
 */
public class ImitationBlockDataProvider implements IWailaDataProvider{

	@Override
	public ItemStack getWailaStack(IWailaDataAccessor data, IWailaConfigHandler cfg) {
		// This is gated by the "waila.mc3.imitation" option; with it off, the stack is null.
		if(data.getTileEntity() instanceof TileEntityImitation && cfg.getConfig("waila.mc3.imitation")){
			TileEntityImitation tile = (TileEntityImitation) data.getTileEntity();
			IBlockState state = tile.getBlockState();
			// Picked on the bypass world, as ImitationBlock does, so the imitated block sees its
			// simulated tile entity.
			if(state.func_177230_c() != Blocks.field_150350_a)
				return state.func_177230_c().getPickBlock(state, data.getMOP(), tile.getBypass(), data.getPosition(), data.getPlayer());
		}
		// Null when the tile is not an imitation, the option is off, or the imitated block is air.
		return null;
	}

	@Override
	public List getWailaHead(ItemStack stack, List tip, IWailaDataAccessor data, IWailaConfigHandler cfg) {
		return tip;
	}

	@Override
	public List getWailaBody(ItemStack stack, List tip, IWailaDataAccessor data, IWailaConfigHandler cfg) {
		return tip;
	}

	@Override
	public List getWailaTail(ItemStack stack, List tip, IWailaDataAccessor data, IWailaConfigHandler cfg) {
		return tip;
	}

	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, BlockPos pos) {
		return tag;
	}

}
