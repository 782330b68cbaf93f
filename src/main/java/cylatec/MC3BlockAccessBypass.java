/*
 * Wraps another block access. Where a position holds an imitation tile whose imitated state is not
 * air, it reports that state and the imitation's tile entity instead of the real ones. Air and
 * side-solid checks go through this wrapper's own state lookup, so they see the imitated block
 * too. Light, biome and world type come straight from the wrapped access.
 */
package cylatec;

import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;

/**
 * A block access that shows, where an imitation tile imitates a block, that block and its
 * simulated tile entity; everything else comes from the access behind it.
 */
public class MC3BlockAccessBypass implements IBlockAccess {

	private final IBlockAccess access;

	public MC3BlockAccessBypass(IBlockAccess access) {
		this.access = access;
	}

	/** The imitation tile at pos that imitates a block, or null. */
	private TileEntityImitation imitation(BlockPos pos) {
		TileEntity tile = this.access.func_175625_s(pos);
		// An imitation set to air counts as no imitation, so that position reads as the real
		// imitation block with its own tile.
		if (tile instanceof TileEntityImitation && ((TileEntityImitation) tile).getBlockState().func_177230_c() != Blocks.field_150350_a)
			return (TileEntityImitation) tile;
		return null;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		TileEntityImitation tile = this.imitation(pos);
		return tile != null ? tile.getTileEntity() : this.access.func_175625_s(pos);
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		TileEntityImitation tile = this.imitation(pos);
		return tile != null ? tile.getBlockState() : this.access.func_180495_p(pos);
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		IBlockState state = this.func_180495_p(pos);
		// Passing this wrapper rather than the wrapped access lets the block's own check look
		// through the same imitated view.
		return state.func_177230_c().isAir(state, this, pos);
	}

	@Override
	public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
		IBlockState state = this.func_180495_p(pos);
		return state.func_177230_c().isSideSolid(state, this, pos, side);
	}

	@Override
	public int func_175626_b(BlockPos pos, int lightValue) {
		return this.access.func_175626_b(pos, lightValue);
	}

	@Override
	public Biome func_180494_b(BlockPos pos) {
		return this.access.func_180494_b(pos);
	}

	@Override
	public WorldType func_175624_G() {
		return this.access.func_175624_G();
	}
}
