// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects
{
    public static final Potion field_76424_c = new Potion(false, 8171462) { };
    public static final Potion field_76429_m = new Potion(false, 10044730) { };
    public static final Potion field_76431_k = new Potion(true, 5578058) { };
    public static final Potion field_76421_d = new Potion(true, 5926017) { };
    public static final Potion field_82731_v = new Potion(true, 3484199) { };
    public static final Potion field_76441_p = new Potion(false, 8356754) { };

    /**
     * Only ten of the game's effects are registered here, under the game's ids.
     */
    static
    {
        Potion.register(1, "effect.moveSpeed", field_76424_c);
        Potion.register(2, "effect.moveSlowdown", field_76421_d);
        Potion.register(3, "effect.digSpeed", new Potion(false, 14270531) { });
        Potion.register(5, "effect.damageBoost", new Potion(false, 9643043) { });
        Potion.register(8, "effect.jump", new Potion(false, 2293580) { });
        Potion.register(9, "effect.confusion", field_76431_k);
        Potion.register(10, "effect.regeneration", new Potion(false, 13458603) { });
        Potion.register(11, "effect.resistance", field_76429_m);
        Potion.register(14, "effect.invisibility", field_76441_p);
        Potion.register(20, "effect.wither", field_82731_v);
    }
}
