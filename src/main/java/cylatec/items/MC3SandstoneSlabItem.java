/*
 * Block item for sandstone slabs, where the stack's damage value picks the variant and the single
 * slab supplies each variant's name.
 */
package cylatec.items;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class MC3SandstoneSlabItem extends ItemBlock {
	private final BlockSlab singleSlab;

	public MC3SandstoneSlabItem(Block block, BlockSlab slab) {
		super(block);
		this.singleSlab = slab;
		this.func_77656_e(0);
		this.func_77627_a(true);
	}
	
	@Override
	public int func_77647_b(int damage) {
		// Passes the damage value straight through as block metadata, so damage 2 places metadata
		// 2.
		return damage;
	}
	
	@Override
	public String func_77667_c(ItemStack stack) {
		return this.singleSlab.func_150002_b(stack.func_77960_j());
	}
}
