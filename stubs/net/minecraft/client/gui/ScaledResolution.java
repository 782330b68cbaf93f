// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The GUI's size: the display at scale 2. */
public class ScaledResolution
{
	private final int width, height;

	public ScaledResolution(Minecraft mc)
	{
		// Fixed scale 2, unlike the game's computed one.
		width = mc.field_71443_c / 2;
		height = mc.field_71440_d / 2;
	}

	public int func_78326_a() { return width; }
	public int func_78328_b() { return height; }
	public double func_78327_c() { return width; }
	public double func_78324_d() { return height; }
	public int func_78325_e() { return 2; }
}
