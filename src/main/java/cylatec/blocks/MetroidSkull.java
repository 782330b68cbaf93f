/*
 * A skull block that keeps its facing in metadata and its type in a tile entity, shapes its box to
 * the floor or wall it sits on, and drops as an item whose damage is that type. checkWitherSpawn,
 * given a skull's position and tile, scans both horizontal axes for a finished soul sand T
 * carrying three type 0 skulls, and replaces that structure with a dark wither.
 */
package cylatec.blocks;

import java.util.ArrayList;
import java.util.List;

import cylatec.tileentity.TileEntityMetroidSkull;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A dark mob's skull. FACING (meta) is the face it was placed on: UP on a floor, or a wall's
 * side; the type and floor rotation are in its tile entity.
 */
public class MetroidSkull extends BlockContainer {

	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

	/**
	 * Local boxes, half a block on each side: centred on the floor, or, for a wall skull, raised a
	 * quarter and pushed against the side opposite its facing; for example NORTH spans z from 0.5
	 * to 1.
	 */
	private static final AxisAlignedBB DEFAULT = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.5D, 0.75D);
	private static final AxisAlignedBB NORTH = new AxisAlignedBB(0.25D, 0.25D, 0.5D, 0.75D, 0.75D, 1.0D);
	private static final AxisAlignedBB SOUTH = new AxisAlignedBB(0.25D, 0.25D, 0.0D, 0.75D, 0.75D, 0.5D);
	private static final AxisAlignedBB WEST = new AxisAlignedBB(0.5D, 0.25D, 0.25D, 1.0D, 0.75D, 0.75D);
	private static final AxisAlignedBB EAST = new AxisAlignedBB(0.0D, 0.25D, 0.25D, 0.5D, 0.75D, 0.75D);

	public MetroidSkull() {
		super(Material.field_151594_q);
		this.func_149711_c(1.0F);
		this.func_180632_j(this.func_176223_P().func_177226_a(FACING, EnumFacing.UP));
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// meta & 7 keeps three bits; the indices 0 to 5 that func_176201_c writes come back as the
		// same facing.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta & 7));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(FACING).func_176745_a();
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		// DOWN has no box of its own and uses the floor box.
		switch (state.func_177229_b(FACING)) {
		case NORTH:
			return NORTH;
		case SOUTH:
			return SOUTH;
		case WEST:
			return WEST;
		case EAST:
			return EAST;
		default:
			return DEFAULT;
		}
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, World world, BlockPos pos) {
		return this.func_185496_a(state, world, pos);
	}

	@Override
	public AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) {
		// The outline is the same local box moved to the block's world position.
		return this.func_185496_a(state, world, pos).func_186670_a(pos);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityMetroidSkull();
	}

	/** The skull drops as the item of its type. */
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		List<ItemStack> drops = new ArrayList<ItemStack>();
		drops.add(this.stack(world.func_175625_s(pos)));
		return drops;
	}

	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		return this.stack(world.func_175625_s(pos));
	}

	private ItemStack stack(TileEntity tile) {
		// The damage value is the tile's type, or 0 when no skull tile is at the position.
		return new ItemStack(Item.func_150898_a(this), 1, tile instanceof TileEntityMetroidSkull ? ((TileEntityMetroidSkull) tile).getType() : 0);
	}

	/**
	 * Three dark wither skulls (type 0) in a row on a T of soul sand summon the dark wither, as
	 * wither skeleton skulls summon the wither.
	 */
	public void checkWitherSpawn(World world, BlockPos pos, TileEntityMetroidSkull skull) {
		// Only the server builds the wither, and only type 0 counts; below y 2 there is no room
		// for the stem two blocks under the row.
		if (world.field_72995_K || skull.getType() != 0 || pos.func_177956_o() < 2)
			return;
		// EAST tests a row along x and SOUTH a row along z. Offsets -2 to 0 try pos as the third,
		// second and first skull; for example, a skull at x 10 tries rows starting at 8, 9 and 10.
		for (EnumFacing axis : new EnumFacing[] { EnumFacing.EAST, EnumFacing.SOUTH }) {
			for (int offset = -2; offset <= 0; offset++) {
				BlockPos start = pos.func_177967_a(axis, offset);
				if (!this.isWitherShape(world, start, axis))
					continue;
				// Clears each skull and the soul sand under it, then the stem under the middle
				// skull.
				for (int i = 0; i < 3; i++) {
					world.func_175698_g(start.func_177967_a(axis, i));
					world.func_175698_g(start.func_177967_a(axis, i).func_177977_b());
				}
				BlockPos middle = start.func_177972_a(axis);
				world.func_175698_g(middle.func_177979_c(2));
				// The entity is made from its registered name; if that gives null, the blocks are
				// already cleared and nothing spawns.
				Entity wither = EntityList.func_75620_a("mc3.DarkWither", world);
				if (wither != null) {
					// Placed centred on the middle skull's block, 1.45 below it, with yaw 0 for an
					// x row and 90 for a z row.
					wither.func_70012_b(middle.func_177958_n() + 0.5D, middle.func_177956_o() - 1.45D, middle.func_177952_p() + 0.5D, axis == EnumFacing.EAST ? 0.0F : 90.0F, 0.0F);
					world.func_72838_d(wither);
				}
				// Stops at the first matching row, so one call builds at most one wither.
				return;
			}
		}
	}

	/** Dark wither skulls at start and the next two blocks along axis, on soul sand shaped as a T. */
	private boolean isWitherShape(World world, BlockPos start, EnumFacing axis) {
		for (int i = 0; i < 3; i++) {
			BlockPos at = start.func_177967_a(axis, i);
			TileEntity tile = world.func_175625_s(at);
			// A spot counts only if it is this block and holds a skull tile of type 0.
			if (world.func_180495_p(at).func_177230_c() != this || !(tile instanceof TileEntityMetroidSkull) || ((TileEntityMetroidSkull) tile).getType() != 0)
				return false;
			if (world.func_180495_p(at.func_177977_b()).func_177230_c() != Blocks.field_150425_aM)
				return false;
		}
		// The stem of the T: soul sand two below the middle skull, which is one step from start
		// along axis.
		return world.func_180495_p(start.func_177972_a(axis).func_177979_c(2)).func_177230_c() == Blocks.field_150425_aM;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING });
	}
}
