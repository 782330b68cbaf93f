/*
 * Sand-material block built on the falling block base, so it falls when nothing holds it up;
 * hardness is 0.5.
 */
package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class DarkSand extends BlockFalling {
	public DarkSand() {
		super(Material.field_151595_p);
		this.func_149672_a(SoundType.field_185855_h);
		this.func_149711_c(0.5F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}
}
