/*
 * Loops the sound of the current visor and stops it once the visor mode changes or the client
 * player is gone.
 */
package cylatec.client.audio;

import cylatec.api.VisorType;
import cylatec.client.MetroidClientEventHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MovingSoundVisor extends StaticSoundTickable
{
    private final VisorType visor;
    /**
     * Holds the latest visor sound; each new instance marks the previous one done, so at most one
     * keeps playing.
     */
    public static MovingSoundVisor sound = null;

    public MovingSoundVisor(VisorType visor)
    {
    	super(visor.sound,SoundCategory.MASTER);
    	this.visor = visor;
    	volume = 0.25F;
    	repeat = true;
    	if (sound != null)
    		sound.donePlaying = true;
    	sound = this;
    }
    
    public void setDone() {
    	this.donePlaying = true;
    	// Clearing only when sound is this keeps an older instance from erasing a newer one's
    	// reference.
    	if (sound == this)
    		sound = null;
    }
    
	/**
	 * Stops the sound once the visor is switched or the player is gone.
	 */
	@Override
	public void func_73660_a()
	{
	    if (MetroidClientEventHandler.visormode != this.visor || Minecraft.func_71410_x().field_71439_g == null)
	    {
	    	this.donePlaying = true;
	    	if (sound == this)
	    		sound = null;
	    }
	}
}
