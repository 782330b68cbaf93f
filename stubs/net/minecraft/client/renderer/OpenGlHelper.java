// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer;

public class OpenGlHelper
{
	public static int field_77476_b = 33985;
	public static boolean field_148823_f = false;

	public static void func_77475_a(int unit, float x, float y) {}
	public static void func_148821_a(int src, int dst, int srcAlpha, int dstAlpha) {}
}
