// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.ISound;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted when a sound is about to play; the result sound is what plays (null: nothing). */
public class PlaySoundEvent extends Event
{
	private final ISound sound;
	private ISound result;

	public PlaySoundEvent(ISound sound) { this.sound = result = sound; }

	public String getName() { return sound.func_147650_b().func_110623_a(); }
	public ISound getSound() { return sound; }
	public ISound getResultSound() { return result; }
	public void setResultSound(ISound result) { this.result = result; }
}
