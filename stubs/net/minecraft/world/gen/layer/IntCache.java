// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen.layer;

public class IntCache
{
    /**
     * This always makes a new array; the game hands out pooled arrays that are reused until reset.
     */
    public static int[] func_76445_a(int size) { return new int[size]; }
}
