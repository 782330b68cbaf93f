// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/** One sound file of a sound event, with its own volume and pitch. */
public class Sound
{
	private final ResourceLocation name;
	private final float volume, pitch;

	public Sound(ResourceLocation name, float volume, float pitch)
	{
		this.name = name;
		this.volume = volume;
		this.pitch = pitch;
	}

	public ResourceLocation func_188719_a() { return name; }
	public float func_188724_c() { return volume; }
	public float func_188725_d() { return pitch; }
}
