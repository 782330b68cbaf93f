/*
 * Aether biome base that refills the spawn lists MetroidBiomes empties, uses tall grass for grass
 * generation, and installs an AetherBiomeDecorator.
 */
package cylatec.planets.aether;

import java.util.Random;

import cylatec.planets.MetroidBiomes;

import net.minecraft.block.BlockTallGrass;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

public class AetherBiome extends MetroidBiomes {

	public AetherBiome(BiomeProperties props) {
		super(props);
		
	    // Entries are class, weight, minimum group and maximum group; the creature weights sum to
	    // 40, so sheep take 12 of every 40 picks.
	    this.field_76762_K.add(new Biome.SpawnListEntry(EntitySheep.class, 12, 4, 4));
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityPig.class, 10, 4, 4));
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityChicken.class, 10, 4, 4));
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityCow.class, 8, 4, 4));

        this.field_76761_J.add(new Biome.SpawnListEntry(EntitySpider.class, 100, 4, 4));
        this.field_76761_J.add(new Biome.SpawnListEntry(EntityZombie.class, 100, 4, 4));
        this.field_76761_J.add(new Biome.SpawnListEntry(EntitySkeleton.class, 100, 4, 4));
        this.field_76761_J.add(new Biome.SpawnListEntry(EntityCreeper.class, 100, 4, 4));
        // The witch weighs 5 against 400 for the other four monsters together.
        this.field_76761_J.add(new Biome.SpawnListEntry(EntityWitch.class, 5, 1, 1));

        this.field_76755_L.add(new Biome.SpawnListEntry(EntitySquid.class, 10, 4, 4));
        this.field_82914_M.add(new Biome.SpawnListEntry(EntityBat.class, 10, 8, 8));
	}
	
	@Override
	public WorldGenerator func_76730_b(Random rand){
		// Returns a new generator on each call; rand is not used.
		return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
	}
	
	// Called by the parent constructor, so the decorator is in place before subclass constructors
	// tune its counts.
	public BiomeDecorator func_76729_a(){
		// Because this runs inside the parent constructor, the decorator's own defaults are set
		// first, and BiomeGenAgonWastes then raises field_76803_B from 1 to 3 on this instance.
		return getModdedBiomeDecorator(new AetherBiomeDecorator());
	}
	
}
