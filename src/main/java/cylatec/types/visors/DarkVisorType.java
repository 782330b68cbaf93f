/*
 * Registers the dark visor under the name "dark". The client form adds its GUI texture, the
 * DARK_VISOR sound, a ShaderData loaded from darkCode.txt and the HUDDark renderer, with null in
 * the other optional slots.
 */
package cylatec.types.visors;

import extendedshaders.api.ShaderData;

import cylatec.api.VisorType;
import cylatec.client.audio.MC3Sounds;
import cylatec.client.renderers.hud.HUDDark;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DarkVisorType extends VisorType
{
	@SideOnly (Side.SERVER)
	public DarkVisorType()
	{
		super("dark");
	}

	/**
	 * The boolean argument is not read; it only separates this client constructor from the server
	 * one.
	 */
	@SideOnly (Side.CLIENT)
	public DarkVisorType(boolean unused)
	{
		super("dark", new ResourceLocation("mc3","textures/gui/visors/darkvisor.png"), MC3Sounds.DARK_VISOR.sound, null, new ShaderData(new ResourceLocation("mc3","shaders/darkCode.txt")), null, HUDDark.instance);
	}
}
