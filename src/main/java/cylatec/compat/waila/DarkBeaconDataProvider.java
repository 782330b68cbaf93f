/*
 * Supplies WAILA tooltip lines for dark beacon tile entities. On the server, getNBTData copies the
 * beacon's "Levels", "Primary" and "Secondary" ints from its full saved tag into the tag that
 * WAILA passes along. On the client, getWailaBody reads those three keys back and adds a localized
 * line for each one whose config toggle is on and whose value passes its check. The head and tail
 * hooks return the tooltip unchanged, and getWailaStack returns null.
 */
package cylatec.compat.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DarkBeaconDataProvider implements IWailaDataProvider{

	@Override
	public ItemStack getWailaStack(IWailaDataAccessor data, IWailaConfigHandler cfg) {
		return null;
	}

	@Override
	public List getWailaHead(ItemStack stack, List tip, IWailaDataAccessor data, IWailaConfigHandler cfg) {
		return tip;
	}

	@Override
	public List getWailaBody(ItemStack stack, List tip, IWailaDataAccessor data, IWailaConfigHandler cfg) {
		if(data.getTileEntity() instanceof TileEntityDarkBeacon){
			NBTTagCompound tag = data.getNBTData();
			// These are the same three keys that getNBTData writes, so both methods must change
			// together.
			int levels = tag.func_74762_e("Levels");
			int primary = tag.func_74762_e("Primary");
			int secondary = tag.func_74762_e("Secondary");
			// The level line shows for 0 and up, but an effect line needs an id above 0, so a
			// beacon with no chosen effects shows only its level.
			if(levels >= 0 && cfg.getConfig("waila.mc3.beacon.showLevels"))
				tip.add(I18n.func_135052_a("waila.mc3.beacon.levels", levels));
			if(primary > 0 && cfg.getConfig("waila.mc3.beacon.showPrimary"))
				tip.add(I18n.func_135052_a("waila.mc3.beacon.primary", I18n.func_135052_a(Potion.func_188412_a(primary).func_76393_a())));
			if(secondary > 0 && cfg.getConfig("waila.mc3.beacon.showSecondary"))
				tip.add(I18n.func_135052_a("waila.mc3.beacon.secondary", I18n.func_135052_a(Potion.func_188412_a(secondary).func_76393_a())));
		}
		return tip;
	}

	
	@Override
	public List getWailaTail(ItemStack stack, List tip, IWailaDataAccessor data, IWailaConfigHandler cfg) {
		return tip;
	}

	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, BlockPos pos) {
		if(te instanceof TileEntityDarkBeacon){
			NBTTagCompound tileTag = new NBTTagCompound();
			// The tile writes its whole state into a scratch tag, and only the three beacon fields
			// are copied out, so the tag carries just what getWailaBody reads.
			te.func_189515_b(tileTag);
			tag.func_74768_a("Levels", tileTag.func_74762_e("Levels"));
			tag.func_74768_a("Primary", tileTag.func_74762_e("Primary"));
			tag.func_74768_a("Secondary", tileTag.func_74762_e("Secondary"));
		}
		return tag;
	}
	
}
