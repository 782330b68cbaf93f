// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents
{
    public static final SoundEvent field_187658_bx = new SoundEvent(new ResourceLocation("entity.generic.burn"));
    public static final SoundEvent field_187607_bg = new SoundEvent(new ResourceLocation("entity.experience_orb.touch"));
}
