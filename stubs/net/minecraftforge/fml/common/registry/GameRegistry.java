// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
    public static Block register(Block block)
    {
        Block.register(block);
        return block;
    }

    public static Item register(Item item)
    {
        Item.register(item);
        return item;
    }

    /** The burn time that mods' fuel handlers give the stack; none is registered here, so 0. */
    public static int getFuelValue(net.minecraft.item.ItemStack stack) { return 0; }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
    {
        TileEntity.func_145826_a(tileEntityClass, id);
    }

    private static final java.util.List<net.minecraftforge.fml.common.IWorldGenerator> worldGenerators = new java.util.ArrayList<net.minecraftforge.fml.common.IWorldGenerator>();
    private static final java.util.Map<net.minecraftforge.fml.common.IWorldGenerator, Integer> worldGeneratorWeights = new java.util.HashMap<net.minecraftforge.fml.common.IWorldGenerator, Integer>();

    /** Adds a generator run on every populated chunk, lighter weights first. */
    public static void registerWorldGenerator(net.minecraftforge.fml.common.IWorldGenerator generator, int weight)
    {
        worldGeneratorWeights.put(generator, weight);
        worldGenerators.add(generator);
        worldGenerators.sort(java.util.Comparator.comparingInt(worldGeneratorWeights::get));
    }

    /** Runs the registered generators on a chunk, each with a random seeded by the world seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, net.minecraft.world.World world, net.minecraft.world.chunk.IChunkGenerator generator, net.minecraft.world.chunk.IChunkProvider provider)
    {
        for (net.minecraftforge.fml.common.IWorldGenerator gen : worldGenerators)
            gen.generate(new java.util.Random(world.func_72905_C() ^ chunkX * 341873128712L ^ chunkZ * 132897987541L), chunkX, chunkZ, world, generator, provider);
    }

    public static net.minecraft.world.biome.Biome register(net.minecraft.world.biome.Biome biome)
    {
        net.minecraft.world.biome.Biome.REGISTRY.add(biome);
        return biome;
    }
}
