// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

public class WorldType
{
    public static final WorldType field_77137_b = new WorldType("default");

    public WorldType(String name) { }

    /**
     * Fixed here; the host gives 4 for flat worlds.
     */
    public int getMinimumSpawnHeight(World world) { return 64; }
}
