// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable
{
    DOWN(0, 1, -1, "down", 0, -1, 0),
    UP(1, 0, -1, "up", 0, 1, 0),
    NORTH(2, 3, 2, "north", 0, 0, -1),
    SOUTH(3, 2, 0, "south", 0, 0, 1),
    WEST(4, 5, 1, "west", -1, 0, 0),
    EAST(5, 4, 3, "east", 1, 0, 0);

    public static final EnumFacing[] field_82609_l = values();
    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final String name;
    private final int x, y, z;

    EnumFacing(int index, int opposite, int horizontalIndex, String name, int x, int y, int z)
    {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_176745_a() { return index; }

    public int func_176736_b() { return horizontalIndex; }

    public EnumFacing func_176734_d() { return field_82609_l[opposite]; }

    public int func_82601_c() { return x; }

    public int func_96559_d() { return y; }

    public int func_82599_e() { return z; }

    public static EnumFacing func_82600_a(int index) { return field_82609_l[Math.abs(index % field_82609_l.length)]; }

    public static EnumFacing func_176731_b(int horizontal) { return field_176754_o[Math.abs(horizontal % field_176754_o.length)]; }

    public static EnumFacing func_176733_a(double angle) { return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3); }

    /**
     * For UP and DOWN (horizontal index -1) this gives SOUTH and func_176735_f gives NORTH, where
     * the game throws IllegalStateException.
     */
    public EnumFacing func_176746_e() { return func_176731_b(horizontalIndex + 1); }

    public EnumFacing func_176735_f() { return func_176731_b(horizontalIndex + 3); }

    public String func_176742_j() { return name; }

    @Override
    public String func_176610_l() { return name; }

    @Override
    public String toString() { return name; }
}
