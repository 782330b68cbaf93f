// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block;

/** A block's sounds; the stand-in plays none, so only the volume and pitch are kept. */
public class SoundType
{
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185849_b = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185855_h = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185858_k = new SoundType(1.0F, 1.0F);

    public final float field_185860_m;
    public final float field_185861_n;

    public SoundType(float volume, float pitch)
    {
        this.field_185860_m = volume;
        this.field_185861_n = pitch;
    }
}
