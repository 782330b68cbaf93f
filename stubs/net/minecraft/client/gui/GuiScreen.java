// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/** A screen: its buttons get the clicks; the tooltip last drawn is kept. */
public class GuiScreen extends Gui
{
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	protected FontRenderer field_146289_q;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	/** The lines of the last tooltip drawn. */
	public List<String> hoverText;

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		// No Pre event is posted, so init can't be cancelled as in Forge.
		field_146292_n.clear();
		func_73866_w_();
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
	}

	public void func_73866_w_() { }
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) { for (GuiButton button : field_146292_n) button.func_146112_a(field_146297_k, mouseX, mouseY); }
	public void func_73876_c() { }
	public boolean func_73868_f() { return true; }
	public void func_146281_b() { }
	public void func_146278_c(int tint) { }
	/** The mouse input: the button pressed in the mouse loop's event, at its point of the screen. */
	public void func_146274_d() throws IOException
	{
		// Only presses reach the screen; the game also passes releases and drags.
		if (field_146297_k.eventButton >= 0)
			func_73864_a(field_146297_k.eventX, field_146297_k.eventY, field_146297_k.eventButton);
	}
	public List<GuiButton> getButtons() { return field_146292_n; }

	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if (keyCode == 1)
			field_146297_k.func_147108_a(null);
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if (mouseButton == 0)
			for (GuiButton button : new ArrayList<GuiButton>(field_146292_n))
				if (button.func_146116_c(field_146297_k, mouseX, mouseY))
					func_146284_a(button);
	}

	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) { }
	protected void func_146284_a(GuiButton button) throws IOException { }
	protected void func_146283_a(List<String> textLines, int x, int y) { hoverText = textLines; }
	protected void drawHoveringText(List<String> textLines, int x, int y, FontRenderer font) { hoverText = textLines; }
}
