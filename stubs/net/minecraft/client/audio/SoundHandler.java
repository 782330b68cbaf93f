// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

/** Plays sounds: nothing is heard; the playing ones are kept, ticked and dropped when done. */
public class SoundHandler
{
	public static final Sound field_147700_a = new Sound(new ResourceLocation("meta:missing_sound"), 1.0F, 1.0F);
	/** Sound events known from sounds.json; the stand-in has none unless registered here. */
	public final Map<ResourceLocation, SoundEventAccessor> accessors = new HashMap<ResourceLocation, SoundEventAccessor>();
	public final List<ISound> playing = new ArrayList<ISound>();

	public SoundEventAccessor func_184398_a(ResourceLocation location) { return accessors.get(location); }

	public void func_147682_a(ISound sound)
	{
		PlaySoundEvent event = new PlaySoundEvent(sound);
		MinecraftForge.EVENT_BUS.post(event);
		sound = event.getResultSound();
		if (sound == null)
			return;
		// Added even with no accessor, where the game warns and plays nothing.
		sound.func_184366_a(this);
		playing.add(sound);
	}

	public boolean func_147692_c(ISound sound) { return playing.contains(sound); }

	public void func_147683_b(ISound sound) { playing.remove(sound); }

	public void func_147690_c() { playing.clear(); }

	public void func_73660_a()
	{
		for (ISound sound : new ArrayList<ISound>(playing))
		{
			if (sound instanceof ITickableSound)
			{
				((ITickableSound) sound).func_73660_a();
				if (((ITickableSound) sound).func_147667_k())
					playing.remove(sound);
			}
		}
	}
}
