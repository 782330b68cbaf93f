package cylatec.blocks;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class DeadLeaves extends BlockLeaves {
	public DeadLeaves() {
		super();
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
