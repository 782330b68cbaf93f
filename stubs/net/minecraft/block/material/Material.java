// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block.material;

public class Material
{
    public static final Material field_151579_a = new Material(false, false, true);
    public static final Material field_151577_b = new Material(true, true, false);
    public static final Material field_151578_c = new Material(true, true, false);
    public static final Material field_151575_d = new Material(true, true, false);
    public static final Material field_151576_e = new Material(true, true, false);
    public static final Material field_151573_f = new Material(true, true, false);
    public static final Material field_151586_h = new Material(false, false, true);
    public static final Material field_151587_i = new Material(false, false, true);
    public static final Material field_151584_j = new Material(true, true, false);
    public static final Material field_151592_s = new Material(true, true, false);
    public static final Material field_151585_k = new Material(false, false, false);
    public static final Material field_151595_p = new Material(true, true, false);
    public static final Material field_151594_q = new Material(false, false, false);
    public static final Material field_151567_E = new Material(false, true, false);
    public static final Material field_151582_l = new Material(false, false, true);
    public static final Material field_151588_w = new Material(true, true, false);
    public static final Material field_151571_B = new Material(true, true, false);

    private final boolean solid;
    private final boolean blocksMovement;
    private final boolean replaceable;

    /**
     * Unlike the real class, which takes a map colour and gets these answers from its subclasses
     * and setup calls, this stub is given the three flags directly and keeps nothing else, such as
     * opacity.
     */
    public Material(boolean solid, boolean blocksMovement, boolean replaceable)
    {
        this.solid = solid;
        this.blocksMovement = blocksMovement;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a() { return solid; }

    public boolean func_76230_c() { return blocksMovement; }

    public boolean func_76222_j() { return replaceable; }

    /**
     * The real game instead asks whether the material is a liquid subclass.
     */
    public boolean func_76224_d() { return this == field_151586_h || this == field_151587_i; }
}
