package cylatec.client.renderers.tileentity;

import cylatec.client.ClientProxy;
import cylatec.client.MetroidClientEventHandler;
import cylatec.tileentity.TileEntityHiddenPassage;
import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws imitation tiles as the X-ray visor sees them: an invisible platform shows only through
 * the X-ray visor, a hidden passage shows everywhere but through it, and any other imitation
 * always shows.
 */
@SideOnly(Side.CLIENT)
public class TileEntityImitationXRayRenderer extends TileEntityImitationRenderer {

	@Override
	public boolean skiprender(TileEntity tile) {
		// The visor is checked on each draw, so switching it takes effect on the next frame.
		boolean xray = MetroidClientEventHandler.visormode == ClientProxy.xray;
		if(tile instanceof TileEntityInvisiblePlatform) return !xray;
		// Returning false means any other imitation is drawn whatever the visor.
		return tile instanceof TileEntityHiddenPassage && xray;
	}

	@Override
	public void endrender(TileEntity tile) {
	}

}
