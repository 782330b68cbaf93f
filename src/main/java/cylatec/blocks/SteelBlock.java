/*
 * Defines a metal block with pickaxe harvest level 2, values 10 and 18 passed to its two setters,
 * and its own sound type. It answers true to isBeaconBase for every position and every beacon.
 */
package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class SteelBlock extends Block {

	public SteelBlock(){
		super(Material.field_151573_f);
		this.setHarvestLevel("pickaxe", 2);
		func_149711_c(10f);
		func_149752_b(18f);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		func_149672_a(SoundType.field_185858_k);
	}
	
	@Override
	public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon) {
		return true;
	}
}
