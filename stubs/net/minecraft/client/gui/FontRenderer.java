// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Draws text: nothing is drawn; each character is 6 pixels wide and the strings drawn are kept. */
public class FontRenderer
{
	public Random field_78289_c = new Random();
	public final List<String> drawn = new ArrayList<String>();

	public int func_78256_a(String text) { return text == null ? 0 : text.length() * 6; }
	public int func_175063_a(String text, float x, float y, int color) { drawn.add(text); return (int) x + func_78256_a(text); }
	/** Splits the text into lines no wider than width, breaking at spaces where it can. */
	public List<String> func_78271_c(String text, int width)
	{
		List<String> lines = new ArrayList<String>();
		// Unlike the game, newlines and colour codes get no special handling here.
		int max = Math.max(1, width / 6);
		while (text.length() > max)
		{
			int cut = text.lastIndexOf(' ', max);
			if (cut <= 0)
				cut = max;
			lines.add(text.substring(0, cut));
			text = text.substring(cut).trim();
		}
		lines.add(text);
		return lines;
	}

	public int func_78276_b(String text, int x, int y, int color) { drawn.add(text); return x + func_78256_a(text); }
}
