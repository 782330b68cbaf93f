package cylatec.api.data;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.audio.MusicTicker;
import net.minecraft.util.ResourceLocation;

public class CreditsRegistry
{
	/**
	 * Keyed by name; registering a name again replaces the earlier entry.
	 */
	private static final HashMap<String, CreditsData> CREDITS = new HashMap<>();

	/**
	 * Registers a credits data object with a reference name. Use {@link CreditsRegistry#getData(String name)} to retrieve.
	 *
	 * @param name The name of the credits.
	 * @param music {@link net.minecraft.client.audio.MusicTicker} music type for the credits.
	 * @param titleImage The location of the title image.
	 * @param credits The location of each individual text entry.
	 * @return The registered data object.
	 */
	public static CreditsData registerCredits(String name, MusicTicker.MusicType music, ResourceLocation titleImage, ResourceLocation... credits)
	{
		// With varargs the credits array is stored as given, so a caller passing its own array
		// shares it with this entry.
		CreditsData data = new CreditsData(music, titleImage, credits);
		CREDITS.put(name, data);
		return data;
	}

	public static CreditsData getData(String name)
	{
		// Returns null when no credits were registered under this name.
		return CREDITS.get(name);
	}

	public static Set<String> getNames()
	{
		// This is the map's live key view: removing a name through it drops that registration.
		return CREDITS.keySet();
	}

	public static class CreditsData
	{
		public final MusicTicker.MusicType music;
		public final ResourceLocation titleImage;
		public final ResourceLocation[] credits;

		/**
		 * Private, so entries can only be created through registerCredits.
		 */
		private CreditsData(MusicTicker.MusicType music, ResourceLocation titleImage, ResourceLocation... credits)
		{
			this.music = music;
			this.titleImage = titleImage;
			this.credits = credits;
		}
	}
}
