/*
 * A BlockPipe variant that supplies a TileEntityEnergyPipe for each placement and draws in the
 * translucent layer. Unlike EnergyFlush, it sets no creative tab here.
 */
package cylatec.blocks;

import cylatec.tileentity.transport.TileEntityEnergyPipe;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EnergyPipe extends BlockPipe {

	public EnergyPipe() {
		super(Material.field_151573_f);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149752_b(15.0F);
		this.func_149711_c(5.0F);
		this.func_149672_a(SoundType.field_185851_d);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// meta is not used; the pipe's behaviour comes from TileEntityEnergyPipe.
		return new TileEntityEnergyPipe();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.TRANSLUCENT;
	}
}
