package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.transport.TileEntityPipe;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Base of the pipe blocks. The behaviour lives in the TileEntityPipe; the block draws a core with
 * an arm toward each side the tile connects to.
 */
public abstract class BlockPipe extends BlockContainer
{
	/**
	 * These names are the keys the blockstate JSON's variants match on, so renaming one needs the
	 * same change there.
	 */
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");

	public BlockPipe(Material material)
	{
		super(material);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	/**
	 * Not opaque, so the faces of neighbouring blocks behind the thin arms are still drawn.
	 */
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// The arms are worked out from the tile each time, so nothing is stored in the metadata.
		return 0;
	}

	/**
	 * Without a pipe tile, for instance before it has loaded, the state comes back with its
	 * properties unchanged.
	 */
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof TileEntityPipe)
		{
			TileEntityPipe pipe = (TileEntityPipe) tile;
			return state.func_177226_a(DOWN, pipe.cD).func_177226_a(UP, pipe.cU).func_177226_a(NORTH, pipe.cN)
					.func_177226_a(SOUTH, pipe.cS).func_177226_a(WEST, pipe.cW).func_177226_a(EAST, pipe.cE);
		}
		return state;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		// All six sides must be listed, because withProperty throws for a property the container
		// lacks.
		return new BlockStateContainer(this, DOWN, UP, NORTH, SOUTH, WEST, EAST);
	}
}
