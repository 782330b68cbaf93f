/*
 * Plain block with no behaviour of its own: the constructor only sets the material, two numeric
 * values, the creative tab and the sound type.
 */
package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class MetroidSandstone extends Block
{
	public MetroidSandstone()
	{
		super(Material.field_151576_e);
		this.func_149711_c(1.5F);
        this.func_149752_b(10.0F);
        this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(SoundType.field_185851_d);
	}
}
