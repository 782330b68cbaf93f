package cylatec.blocks;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class DeadLeaves extends BlockLeaves {
	public DeadLeaves() {
		super();
		// As the game's trees place leaves: decayable, not yet checking (meta 0).
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176236_b, false).func_177226_a(field_176237_a, true));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// The leaf code reads both decay properties on random ticks and when blocks nearby break.
		return new BlockStateContainer(this, field_176236_b, field_176237_a);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// As the game's leaves: bit 4 set means not decayable, bit 8 set means check decay.
		return this.func_176223_P().func_177226_a(field_176237_a, (meta & 4) == 0).func_177226_a(field_176236_b, (meta & 8) > 0);
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// As the game's leaves: those a player places never decay.
		return this.func_176203_a(meta).func_177226_a(field_176237_a, false);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return (state.func_177229_b(field_176237_a) ? 0 : 4) | (state.func_177229_b(field_176236_b) ? 8 : 0);
	}

	@Override
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, @Nullable ItemStack stack) {
		// On the server with Items.field_151097_aZ held, only the stat is recorded. The parent
		// harvest and its drops are skipped, and the block comes through onSheared instead.
		if(!worldIn.field_72995_K && stack != null && stack.func_77973_b() == Items.field_151097_aZ) {
			player.func_71029_a(StatList.func_188055_a(this));
		} else {
			super.func_180657_a(worldIn, player, pos, state, te, stack);
		}
	}

	public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
		// Always a single meta-0 stack, whatever the fortune or position.
		return Arrays.asList(new ItemStack(this, 1, 0));
	}

	/**
	 * Every meta reports OAK.
	 */
	public BlockPlanks.EnumType func_176233_b(int meta) {
		return BlockPlanks.EnumType.OAK;
	}
}
