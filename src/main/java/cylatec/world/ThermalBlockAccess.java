/*
 * Presents a filtered, client-side view of the world held by the client Minecraft instance, in
 * which only blocks equal to toDetect can be seen. Block state, tile entity, emptiness and
 * side-solidity queries check the real block first. Positions that do not match report the default
 * state of Blocks.field_150350_a, no tile entity, empty, or the caller's default. Light, strong
 * power, biome and world type queries pass straight through unfiltered.
 */
package cylatec.world;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;

public class ThermalBlockAccess implements IBlockAccess {
	/**
	 * Blocks are compared by reference, so every state of this block passes the filter whatever
	 * its properties are. It must be set before queries are made.
	 */
	public Block toDetect = null;

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		World world = Minecraft.func_71410_x().field_71441_e;
		IBlockState state = world.func_180495_p(pos);
		return toDetect == state.func_177230_c() ? state : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		World world = Minecraft.func_71410_x().field_71441_e;
		Block block = world.func_180495_p(pos).func_177230_c();
		// The tile entity is fetched from the world again, and only after the block at that
		// position has matched.
		return toDetect == block ? Minecraft.func_71410_x().field_71441_e.func_175625_s(pos) : null;
	}

	@Override
	public int func_175626_b(BlockPos pos, int lightValue) {
		return Minecraft.func_71410_x().field_71441_e.func_175626_b(pos, lightValue);
	}

	@Override
	public int func_175627_a(BlockPos pos, EnumFacing direction) {
		return Minecraft.func_71410_x().field_71441_e.func_175627_a(pos, direction);
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		World world = Minecraft.func_71410_x().field_71441_e;
		IBlockState state = world.func_180495_p(pos);
		// A matching block is asked with this view passed in, so the block itself also sees the
		// filtered world. Any other block counts as empty.
		return state.func_177230_c() == toDetect ? state.func_177230_c().isAir(state, this, pos) : true;
	}

	@Override
	public Biome func_180494_b(BlockPos pos) {
		return Minecraft.func_71410_x().field_71441_e.func_180494_b(pos);
	}

	@Override
	public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
		World world = Minecraft.func_71410_x().field_71441_e;
		Block block = world.func_180495_p(pos).func_177230_c();
		// For a block that does not match, the caller's _default is returned unchanged.
		return block == toDetect ? Minecraft.func_71410_x().field_71441_e.isSideSolid(pos, side, _default) : _default;
	}

	@Override
	public WorldType func_175624_G() {
		return Minecraft.func_71410_x().field_71441_e.func_175624_G();
	}

}
