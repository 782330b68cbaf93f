/*
 * Registers the combat visor under the name "combat". The client form adds a GUI texture and the
 * shared HUDCombat renderer, with null for the sound, the shader and the other optional resources.
 */
package cylatec.types.visors;

import cylatec.api.VisorType;
import cylatec.client.renderers.hud.HUDCombat;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CombatVisorType extends VisorType {

	@SideOnly (Side.SERVER)
	public CombatVisorType()
	{
		super("combat");
	}

	/**
	 * The boolean only picks the client overload and is never read.
	 */
	@SideOnly (Side.CLIENT)
	public CombatVisorType(boolean unused)
	{
		super("combat", new ResourceLocation("mc3","textures/gui/visors/normalvisor.png"), null, null, null, null, HUDCombat.instance);
	}
}
