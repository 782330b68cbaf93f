// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

/** The world as the client sees it. */
public class WorldClient extends World
{
	/** The sounds played here for this client's player. */
	public final java.util.List<net.minecraft.util.SoundEvent> soundsPlayed = new java.util.ArrayList<net.minecraft.util.SoundEvent>();

	public WorldClient(WorldProvider provider) { super(provider, true); }

	@Override
	public void func_184134_a(double x, double y, double z, net.minecraft.util.SoundEvent sound, net.minecraft.util.SoundCategory category, float volume, float pitch, boolean distanceDelay) { soundsPlayed.add(sound); }
}
