/*
 * Defines a BlockBreakable glass-like block with pickaxe harvest level 2 and values 2.1 and 40
 * passed to its two setters, drawn in the CUTOUT layer.
 */
package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.BlockBreakable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ReinforcedGlass extends BlockBreakable {

	public ReinforcedGlass() {
		super(Material.field_151573_f, false);
		this.setHarvestLevel("pickaxe", 2);
		func_149711_c(2.1f);
		func_149752_b(40f);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		func_149672_a(SoundType.field_185853_f);
	}
	
	@Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k(){
        // CUTOUT shows each texel fully or drops it, with no blending.
        return BlockRenderLayer.CUTOUT;
    }

}
