// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.audio;

import net.minecraft.client.Minecraft;
import net.minecraft.util.SoundEvent;

/** Counts down to the next music track; nothing is heard. */
public class MusicTicker
{
	public int field_147676_d = 100;
	public int tracksStarted;

	public MusicTicker(Minecraft mc) { }

	public void func_73660_a()
	{
		if (--field_147676_d <= 0)
		{
			tracksStarted++;
			// A fixed delay; the game's is random within the music type's range.
			field_147676_d = 12000;
		}
	}

	public static enum MusicType
	{
		MENU(null, 20, 600), GAME(null, 12000, 24000), CREATIVE(null, 1200, 3600), CREDITS(null, Integer.MAX_VALUE, Integer.MAX_VALUE);

		private final SoundEvent sound;
		private final int min, max;

		private MusicType(SoundEvent sound, int min, int max)
		{
			this.sound = sound;
			this.min = min;
			this.max = max;
		}

		public SoundEvent func_188768_a() { return sound; }
		public int func_148634_b() { return min; }
		public int func_148633_c() { return max; }
	}
}
