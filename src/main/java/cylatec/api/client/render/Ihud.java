package cylatec.api.client.render;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A visor's heads-up display, drawn over the game screen while that visor is worn.
 */
public interface Ihud
{
	/**
	 * Draws the HUD over a screen of w by h scaled pixels for the player wearing the visor.
	 */
	@SideOnly(Side.CLIENT)
	public void renderHUD(float w, float h, EntityPlayer player, float partial);
}
