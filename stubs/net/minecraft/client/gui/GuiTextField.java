// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.gui;

/** A one-line text box: focus by click, typing appends, backspace (key 14) deletes. */
public class GuiTextField extends Gui
{
	private final int id;
	private final FontRenderer font;
	public int field_146209_f, field_146210_g, field_146218_h, field_146219_i;
	private String text = "";
	private int maxLength = 32;
	private boolean focused, enabled = true, visible = true, background = true;

	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height)
	{
		this.id = id;
		this.font = font;
		field_146209_f = x;
		field_146210_g = y;
		field_146218_h = width;
		field_146219_i = height;
	}

	public int func_175206_d() { return id; }
	public String func_146179_b() { return text; }
	public void func_146180_a(String text) { this.text = text.length() > maxLength ? text.substring(0, maxLength) : text; }
	public void func_146203_f(int length) { maxLength = length; }
	public void func_146184_c(boolean enabled) { this.enabled = enabled; }
	public void func_146189_e(boolean visible) { this.visible = visible; }
	public boolean func_146176_q() { return visible; }
	public boolean func_146206_l() { return focused; }
	public void func_146195_b(boolean focused) { this.focused = focused; }
	public boolean func_146181_i() { return background; }
	public void func_146185_a(boolean background) { this.background = background; }
	public void func_146204_h(int color) { }
	public void func_146193_g(int color) { }
	public void func_146194_f() { }

	public void func_146192_a(int mouseX, int mouseY, int button)
	{
		focused = visible && mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h && mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
	}

	public boolean func_146201_a(char typed, int keyCode)
	{
		if (!focused)
			return false;
		// There is no cursor, so backspace drops the last character and a typed character is
		// appended, unlike Minecraft, which edits at the cursor and also handles arrow, delete and
		// Ctrl keys.
		if (keyCode == 14)
		{
			if (enabled && text.length() > 0)
				text = text.substring(0, text.length() - 1);
		}
		else if (typed >= ' ' && typed != 127)
		{
			if (enabled)
				func_146180_a(text + typed);
		}
		else
			return false;
		return true;
	}
}
