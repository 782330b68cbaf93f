/*
 * Block with no behaviour of its own; the constructor only fixes Material.field_151573_f, a
 * level-2 pickaxe harvest, two numeric settings, the tab and the sound.
 */
package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class MetalGrate extends Block {

	public MetalGrate(){
		super(Material.field_151573_f);
		setHarvestLevel("pickaxe", 2);
		func_149711_c(2.1f);
		func_149752_b(40.0f);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(SoundType.field_185852_e);
	}
	
}
