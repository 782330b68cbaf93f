/*
 * Adds a done flag to StaticSound so the sound system can stop it; the tick does nothing until a
 * subclass overrides it.
 */
package cylatec.client.audio;

import net.minecraft.client.audio.ITickableSound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class StaticSoundTickable extends StaticSound implements ITickableSound
{
    protected boolean donePlaying = false;

    public StaticSoundTickable(SoundEvent sound, SoundCategory category)
    {
    	super(sound,category);
    }
    
	public void func_73660_a() { }

	public boolean func_147667_k()
	{
		return donePlaying;
	}
}
