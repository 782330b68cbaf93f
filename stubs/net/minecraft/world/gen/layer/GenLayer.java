// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen.layer;

/** A layer of the biome map: ints (biome ids) for an area, seeded by the world seed and the cell position (the stand-in's own mixing). */
public abstract class GenLayer
{
    protected long field_75907_b;
    protected GenLayer field_75909_a;
    private long worldGenSeed, chunkSeed;

    public GenLayer(long baseSeed) { this.field_75907_b = baseSeed; }

    /** Seeds this layer and its parents from the world seed. */
    public void func_75905_a(long seed)
    {
        // This mixing is not the game's, so the same world seed draws other numbers than in
        // Minecraft.
        worldGenSeed = mix(seed, field_75907_b);
        if (field_75909_a != null)
            field_75909_a.func_75905_a(seed);
    }

    public void func_75903_a(long x, long z) { chunkSeed = mix(mix(worldGenSeed, x), z); }

    protected int func_75902_a(int bound)
    {
        chunkSeed = mix(chunkSeed, bound);
        return (int) ((chunkSeed >>> 1) % bound);
    }

    private static long mix(long a, long b)
    {
        long z = a * 6364136223846793005L + b + 0x9E3779B97F4A7C15L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    public abstract int[] func_75904_a(int x, int z, int width, int depth);
}
