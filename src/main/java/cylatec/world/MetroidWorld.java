/*
 * Registers the mod's one world generator, a WorldGenMetroid, with GameRegistry at weight 1.
 * mainRegistry is the entry point and runs initWorldGen.
 */
package cylatec.world;

import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class MetroidWorld {

	public static void mainRegistry() {
		initWorldGen();
	}

	public static void initWorldGen() {
		registerWorldGen(new WorldGenMetroid(), 1);
	}

	public static void registerWorldGen(IWorldGenerator generator, int weight) {
		GameRegistry.registerWorldGenerator(generator, weight);
	}

}
