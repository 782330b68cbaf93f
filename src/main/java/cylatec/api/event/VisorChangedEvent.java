/*
 * Client-only Forge event that carries the new visor mode and the one before it, and is marked
 * cancelable so a handler can call setCanceled on it.
 */
package cylatec.api.event;

import cylatec.api.VisorType;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Cancelable
public class VisorChangedEvent extends Event
{
	public final VisorType visorMode;
	public final VisorType prevVisorMode;

	/**
	 * The first argument becomes visorMode and the second becomes prevVisorMode, so callers must
	 * pass the new mode before the old one.
	 */
	public VisorChangedEvent(VisorType mode, VisorType prev)
	{
		this.visorMode = mode;
		this.prevVisorMode = prev;
	}
}
