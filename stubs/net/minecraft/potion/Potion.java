// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.potion;

public class Potion
{
    private final boolean isBadEffect;
    private final int liquidColor;
    private static final java.util.Map<Integer, Potion> BY_ID = new java.util.HashMap<Integer, Potion>();
    private String name = "";

    /** Puts the effect in the host's potion registry under its id and name. */
    public static Potion register(int id, String name, Potion potion)
    {
        BY_ID.put(id, potion);
        potion.name = name;
        return potion;
    }

    public static Potion func_188412_a(int id)
    {
        net.minecraft.init.MobEffects.field_76424_c.getClass(); // the host registers its effects at start
        return BY_ID.get(id);
    }

    /**
     * Here this is the registry name; in the game it is the translation key, which is set
     * separately.
     */
    public String func_76393_a() { return name; }

    protected Potion(boolean isBadEffect, int liquidColor)
    {
        this.isBadEffect = isBadEffect;
        this.liquidColor = liquidColor;
    }

    public boolean func_76398_f() { return isBadEffect; }

    public int func_76401_j() { return liquidColor; }
}
