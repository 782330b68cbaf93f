/*
 * Gravel block for the mod's creative tab; it keeps the gravel base class behavior and has
 * hardness 0.6.
 */
package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.BlockGravel;
import net.minecraft.block.SoundType;

public class DarkGravel extends BlockGravel {
	public DarkGravel() {
		this.func_149711_c(0.6F);
		this.func_149672_a(SoundType.field_185849_b);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}
}
