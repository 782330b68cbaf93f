// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

public class WorldType
{
    public static final WorldType field_77137_b = new WorldType("default");

    private final String name;

    public WorldType(String name) { this.name = name; }

    public String func_77127_a() { return name; }

    public int getMinimumSpawnHeight(World world) { return 64; }
}
