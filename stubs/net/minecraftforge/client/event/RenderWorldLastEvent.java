// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event
{
	private final float partialTicks;

	public RenderWorldLastEvent(float partialTicks) { this.partialTicks = partialTicks; }

	public float getPartialTicks() { return partialTicks; }
}
