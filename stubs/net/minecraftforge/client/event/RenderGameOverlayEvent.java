// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
	public static enum ElementType { ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG, POTION_ICONS, SUBTITLES, FPS_GRAPH, VIGNETTE }

	private final float partialTicks;
	private final ScaledResolution resolution;
	private final ElementType type;

	/**
	 * Forge builds Pre and Post from a parent event plus a type, and its two-argument constructor
	 * gives ALL; this stub takes the type directly.
	 */
	public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, ElementType type)
	{
		this.partialTicks = partialTicks;
		this.resolution = resolution;
		this.type = type;
	}

	public float getPartialTicks() { return partialTicks; }
	public ScaledResolution getResolution() { return resolution; }
	public ElementType getType() { return type; }

	@Cancelable
	public static class Pre extends RenderGameOverlayEvent
	{
		public Pre(float partialTicks, ScaledResolution resolution, ElementType type) { super(partialTicks, resolution, type); }
	}

	public static class Post extends RenderGameOverlayEvent
	{
		public Post(float partialTicks, ScaledResolution resolution, ElementType type) { super(partialTicks, resolution, type); }
	}
}
