// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen.layer;

/** Doubles the resolution of its parent: each parent cell becomes 2 by 2 cells. */
public class GenLayerZoom extends GenLayer
{
    protected final int scale;

    public GenLayerZoom(long baseSeed, GenLayer parent) { this(baseSeed, parent, 2); }

    protected GenLayerZoom(long baseSeed, GenLayer parent, int scale)
    {
        super(baseSeed);
        this.field_75909_a = parent;
        this.scale = scale;
    }

    @Override
    public int[] func_75904_a(int x, int z, int width, int depth)
    {
        int px = Math.floorDiv(x, scale), pz = Math.floorDiv(z, scale);
        int pw = Math.floorDiv(x + width - 1, scale) - px + 1, pd = Math.floorDiv(z + depth - 1, scale) - pz + 1;
        int[] parent = field_75909_a.func_75904_a(px, pz, pw, pd);
        int[] out = IntCache.func_76445_a(width * depth);
        for (int j = 0; j < depth; j++)
            for (int i = 0; i < width; i++)
                out[i + j * width] = parent[Math.floorDiv(x + i, scale) - px + (Math.floorDiv(z + j, scale) - pz) * pw];
        return out;
    }
}
