// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

public abstract class WorldProvider
{
    protected World field_76579_a;
    private int dimensionId;

    public final void func_76558_a(World world)
    {
        field_76579_a = world;
        field_76577_b = world.func_72912_H().func_76067_t();
        field_82913_c = world.func_72912_H().func_82571_y();
        func_76556_a();
        func_76572_b();
    }

    protected WorldType field_76577_b;
    protected String field_82913_c;
    protected net.minecraft.world.biome.BiomeProvider field_76578_c;

    public net.minecraft.world.biome.BiomeProvider func_177499_m() { return field_76578_c; }

    /** The world's chunk generator; the stand-in's overworld has none. */
    public net.minecraft.world.chunk.IChunkGenerator func_186060_c() { return null; }

    public DimensionType func_186058_p() { return DimensionType.OVERWORLD; }

    public boolean func_76569_d() { return true; }

    public boolean func_76567_e() { return true; }

    /**
     * Every column qualifies here; the host requires grass at the surface.
     */
    public boolean func_76566_a(int x, int z) { return true; }

    public int func_76557_i() { return field_76577_b.getMinimumSpawnHeight(field_76579_a); }

    public float func_76571_f() { return 128.0F; }

    public boolean func_76568_b(int x, int z) { return false; }

    public boolean func_76561_g() { return true; }

    public int getRespawnDimension(net.minecraft.entity.player.EntityPlayerMP player) { return func_76567_e() ? getDimension() : 0; }

    public boolean shouldMapSpin(String entity, double x, double y, double z) { return false; }

    /**
     * Empty here, so field_76578_c stays null unless a subclass sets it; the host builds a biome
     * provider from the world info.
     */
    protected void func_76572_b() { }

    protected final float[] field_76573_f = new float[16];

    /** Light level to brightness: 0 is dark, 15 full. */
    protected void func_76556_a()
    {
        for (int i = 0; i <= 15; ++i)
        {
            float f = 1.0F - i / 15.0F;
            field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F);
        }
    }

    public float[] func_177497_p() { return field_76573_f; }

    public int getDimension() { return dimensionId; }

    public void setDimension(int dim) { dimensionId = dim; }
}
