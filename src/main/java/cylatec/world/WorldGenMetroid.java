/*
 * Adds the mod's ores and features to each chunk as it is populated. Dimensions whose provider
 * passes func_76569_d get chozo and bendezium ore veins. The dimension whose id equals
 * CommonProxy.darkaetherdim gets phazon springs and lakes, dark phazon veins, and sometimes a safe
 * zone. The vein and safe-zone generators are built on the first generate call, so MC3Blocks is
 * read only once generation starts. Chunk coordinates are multiplied by 16 to give the block
 * coordinates of the chunk's corner; for example, chunk 3 becomes block 48.
 */
package cylatec.world;

import java.util.Random;

import cylatec.CommonProxy;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;
import cylatec.world.gen.WorldGenSafeZone;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenLakes;
import net.minecraft.world.gen.feature.WorldGenLiquids;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.common.IWorldGenerator;

public class WorldGenMetroid implements IWorldGenerator {
	private WorldGenMinable chozoOre;
	private WorldGenMinable bendeziumOre;
	private WorldGenMinable phazon;
	private WorldGenMinable darkPhazon;
	private WorldGenSafeZone safeZones;

	/**
	 * Cleared after the first call, so the generators are built once and shared by every later
	 * chunk.
	 */
	private boolean needsInit = true;

	private Biome biome;
	private BiomeDecorator decorator;

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		if (needsInit) {
			// The second constructor argument sets the number of blocks per vein: 5 for chozo and
			// 3 for bendezium.
			this.chozoOre = new WorldGenMinable(MC3Blocks.chozoore.func_176223_P(), 5);
			this.bendeziumOre = new WorldGenMinable(MC3Blocks.bendeziumore.func_176223_P(), 3);
			this.phazon = new WorldGenMinable(MC3Blocks.phazon.func_176223_P(), 5);
			// Dark phazon is the phazon block in the state returned by func_176203_a(1).
			this.darkPhazon = new WorldGenMinable(MC3Blocks.phazon.func_176203_a(1), 5);
			this.safeZones = new WorldGenSafeZone();
			needsInit = false;
		}

		if(world.field_73011_w.func_76569_d()) {
			generateSurface(world, random, chunkGenerator, chunkX * 16, chunkZ * 16);
		}

		// This check does not depend on the one above, so a dimension that passes both gets both
		// sets of features.
		if(world.field_73011_w.getDimension() == CommonProxy.darkaetherdim) {
			generateDarkAether(world, random, chunkGenerator, chunkX * 16, chunkZ * 16);
		}
	}

	private void generateSurface(World world, Random rand, IChunkGenerator gen, int blockX, int blockZ) {
		// Sixteen chozo veins per chunk at heights 0 to 47, then two bendezium veins at 0 to 15.
		for (int i = 0; i < 16; i++) {
			int randPosX = blockX + rand.nextInt(16);
			int randPosY = rand.nextInt(48);
			int randPosZ = blockZ + rand.nextInt(16);
			chozoOre.func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
		}
		for (int i = 0; i < 2; i++) {
			int randPosX = blockX + rand.nextInt(16);
			int randPosY = rand.nextInt(16);
			int randPosZ = blockZ + rand.nextInt(16);
			bendeziumOre.func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
		}
	}

	private void generateDarkAether(World world, Random rand, IChunkGenerator gen, int blockX, int blockZ) {
		// Posts a LAKE populate event, and other listeners can cancel it to skip both the phazon
		// springs and the lakes. blockX >> 4 turns the block corner back into chunk coordinates,
		// so 48 becomes 3.
		if (TerrainGen.populate(gen, world, rand, blockX >> 4, blockZ >> 4, false, PopulateChunkEvent.Populate.EventType.LAKE)) {
			for(int i = 0; i < 4; i++) {
				// Adding 8 places each point between 8 and 23 blocks from the chunk corner.
				int randPosX = blockX + rand.nextInt(16) + 8;
				int randPosY = rand.nextInt(48);
				int randPosZ = blockZ + rand.nextInt(16) + 8;
				(new WorldGenLiquids(MC3Fluids.phazonLiquid)).func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
			}

			// A phazon lake is attempted in about one chunk in three.
			if (rand.nextInt(3) == 0) {
				int randPosX = blockX + rand.nextInt(16) + 8;
				int randPosY = rand.nextInt(48);
				int randPosZ = blockZ + rand.nextInt(16) + 8;
				(new WorldGenLakes(MC3Fluids.phazonLiquid)).func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
			}
		}

		// Eight dark phazon veins per chunk at heights 0 to 63. These are placed whether or not
		// the lake event was cancelled.
		for (int i = 0; i < 8; i++) {
			int randPosX = blockX + rand.nextInt(16);
			int randPosY = rand.nextInt(64);
			int randPosZ = blockZ + rand.nextInt(16);
			darkPhazon.func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
		}

		// About one chunk in four tries a safe zone starting at a height of 64 to 191. The
		// generator takes its arguments in the order x, z, y.
		if(rand.nextInt(4) == 0) {
			int randPosX = blockX + rand.nextInt(16);
			int randPosY = 64 + rand.nextInt(128);
			int randPosZ = blockZ + rand.nextInt(16);
			safeZones.generate(world, randPosX, randPosZ, randPosY);
		}
	}

}
