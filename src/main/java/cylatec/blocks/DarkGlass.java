/*
 * Glass-material block drawn in the cutout layer, so each texture pixel is either fully shown or
 * fully see-through.
 */
package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.BlockBreakable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DarkGlass extends BlockBreakable {
	public DarkGlass() {
		// Passing false hides the faces between two adjacent DarkGlass blocks.
		super(Material.field_151592_s, false);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(SoundType.field_185853_f);
	}

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
}
