// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

/** The player's settings: the key bindings and the hidden-GUI flag. */
public class GameSettings
{
	public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
	public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
	public KeyBinding field_74314_A = new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement");
	public KeyBinding field_74311_E = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT, "key.categories.movement");
	public KeyBinding field_151445_Q = new KeyBinding("key.inventory", Keyboard.KEY_E, "key.categories.inventory");
	/**
	 * Only five here; the game's array holds every binding.
	 */
	public KeyBinding[] field_74324_K = new KeyBinding[] {field_74312_F, field_74313_G, field_74314_A, field_74311_E, field_151445_Q};
	public boolean field_74319_N;
	public int field_74320_O;
}
