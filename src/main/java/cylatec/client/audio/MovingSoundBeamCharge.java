/*
 * Plays a beam's charge sound at a fixed quarter volume and, on each tick, stops it once the
 * client player no longer meets the charge conditions.
 */
package cylatec.client.audio;

import cylatec.api.BeamType;
import cylatec.client.MetroidClientTickHandler;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MovingSoundBeamCharge extends StaticSoundTickable
{
    private final BeamType beam;

    public MovingSoundBeamCharge(BeamType type, boolean loop, ItemStack weapon)
    {
    	// When loop is true this picks the beam's looping charge sound and sets repeat; otherwise
    	// the one-shot sound plays once under the same stop rules.
    	super(loop? type.getLoopSound(weapon)
    			  : type.getSound(weapon)
    				, SoundCategory.MASTER);
    	this.beam = type;
    	volume = 0.25F;
    	repeat = loop;
    }
    
	/**
	 * Stops the sound once the player no longer holds a charging beam of this type.
	 */
	@Override
	public void func_73660_a()
	{
	    EntityPlayer entityplayer = Minecraft.func_71410_x().field_71439_g;
	    
	    if (entityplayer.func_175149_v())
	    {
	    	this.donePlaying = true;

	    }
	    else
	    {
	    	ItemStack item = entityplayer.func_184614_ca();
	    	
	    	// Stops for a null stack, a non-beam item, another beam type, or a beamUse at or below
	    	// ticksToCharge, so equal values also end the sound.
	    	if (item == null || item.func_77973_b() != MC3Items.beam || Beam.getBeamType(item) != beam || MetroidClientTickHandler.beamUse <= MetroidClientTickHandler.ticksToCharge) {
	    		this.donePlaying = true;
	    	}
	    }
	}
}
