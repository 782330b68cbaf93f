package net.minecraft.client.gui;

import java.util.List;

/**
 * Lives in Minecraft's GUI package to reach GuiScreen's protected tooltip drawing from a button.
 */
public class MC3GUIHelper
{
	public static void drawHoverText(GuiScreen screen, List<String> lines, int x, int y)
	{
		// The tooltip is drawn at x, y with the screen's field_146289_q.
		screen.drawHoveringText(lines, x, y, screen.field_146289_q);
	}
}
