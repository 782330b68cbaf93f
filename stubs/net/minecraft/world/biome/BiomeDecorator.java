// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkProviderSettings;
import net.minecraft.world.gen.feature.WorldGenClay;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenSand;
import net.minecraft.world.gen.feature.WorldGenerator;

/** Decorates a chunk of a biome: ores from the generator settings, then the features (genDecorations). */
public class BiomeDecorator
{
    public boolean field_185425_a;
    public BlockPos field_180294_c;
    public ChunkProviderSettings field_180293_d;
    public WorldGenerator field_76809_f = new WorldGenClay(4);
    public WorldGenerator field_76810_g = new WorldGenSand(Blocks.field_150354_m, 7);
    public WorldGenerator field_76822_h = new WorldGenSand(Blocks.field_150351_n, 6);
    public WorldGenerator field_76823_i, field_76820_j, field_76821_k, field_76818_l, field_76819_m, field_180299_p, field_180298_q, field_76831_p;
    public int field_76832_z;
    public float field_189870_A = 0.1F;
    public int field_76802_A = 2;
    public int field_76803_B = 1;
    public int field_76805_H = 3;
    public int field_76806_I = 1;
    public int field_76801_G = 1;
    public boolean field_76808_K = true;

    public void func_180292_a(World world, Random random, Biome biome, BlockPos pos)
    {
        if (field_185425_a)
            throw new RuntimeException("Already decorating");
        field_185425_a = true;
        field_180293_d = ChunkProviderSettings.Factory.func_177865_a(world.func_72912_H().func_82571_y()).func_177864_b();
        field_180294_c = pos;
        field_76823_i = new WorldGenMinable(Blocks.field_150346_d.func_176223_P(), field_180293_d.field_177789_I);
        field_76820_j = new WorldGenMinable(Blocks.field_150351_n.func_176223_P(), field_180293_d.field_177785_M);
        field_76821_k = new WorldGenMinable(Blocks.field_150365_q.func_176223_P(), field_180293_d.field_177844_ac);
        field_76818_l = new WorldGenMinable(Blocks.field_150366_p.func_176223_P(), field_180293_d.field_177848_ag);
        field_76819_m = new WorldGenMinable(Blocks.field_150352_o.func_176223_P(), field_180293_d.field_177828_ak);
        field_180299_p = new WorldGenMinable(Blocks.field_150450_ax.func_176223_P(), field_180293_d.field_177836_ao);
        field_180298_q = new WorldGenMinable(Blocks.field_150482_ag.func_176223_P(), field_180293_d.field_177814_as);
        field_76831_p = new WorldGenMinable(Blocks.field_150369_x.func_176223_P(), field_180293_d.field_177822_aw);
        func_150513_a(biome, world, random);
        field_185425_a = false;
    }

    /**
     * Only the ore step runs here; the host then places sand, clay, trees, flowers, grass and
     * other features.
     */
    protected void func_150513_a(Biome biome, World world, Random random) { func_76797_b(world, random); }

    /**
     * Empty here; the host places dirt, gravel and ores with the generators built in
     * func_180292_a.
     */
    protected void func_76797_b(World world, Random random) { }

    /** count attempts of the generator at random spots of the chunk between minY and maxY. */
    protected void func_76795_a(World world, Random random, int count, WorldGenerator generator, int minY, int maxY)
    {
        // When the bounds are equal at 255 the host lowers minY instead, so it places at 254 where
        // this gives 255.
        if (maxY < minY) { int t = minY; minY = maxY; maxY = t; }
        else if (maxY == minY) maxY++;
        for (int i = 0; i < count; i++)
            generator.func_180709_b(world, random, field_180294_c.func_177982_a(random.nextInt(16), random.nextInt(maxY - minY) + minY, random.nextInt(16)));
    }

    /** count attempts around centerY, spread up and down. */
    protected void func_76793_b(World world, Random random, int count, WorldGenerator generator, int centerY, int spread)
    {
        for (int i = 0; i < count; i++)
            generator.func_180709_b(world, random, field_180294_c.func_177982_a(random.nextInt(16), random.nextInt(spread) + random.nextInt(spread) + centerY - spread, random.nextInt(16)));
    }
}
