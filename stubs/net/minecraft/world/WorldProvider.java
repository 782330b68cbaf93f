// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

public abstract class WorldProvider
{
    protected World field_76579_a;
    private int dimensionId;

    public final void func_76558_a(World world)
    {
        field_76579_a = world;
        func_76572_b();
    }

    protected void func_76572_b() { }

    public int getDimension() { return dimensionId; }

    public void setDimension(int dim) { dimensionId = dim; }
}
