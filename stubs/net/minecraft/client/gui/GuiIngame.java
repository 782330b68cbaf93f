// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.gui;

/** The in-game overlay: keeps the action-bar text last set. */
public class GuiIngame extends Gui
{
	public String field_73838_g = "";
	public boolean field_73844_j;

	public void func_110326_a(String message, boolean animateColor)
	{
		field_73838_g = message;
		field_73844_j = animateColor;
	}
}
