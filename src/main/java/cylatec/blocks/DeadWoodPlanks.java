/*
 * Wood-material plank block in the mod's creative tab, with hardness 2.0 and resistance 5.0.
 */
package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class DeadWoodPlanks extends Block {
	public DeadWoodPlanks() {
		super(Material.field_151575_d);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(SoundType.field_185848_a);
	}
}
