// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util;

/** The mouse movement the camera turns by this frame. */
public class MouseHelper
{
	public int field_74377_a;
	public int field_74375_b;
}
