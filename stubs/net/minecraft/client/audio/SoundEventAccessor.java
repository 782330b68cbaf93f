// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.audio;

/** The sounds a sound event may play; the stand-in holds one. */
public class SoundEventAccessor
{
	private final Sound sound;

	public SoundEventAccessor(Sound sound) { this.sound = sound; }

	public Sound func_148720_g() { return sound; }
}
