/*
 * Generates real chunks in the Aether and Dark Aether dimensions and checks which biomes appear,
 * which blocks appear and how many, and which block tops each column. generate creates an n by n
 * area of chunks and scans the first (n-1) by (n-1) chunks column by column from the top down. It
 * fills the caller's tops and biomes sets and returns a count per block. The last test swaps in a
 * BiomeProvider that splits chunk 0, 0 at x 8, to check that each column takes the surface blocks
 * of its own biome.
 */
package cylatec.planets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.CommonProxy;
import cylatec.McRunner;
import cylatec.biomes.BiomeRegistry;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;
import cylatec.planets.aether.WorldProviderAether;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class WorldGenTest
{
	/** Generates n by n chunks from chunk cx, 0, so the first n-1 by n-1 are populated, and counts their blocks. */
	private static Map<Block, Integer> generate(WorldServer world, int cx, int n, Set<Block> tops, Set<Biome> biomes)
	{
		// Example: cx 0 and n 3 generate chunks 0 to 2 on each axis. The scan below then covers
		// block x and z 0 to 31, because its upper bound (cx + n - 1) * 16 is exclusive.
		for (int x = cx; x < cx + n; x++)
			for (int z = 0; z < n; z++)
				world.func_72863_F().func_186025_d(x, z);
		Map<Block, Integer> counts = new HashMap<Block, Integer>();
		for (int x = cx * 16; x < (cx + n - 1) * 16; x++)
			for (int z = 0; z < (n - 1) * 16; z++)
			{
				biomes.add(world.func_180494_b(new BlockPos(x, 0, z)));
				// Every scanned column must hold Blocks.field_150357_h at y 0, whatever its biome.
				assertEquals(Blocks.field_150357_h, world.func_180495_p(new BlockPos(x, 0, z)).func_177230_c());
				// Marks the first block from y 255 downward whose material passes func_76230_c or
				// func_76224_d as the column's top. Materials field_151584_j and field_151575_d
				// and the dead planks and leaves are skipped for this. Every block is counted, top
				// or not.
				boolean top = true;
				for (int y = 255; y >= 0; y--)
				{
					Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
					counts.merge(block, 1, Integer::sum);
					Material m = block.func_176223_P().func_185904_a();
					if (top && (m.func_76230_c() || m.func_76224_d()) && m != Material.field_151584_j && m != Material.field_151575_d && block != MC3Blocks.deadplanks && block != MC3Blocks.deadleaves)
					{
						tops.add(block);
						top = false;
					}
				}
			}
		return counts;
	}

	@Test
	public void aetherHasItsBiomesGroundAndCrystalOre()
	{
		WorldServer aether = Loader.instance().startServer().func_71218_a(CommonProxy.aetherdim);
		Set<Block> tops = new HashSet<Block>();
		Set<Biome> biomes = new HashSet<Biome>();
		// Three chunks from 0 scan 32 by 32 columns of 256, 262144 positions, of which more than
		// 10000 must be field_150348_b. darkore must appear and darkstone must not.
		Map<Block, Integer> counts = generate(aether, 0, 3, tops, biomes);
		List<Biome> allowed = Arrays.asList(BiomeRegistry.biomeTempleGrounds, BiomeRegistry.biomeAgonWastes, BiomeRegistry.biomeTorvusBog, BiomeRegistry.biomeSanctuaryFortress);
		assertTrue(allowed.containsAll(biomes));
		assertTrue(counts.get(Blocks.field_150348_b) > 10000);
		assertTrue(counts.containsKey(MC3Blocks.darkore));
		assertFalse(counts.containsKey(MC3Blocks.darkstone));
		// Anything left in tops after removing the allowed surface blocks is printed in the
		// failure message.
		tops.removeAll(Arrays.asList(Blocks.field_150349_c, Blocks.field_150354_m, Blocks.field_150355_j, Blocks.field_150358_i, Blocks.field_150346_d, Blocks.field_150432_aD, Blocks.field_150351_n, Blocks.field_150435_aG));
		assertTrue(tops.toString(), tops.isEmpty());
	}

	@Test
	public void darkAetherIsDarkStoneWithDarkOresPhazonAndSafeZones()
	{
		WorldServer dark = Loader.instance().startServer().func_71218_a(CommonProxy.darkaetherdim);
		Set<Block> tops = new HashSet<Block>();
		Set<Biome> biomes = new HashSet<Biome>();
		// The Ing Hive's high ground, the first one east of the origin.
		int cx = 0;
		// Steps four chunks east at a time until block cx*16, 0 and the point 80 blocks further
		// along x and z both lie in biomeIngHive. Eighty blocks is the first column past the five
		// scanned chunks. If nothing matches, the loop stops at cx 4096 and generation runs there
		// anyway.
		while (cx < 4096 && (dark.func_180494_b(new BlockPos(cx * 16, 0, 0)) != BiomeRegistry.biomeIngHive || dark.func_180494_b(new BlockPos(cx * 16 + 80, 0, 80)) != BiomeRegistry.biomeIngHive))
			cx += 4;
		// n 6 scans five by five chunks, 80 by 80 columns.
		Map<Block, Integer> counts = generate(dark, cx, 6, tops, biomes);
		List<Biome> allowed = Arrays.asList(BiomeRegistry.biomeSkyTempleGrounds, BiomeRegistry.biomeDarkAgonWastes, BiomeRegistry.biomeDarkTorvusBog, BiomeRegistry.biomeIngHive);
		assertTrue(allowed.containsAll(biomes));
		// field_150348_b may not appear at all, darkstone must exceed 10000, and every listed ore,
		// crystal and phazon block must appear at least once, while chozoore must not.
		assertFalse(counts.containsKey(Blocks.field_150348_b));
		assertTrue(counts.get(MC3Blocks.darkstone) > 10000);
		for (Block ore : new Block[] {MC3Blocks.darkCoalOre, MC3Blocks.darkIronOre, MC3Blocks.phazon, MC3Fluids.phazonLiquid, MC3Blocks.crystalbase, MC3Blocks.lightCrystalCrystal})
			assertTrue(ore.toString(), counts.containsKey(ore));
		assertFalse(counts.containsKey(MC3Blocks.chozoore));
		tops.removeAll(Arrays.asList(MC3Blocks.darkgrass, MC3Blocks.darksand, MC3Blocks.darkdirt, MC3Fluids.waterDark, Blocks.field_150432_aD, MC3Blocks.darkGravel, MC3Blocks.darkClay, MC3Blocks.crystalbase, MC3Blocks.lightCrystalCrystal, MC3Fluids.phazonLiquid));
		assertTrue(tops.toString(), tops.isEmpty());
	}

	@Test
	public void aChunkAcrossABiomeBorderGetsEachColumnsSurfaceAndBiome()
	{
		// Agon Wastes west of x 8, Sanctuary Fortress east of it, inside chunk 0, 0.
		WorldServer world = new WorldServer(Loader.instance().startServer(), new WorldProviderAether() {
			@Override
			protected void func_76572_b()
			{
				// Keeps the array from super but rewrites every entry by x. For a request with x 0
				// and width 16, entry i gets column i % width. So columns 0 to 7 become Agon
				// Wastes and 8 to 15 Sanctuary Fortress, on every row.
				field_76578_c = new BiomeProvider() {
					@Override
					public Biome[] func_76931_a(Biome[] biomes, int x, int z, int width, int depth, boolean cache)
					{
						biomes = super.func_76931_a(biomes, x, z, width, depth, cache);
						for (int i = 0; i < width * depth; i++)
							biomes[i] = x + i % width < 8 ? BiomeRegistry.biomeAgonWastes : BiomeRegistry.biomeSanctuaryFortress;
						return biomes;
					}
				};
			}
		});
		Chunk chunk = world.func_72863_F().func_186025_d(0, 0);
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
			{
				Biome biome = x < 8 ? BiomeRegistry.biomeAgonWastes : BiomeRegistry.biomeSanctuaryFortress;
				// The chunk's array is indexed z * 16 + x, so the expected biome depends only on
				// x.
				assertEquals(biome, Biome.func_150568_d(chunk.func_76605_m()[z * 16 + x]));
				// Walks down from 255 while func_175623_d holds. It then expects field_76752_A at
				// the first position that fails it and field_76753_B one below, both from the
				// column's own biome.
				int y = 255;
				while (world.func_175623_d(new BlockPos(x, y, z)))
					y--;
				assertEquals(x + "," + z, biome.field_76752_A, world.func_180495_p(new BlockPos(x, y, z)));
				assertEquals(x + "," + z, biome.field_76753_B, world.func_180495_p(new BlockPos(x, y - 1, z)));
			}
	}
}
