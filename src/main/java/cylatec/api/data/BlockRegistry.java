package cylatec.api.data;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Static registries keyed by block instance; every method and field here is static.
 */
public class BlockRegistry
{
	/**
	 * A second registration of the same block replaces its earlier colour.
	 */
	public static final HashMap<Block, Integer> xrayBlocks = new HashMap<Block, Integer>();

	/**
	 * Only present on the client side and left null here.
	 */
	@SideOnly(Side.CLIENT)
	public static HashMap<Block, Integer> xrayBlocksClient;
	public static final HashMap<Block, Float> heatedBlocks = new HashMap<Block, Float>();

	/**
	 * Registers a block for the X-ray block list.
	 * @param block Block to be registered
	 * @param color Color stored for the block.
	 */
	public static void registerXRayBlock(Block block, int color)
	{
		// HashMap.put, so a repeat call overwrites the previous colour.
		xrayBlocks.put(block, color);
	}

	/**
	 * Registers a heated block with its temperature value.
	 * @param block Block to be registered
	 * @param temperature Temperature stored for the block.
	 */
	public static void registerHeatedBlock(Block block, float temperature)
	{
		heatedBlocks.put(block, temperature);
	}
}
