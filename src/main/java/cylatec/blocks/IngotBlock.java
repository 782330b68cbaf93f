/*
 * A metal block that needs harvest level 3 with a pickaxe and reports itself as a beacon base.
 */
package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class IngotBlock extends Block
{
	public IngotBlock()
	{
		super(Material.field_151573_f);

		setHarvestLevel("pickaxe", 3);
		func_149752_b(40);
		func_149711_c(2.1f);

		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		func_149672_a(SoundType.field_185852_e);
	}

	/**
	 * Make this solid material work with the beacon
	 */
	@Override
	public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon)
	{
		// No position or beacon location is checked, so every placement of this block qualifies.
		return true;
	}
}
