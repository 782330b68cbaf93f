package cylatec.client.audio;

import javax.annotation.Nullable;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.Sound;
import net.minecraft.client.audio.SoundEventAccessor;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A non-positional sound: its position is always 0,0,0 and attenuation defaults to NONE, so it
 * plays at the same level wherever the listener is.
 */
@SideOnly(Side.CLIENT)
public class StaticSound implements ISound
{
    protected Sound sound;
    @Nullable
    private SoundEventAccessor soundEvent;
    /** The sound category of this SoundEvent */
    protected SoundCategory category;
    /** The sound location of the sound. */
    protected ResourceLocation positionedSoundLocation;
    /** The volume of the sound (0.0 - 1.0). */
    protected float volume = 1.0F;
    /** The pitch of the sound. */
    protected float pitch = 1.0F;
    /** Whether or not the sound should repeat. */
    protected boolean repeat;
    /** The number of ticks between repeating sounds. */
    protected int repeatDelay;
    /** The way the volume is attenuated over distance (NONE == no attenuation) */
    protected ISound.AttenuationType attenuationType = ISound.AttenuationType.NONE;

    public StaticSound(SoundEvent sound, SoundCategory category)
    {
    	this(sound.func_187503_a(), category);
    }
    
    public StaticSound(ResourceLocation sound, SoundCategory category)
    {
        this.positionedSoundLocation = sound;
        this.category = category;
    }

    public ResourceLocation func_147650_b()
    {
        return this.positionedSoundLocation;
    }

    /**
     * Must run before the volume and pitch getters, which read sound. An unknown location gets the
     * handler's fallback sound instead of leaving sound null.
     */
    public SoundEventAccessor func_184366_a(SoundHandler handler)
    {
        this.soundEvent = handler.func_184398_a(this.positionedSoundLocation);

        if (this.soundEvent == null)
            this.sound = SoundHandler.field_147700_a;
        else
            this.sound = this.soundEvent.func_148720_g();

        return this.soundEvent;
    }

    public Sound func_184364_b()
    {
        return this.sound;
    }

    public SoundCategory func_184365_d()
    {
        return this.category;
    }

    public boolean func_147657_c()
    {
        return this.repeat;
    }

    public int func_147652_d()
    {
        return this.repeatDelay;
    }

    /**
     * Gets the volume for this sound.
     */
    @Override
    public float func_147653_e()
    {
        // The own volume scales the sound's configured volume, e.g. 0.25 × 1.0 = 0.25.
        return this.volume * this.sound.func_188724_c();
    }

    /**
     * Gets the pitch of this sound.
     */
    public float func_147655_f()
    {
        // Pitch multiplies the same way, so 1.0 keeps the configured pitch.
        return this.pitch * this.sound.func_188725_d();
    }

    /**
     * Gets the X position for this sound.
     */
    @Override
    public float func_147649_g()
    {
        return 0.0F;
    }

    /**
     * Gets the Y position for this sound.
     */
    @Override
    public float func_147654_h()
    {
        return 0.0F;
    }

    /**
     * Gets the Z position for this sound.
     */
    @Override
    public float func_147651_i()
    {
        return 0.0F;
    }

    public ISound.AttenuationType func_147656_j()
    {
        return this.attenuationType;
    }
}
