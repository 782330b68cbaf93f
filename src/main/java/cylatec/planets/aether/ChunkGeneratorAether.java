/*
 * Builds each chunk in three passes over its 16x16 columns. The first fills stone up to a
 * noise-shaped height and the biome's water up to sea level. The second runs each biome's surface
 * builder, and the third copies the biome ids into the chunk. biomes is a field refilled for every
 * chunk from the world's biome provider, and each entry must be a MetroidBiomes because the fill
 * needs its water state. Population posts Forge's pre and post events around the biome decorator
 * and the animal spawn pass.
 */
package cylatec.planets.aether;

import java.util.List;
import java.util.Random;

import cylatec.planets.MetroidBiomes;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldEntitySpawner;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

/**
 * Terrain of the world: a mass of stone whose height follows each biome's base height and
 * variation, a sea of the biome's water up to sea level, then the biome's surface pass. Population
 * runs the biome's decorator and its animal spawns.
 */
public class ChunkGeneratorAether implements IChunkGenerator
{
	private final World world;
	private final Random rand;
	private final NoiseGeneratorPerlin heightNoise;
	private final NoiseGeneratorPerlin surfaceNoise;
	/**
	 * Shared between calls and refilled for each chunk, so two chunk generations on this instance
	 * must not run at once.
	 */
	private Biome[] biomes;

	public ChunkGeneratorAether(World world, long seed, boolean mapFeatures, String options)
	{
		this.world = world;
		// Both noise generators draw from rand as they are built, so the same seed gives the same
		// terrain.
		this.rand = new Random(seed);
		this.heightNoise = new NoiseGeneratorPerlin(rand, 4);
		this.surfaceNoise = new NoiseGeneratorPerlin(rand, 4);
	}

	@Override
	public Chunk func_185932_a(int x, int z)
	{
		// Reseeded from the chunk coordinates alone, not the world seed, so the surface randomness
		// at given coordinates is the same in every world.
		rand.setSeed(x * 341873128712L + z * 132897987541L);
		ChunkPrimer primer = new ChunkPrimer();
		biomes = world.field_73011_w.func_177499_m().func_76933_b(biomes, x * 16, z * 16, 16, 16);
		int seaLevel = world.func_181545_F();
		for(int i = 0; i < 16; i++)
		{
			for(int j = 0; j < 16; j++)
			{
				// Indexed x + z * 16; a biome that is not a MetroidBiomes throws
				// ClassCastException here.
				MetroidBiomes biome = (MetroidBiomes)biomes[i + j * 16];
				int bx = x * 16 + i, bz = z * 16 + j;
				// Base height 0.1 with variation 0.2 gives ground 64 to 68; 1.25 gives hills near 84.
				int height = seaLevel + 1 + (int)(16.0D * (biome.func_185355_j() + biome.func_185360_m() * heightNoise.func_151601_a(bx / 64.0D, bz / 64.0D)));
				// The loop runs up to the higher of height and sea level. Below height is stone
				// and from height up to sea level is water: height 60 with sea level 63 gives
				// stone at 0 to 59 and water at 60 to 62.
				for(int y = 0; y < Math.max(height, seaLevel); y++)
					primer.func_177855_a(i, y, j, y < height ? Blocks.field_150348_b.func_176223_P() : biome.water);
			}
		}
		for(int i = 0; i < 16; i++)
			for(int j = 0; j < 16; j++)
				biomes[j + i * 16].func_180622_a(world, rand, primer, x * 16 + i, z * 16 + j, surfaceNoise.func_151601_a((x * 16 + i) / 16.0D, (z * 16 + j) / 16.0D) * 6.0D);
		Chunk chunk = new Chunk(world, primer, x, z);
		byte[] ids = chunk.func_76605_m();
		// The chunk's biome array has one byte per column, in the same x + z * 16 order, filled
		// from the biomes just used.
		for(int i = 0; i < ids.length; i++)
			ids[i] = (byte)Biome.func_185362_a(biomes[i]);
		return chunk;
	}

	@Override
	public void func_185931_b(int x, int z)
	{
		BlockPos pos = new BlockPos(x * 16, 0, z * 16);
		// The biome is taken at the block 16,16 past the chunk's corner, which is the corner of
		// the diagonally next chunk.
		Biome biome = world.func_180494_b(pos.func_177982_a(16, 0, 16));
		// Unlike the per-chunk seed above, this seed mixes in the world seed.
		rand.setSeed(world.func_72905_C() ^ x * 341873128712L ^ z * 132897987541L);
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(this, world, rand, x, z, false));
		biome.func_180624_a(world, rand, pos);
		// Forge listeners can cancel the animal spawns, but the decorator above runs regardless.
		if(TerrainGen.populate(this, world, rand, x, z, false, PopulateChunkEvent.Populate.EventType.ANIMALS))
			WorldEntitySpawner.func_77191_a(world, biome, x * 16 + 8, z * 16 + 8, 16, 16, rand);
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(this, world, rand, x, z, false));
	}

	@Override
	public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType type, BlockPos pos)
	{
		return world.func_180494_b(pos).func_76747_a(type);
	}
}
