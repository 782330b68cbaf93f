// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** A key: held while its key is down; each press counts once for func_151468_f. */
public class KeyBinding
{
	private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();
	private final String description, category;
	private int keyCode, pressTime;
	private boolean pressed;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
		ALL.add(this);
	}

	public String func_151464_g() { return description; }
	public String func_151466_e() { return category; }
	public int func_151463_i() { return keyCode; }
	public void func_151462_b(int code) { keyCode = code; }
	public boolean func_151470_d() { return pressed; }
	public boolean func_151468_f() { if (pressTime == 0) return false; pressTime--; return true; }

	/** The host's keyboard loop: a key went down or up. */
	public static void func_74510_a(int code, boolean down) { for (KeyBinding key : ALL) if (key.keyCode == code && code != 0) key.pressed = down; }
	/** The host's keyboard loop: a key was pressed once. */
	public static void func_74507_a(int code) { for (KeyBinding key : ALL) if (key.keyCode == code && code != 0) key.pressTime++; }
	public static void func_74506_a() { for (KeyBinding key : ALL) { key.pressed = false; key.pressTime = 0; } }
}
