// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util.math;

public class MathHelper
{
    /**
     * Sine and cosine are exact here, while the game reads both from a 65536-entry table, so its
     * values only approximate these.
     */
    public static float func_76126_a(float value) { return (float) Math.sin(value); }

    public static float func_76134_b(float value) { return (float) Math.cos(value); }

    public static float func_76129_c(float value) { return (float) Math.sqrt(value); }

    public static float func_76133_a(double value) { return (float) Math.sqrt(value); }

    public static int func_76141_d(float value) { return (int) Math.floor(value); }

    public static int func_76128_c(double value) { return (int) Math.floor(value); }

    public static int func_76123_f(float value) { return (int) Math.ceil(value); }

    public static int func_76143_f(double value) { return (int) Math.ceil(value); }
    public static double func_181162_h(double value) { return value - Math.floor(value); }

    public static float func_76135_e(float value) { return Math.abs(value); }

    public static int func_76136_a(java.util.Random rand, int min, int max) { return min >= max ? min : rand.nextInt(max - min + 1) + min; }

    public static int func_76125_a(int value, int min, int max) { return value < min ? min : value > max ? max : value; }

    public static float func_76131_a(float value, float min, float max) { return value < min ? min : value > max ? max : value; }

    public static double func_151237_a(double value, double min, double max) { return value < min ? min : value > max ? max : value; }

    public static float func_76142_g(float value)
    {
        value = value % 360.0F;
        if (value >= 180.0F) value -= 360.0F;
        if (value < -180.0F) value += 360.0F;
        return value;
    }

    public static double func_76138_g(double value)
    {
        value = value % 360.0D;
        if (value >= 180.0D) value -= 360.0D;
        if (value < -180.0D) value += 360.0D;
        return value;
    }

    /**
     * This uses exact Math.atan2, where the game uses its own table-based approximation.
     */
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
}
