// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity;

public enum EnumCreatureType
{
    MONSTER(70), CREATURE(10), AMBIENT(15), WATER_CREATURE(5);

    private final int max;

    EnumCreatureType(int max) { this.max = max; }

    public int func_75601_b() { return max; }
}
