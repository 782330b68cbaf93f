/*
 * Clay-based block in the mod's creative tab, with hardness 0.6 and a pickaxe harvest level of -1.
 */
package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.BlockClay;

public class DarkClay extends BlockClay {
	public DarkClay() {
		super();
		this.setHarvestLevel("pickaxe", -1);
		this.func_149711_c(0.6F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}
}
