// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldType;

/** A world's settings: seed, terrain type, structures, generator options and difficulty. */
public class WorldInfo
{
    private long seed;
    private WorldType terrainType = WorldType.field_77137_b;
    private boolean mapFeatures = true;
    private String generatorOptions = "";
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;

    public long func_76063_b() { return seed; }

    public WorldType func_76067_t() { return terrainType; }

    public boolean func_76089_r() { return mapFeatures; }

    public String func_82571_y() { return generatorOptions; }

    public EnumDifficulty func_176130_y() { return difficulty; }

    public void func_176144_a(EnumDifficulty difficulty) { this.difficulty = difficulty; }

    private long totalTime;

    public long func_82573_f() { return totalTime; }

    public void func_82572_b(long time) { totalTime = time; }
}
