/*
 * A metal block with no behaviour of its own, needing harvest level 2 with a pickaxe and listed in
 * the MetroidCubedBlocks tab.
 */
package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class HieroglyphMetal extends Block
{
	public HieroglyphMetal()
	{
		super(Material.field_151573_f);
		setHarvestLevel("pickaxe", 2);

		func_149711_c(10);
		func_149752_b(18);

		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		func_149672_a(SoundType.field_185851_d);
	}
}
