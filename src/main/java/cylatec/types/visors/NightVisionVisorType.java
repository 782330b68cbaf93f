/*
 * Registers the night vision visor under the name "nightvision". The client form adds the
 * nightvisor GUI texture and the shared HUDCombat renderer, and leaves the sound, the shader and
 * the other optional resources null.
 */
package cylatec.types.visors;

import cylatec.api.VisorType;
import cylatec.client.renderers.hud.HUDCombat;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class NightVisionVisorType extends VisorType {

	@SideOnly (Side.SERVER)
	public NightVisionVisorType()
	{
		super("nightvision");
	}

	/**
	 * Only the client constructor supplies the texture and the HUD; its boolean argument is not
	 * read.
	 */
	@SideOnly (Side.CLIENT)
	public NightVisionVisorType(boolean unused)
	{
		super("nightvision", new ResourceLocation("mc3","textures/gui/visors/nightvisor.png"), null, null, null, null, HUDCombat.instance);
	}
}
