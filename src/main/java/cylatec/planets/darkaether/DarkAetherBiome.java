/*
 * Base for the dark Aether biomes: its constructor replaces the inherited stone, water, gravel and
 * sandstone states with dark variants and adds six spawn entries. Its overrides supply tall grass,
 * a DarkAetherBiomeDecorator and a choice between two shared dead-tree generators. The subclasses
 * shown pass their properties through and then set surface blocks and counts.
 */
package cylatec.planets.darkaether;

import java.util.Random;

import cylatec.entity.mob.dark.DarkCreeper;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkSpider;
import cylatec.entity.mob.dark.DarkWitch;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;
import cylatec.planets.MetroidBiomes;
import cylatec.world.gen.WorldGenBigDeadTree;
import cylatec.world.gen.WorldGenDeadTrees;

import net.minecraft.block.BlockTallGrass;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

public class DarkAetherBiome extends MetroidBiomes {

	/**
	 * Because these are static, every dark Aether biome instance shares the same two generator
	 * objects.
	 */
	public static final WorldGenDeadTrees TREE_FEATURE = new WorldGenDeadTrees(false);
	public static final WorldGenBigDeadTree BIG_TREE_FEATURE = new WorldGenBigDeadTree(false);

	public DarkAetherBiome(Biome.BiomeProperties properties) {
		super(properties);

		System.out.println("test");

		// These are assigned after super(properties), so they overwrite any value the
		// MetroidBiomes constructor gave these fields.
		this.stone = MC3Blocks.darkstone.func_176223_P();
		this.water = MC3Fluids.waterDark.func_176223_P();
		this.gravel = MC3Blocks.darkGravel.func_176223_P();
		this.sandstone = MC3Blocks.darksandstone.func_176223_P();

		// Measured against each other, DarkWitch has weight 5 against 100 for each of the other
		// five entries, so a weighted pick among them lands on it about 5 times in 505, always
		// alone (group 1..1) instead of in fours.
		this.field_76761_J.add(new Biome.SpawnListEntry(DarkSpider.class, 100, 4, 4));
		this.field_76761_J.add(new Biome.SpawnListEntry(DarkZombie.class, 100, 4, 4));
		this.field_76761_J.add(new Biome.SpawnListEntry(DarkSkeleton.class, 100, 4, 4));
		this.field_76761_J.add(new Biome.SpawnListEntry(DarkCreeper.class, 100, 4, 4));
		this.field_76761_J.add(new Biome.SpawnListEntry(DarkWitch.class, 5, 1, 1));
		this.field_76761_J.add(new Biome.SpawnListEntry(EntityEnderman.class, 100, 4, 4));

	}

	@Override
	public WorldGenerator func_76730_b(Random rand) {
		// rand is not used, and a new tall-grass generator is built on every call.
		return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
	}

	// Called by the parent constructor, so subclass constructors' counts land on this
	// DarkAetherBiomeDecorator.
	@Override
	public BiomeDecorator func_76729_a() {
		return getModdedBiomeDecorator(new DarkAetherBiomeDecorator());
	}

	@Override
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        // nextInt(10) == 0 holds for one value in ten, so about 10% of trees use BIG_TREE_FEATURE.
        return rand.nextInt(10) == 0 ? BIG_TREE_FEATURE : TREE_FEATURE;
    }
	
}
