// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

/** A biome: its properties, surface blocks, decorator and spawn lists; registered biomes get ids in order. */
public abstract class Biome
{
    public static final List<Biome> REGISTRY = new ArrayList<Biome>();
    protected static final IBlockState field_185365_a = Blocks.field_150348_b.func_176223_P();
    protected static final IBlockState field_185366_b = Blocks.field_150350_a.func_176223_P();
    protected static final IBlockState field_185367_c = Blocks.field_150357_h.func_176223_P();
    protected static final IBlockState field_185368_d = Blocks.field_150351_n.func_176223_P();
    protected static final IBlockState field_185370_f = Blocks.field_150322_A.func_176223_P();
    protected static final IBlockState field_185371_g = Blocks.field_150432_aD.func_176223_P();
    protected static final IBlockState field_185372_h = Blocks.field_150355_j.func_176223_P();
    protected static final NoiseGeneratorPerlin field_150605_ac = new NoiseGeneratorPerlin(new Random(1234L), 1);
    protected static final NoiseGeneratorPerlin field_180281_af = new NoiseGeneratorPerlin(new Random(2345L), 1);
    protected static final WorldGenTrees field_76757_N = new WorldGenTrees(false);

    private final BiomeProperties properties;
    private net.minecraft.util.ResourceLocation registryName;
    public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
    public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
    public BiomeDecorator field_76760_I;
    /**
     * These lists start empty; the host's constructor fills them with default animals, monsters,
     * squid and bats.
     */
    protected List<SpawnListEntry> field_76761_J = new ArrayList<SpawnListEntry>();
    protected List<SpawnListEntry> field_76762_K = new ArrayList<SpawnListEntry>();
    protected List<SpawnListEntry> field_76755_L = new ArrayList<SpawnListEntry>();
    protected List<SpawnListEntry> field_82914_M = new ArrayList<SpawnListEntry>();

    public Biome(BiomeProperties properties)
    {
        this.properties = properties;
        this.field_76760_I = func_76729_a();
    }

    public final Biome setRegistryName(String name)
    {
        // A name without a colon gets a fixed prefix, and a second call overwrites; Forge prefixes
        // the active mod's id and throws once a name is set.
        registryName = new net.minecraft.util.ResourceLocation(name.contains(":") ? name : "mc3:" + name);
        return this;
    }

    public final net.minecraft.util.ResourceLocation getRegistryName() { return registryName; }

    public static int func_185362_a(Biome biome) { return REGISTRY.indexOf(biome); }

    public static Biome func_150568_d(int id) { return id >= 0 && id < REGISTRY.size() ? REGISTRY.get(id) : null; }

    public String func_185359_l() { return properties.name; }

    public float func_185355_j() { return properties.baseHeight; }

    public float func_185360_m() { return properties.heightVariation; }

    public float func_185353_n() { return properties.temperature; }

    /** The temperature at the position: it falls above y 64. */
    public final float func_180626_a(BlockPos pos)
    {
        if (pos.func_177956_o() <= 64)
            return func_185353_n();
        float noise = (float) (field_150605_ac.func_151601_a(pos.func_177958_n() / 8.0D, pos.func_177952_p() / 8.0D) * 4.0D);
        return func_185353_n() - (noise + pos.func_177956_o() - 64.0F) * 0.05F / 30.0F;
    }

    public BiomeDecorator func_76729_a() { return getModdedBiomeDecorator(new BiomeDecorator()); }

    public BiomeDecorator getModdedBiomeDecorator(BiomeDecorator original) { return original; }

    /**
     * Always the small tree, ignoring rand; the host picks the big tree one time in ten.
     */
    public WorldGenAbstractTree func_150567_a(Random rand) { return field_76757_N; }

    public WorldGenerator func_76730_b(Random rand) { return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS); }

    public void func_180624_a(World world, Random rand, BlockPos pos) { field_76760_I.func_180292_a(world, rand, this, pos); }

    /** Places the surface blocks of one column of a new chunk (genTerrainBlocks). */
    public void func_180622_a(World world, Random rand, ChunkPrimer primer, int x, int z, double noise) { }

    public List<SpawnListEntry> func_76747_a(EnumCreatureType type)
    {
        switch (type)
        {
            case MONSTER: return field_76761_J;
            case CREATURE: return field_76762_K;
            case WATER_CREATURE: return field_76755_L;
            // Ambient and every other kind share one list here; Forge keeps a separate list for
            // each added kind.
            default: return field_82914_M;
        }
    }

    /**
     * A fixed colour here; the host derives it from temperature and rainfall and passes it through
     * a modded grass-colour hook.
     */
    public int func_180627_b(BlockPos pos) { return 0x79C05A; }

    /**
     * Fixed base colour; the host computes it from temperature and rainfall.
     */
    public int func_180625_c(BlockPos pos) { return getModdedBiomeFoliageColor(0x59AE30); }

    public int getModdedBiomeFoliageColor(int original) { return original; }

    public static class BiomeProperties
    {
        private final String name;
        private float baseHeight = 0.1F, heightVariation = 0.2F, temperature = 0.5F, rainfall = 0.5F;
        private int waterColor = 0xFFFFFF;
        private boolean rainDisabled;

        public BiomeProperties(String name) { this.name = name; }

        public BiomeProperties func_185410_a(float temperature) { this.temperature = temperature; return this; }

        public BiomeProperties func_185395_b(float rainfall) { this.rainfall = rainfall; return this; }

        public BiomeProperties func_185398_c(float baseHeight) { this.baseHeight = baseHeight; return this; }

        public BiomeProperties func_185400_d(float heightVariation) { this.heightVariation = heightVariation; return this; }

        public BiomeProperties func_185396_a() { this.rainDisabled = true; return this; }

        public BiomeProperties func_185402_a(int waterColor) { this.waterColor = waterColor; return this; }
    }

    public static class SpawnListEntry extends WeightedRandom.Item
    {
        public Class<? extends EntityLiving> field_76300_b;
        public int field_76301_c;
        public int field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max)
        {
            super(weight);
            this.field_76300_b = entityClass;
            this.field_76301_c = min;
            this.field_76299_d = max;
        }
    }
}
