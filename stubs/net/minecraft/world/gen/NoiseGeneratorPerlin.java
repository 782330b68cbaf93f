// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen;

import java.util.Random;

/** Smooth value noise in about -1..1 (the stand-in's own noise, not the host's). */
public class NoiseGeneratorPerlin
{
    private final long seed;

    /**
     * The octave count is ignored; the host sums that many simplex layers.
     */
    public NoiseGeneratorPerlin(Random random, int octaves) { this.seed = random.nextLong(); }

    public double func_151601_a(double x, double z)
    {
        int x0 = (int) Math.floor(x), z0 = (int) Math.floor(z);
        double fx = smooth(x - x0), fz = smooth(z - z0);
        double a = lerp(fx, corner(x0, z0), corner(x0 + 1, z0));
        double b = lerp(fx, corner(x0, z0 + 1), corner(x0 + 1, z0 + 1));
        return lerp(fz, a, b);
    }

    private double corner(int x, int z)
    {
        long h = seed ^ (x * 341873128712L) ^ (z * 132897987541L);
        h = (h ^ (h >>> 33)) * 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        return (h & 0xFFFF) / 32767.5D - 1.0D;
    }

    private static double smooth(double t) { return t * t * (3 - 2 * t); }

    private static double lerp(double t, double a, double b) { return a + t * (b - a); }
}
