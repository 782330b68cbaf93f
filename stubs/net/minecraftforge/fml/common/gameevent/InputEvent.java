// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted by the client after a key or mouse button changed. */
public class InputEvent extends Event
{
	public static class KeyInputEvent extends InputEvent { }

	public static class MouseInputEvent extends InputEvent { }
}
