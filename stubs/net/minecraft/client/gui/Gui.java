// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

/** Draws 2D elements; all drawing is a no-op here, text goes to the font renderer. */
public class Gui
{
	public static final ResourceLocation field_110325_k = new ResourceLocation("textures/gui/options_background.png");
	protected float field_73735_i;

	public static void func_73734_a(int left, int top, int right, int bottom, int color) { }
	public void func_73729_b(int x, int y, int u, int v, int width, int height) { }
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) { font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color); }
	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) { font.func_175063_a(text, x, y, color); }
}
