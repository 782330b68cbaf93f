package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;

/**
 * The mod's helper in Minecraft's package, to reach a block's protected members.
 */
public class MC3BlockHelper {

	/** The stack a block drops when harvested with silk touch. */
	public static ItemStack createStackedBlock(Block block, IBlockState state) {
		// Gives whatever this block's own override returns for the state.
		return block.func_180643_i(state);
	}
}
