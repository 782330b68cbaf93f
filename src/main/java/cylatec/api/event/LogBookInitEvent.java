/*
 * Forge event that hands its handlers a LinkedHashMap through the public final map field.
 */
package cylatec.api.event;

import java.util.LinkedHashMap;

import net.minecraftforge.fml.common.eventhandler.Event;

public class LogBookInitEvent extends Event
{
	public final LinkedHashMap map;

	public LogBookInitEvent(LinkedHashMap map)
	{
		this.map = map;
	}
}
