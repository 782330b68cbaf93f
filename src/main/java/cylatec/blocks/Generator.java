/*
 * Backed by a TileEntityGenerator, this block keeps a FACING value from 0 to 3 and an IS_ON flag
 * in its state, packed into metadata. Placement derives FACING from the placer's yaw and copies a
 * custom stack name into the tile. updateGeneratorState flips IS_ON while the static keepInventory
 * flag is raised, so func_180663_b leaves the fuel slot alone. It then puts the same tile instance
 * back at the position. While IS_ON is set, func_180655_c spawns smoke and flame on the side
 * chosen by FACING. Right-clicking opens GUI id 0.
 */
package cylatec.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import cylatec.Main;
import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Generator extends BlockContainer
{
	public static final IProperty<Boolean> IS_ON = PropertyBool.func_177716_a("is_on");
	public static final IProperty<Integer> FACING = PropertyInteger.func_177719_a("facing", 0, 3);
	/**
	 * This flag is raised only inside updateGeneratorState. Being static, it is shared by every
	 * position of every Generator.
	 */
	private static boolean keepInventory;

	public Generator()
	{
		super(Material.field_151573_f);

		func_149752_b(15);
		func_149711_c(5);

		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		func_149672_a(SoundType.field_185851_d);

		func_180632_j(func_176223_P().func_177226_a(IS_ON, false).func_177226_a(FACING, 0));
		setHarvestLevel("pickaxe", 2);
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// FACING comes from the low two bits and IS_ON from the bit worth 4. Meta 6 gives FACING 6
		// & 3 = 2, and IS_ON is true because 6 & 4 = 4.
		return this.func_176223_P().func_177226_a(FACING, (meta & 3)).func_177226_a(IS_ON, (meta & 4) > 0);
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	@Override
	public int func_176201_c(IBlockState state)
	{
		// This is the inverse of the decoding above: IS_ON true with FACING 2 yields 4 + 2 = 6.
		return (state.func_177229_b(IS_ON) ? 4 : 0) + state.func_177229_b(FACING);
	}

	/**
	 * Called when the block is right clicked by a player.
	 */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		if (!world.field_72995_K)
		{
			player.openGui(Main.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}

		return true;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityGenerator();
	}

	/**
	 * Called by ItemBlocks after a block is set in the world, to allow post-place logic
	 */
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		// The yaw is divided by 90 and shifted by 0.5, so a yaw of 100 becomes 1.61 before
		// func_76128_c. Masking with & 3 keeps even negative results in 0 to 3, for example -1 & 3
		// = 3.
		int facing = MathHelper.func_76128_c((placer.field_70177_z / 90) + .5) & 3;
		state = state.func_177226_a(FACING, facing);
		world.func_180501_a(pos, state, 2);

		// When func_82837_s is true, the text of func_82833_r is handed to the tile through
		// setName.
		if (stack.func_82837_s())
		{
			((TileEntityGenerator)world.func_175625_s(pos)).setName(stack.func_82833_r());
		}
	}

	/**
	 * Drops the fuel slot's contents unless the state is only being swapped by updateGeneratorState.
	 */
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		if (!keepInventory) {
			TileEntityGenerator tile = (TileEntityGenerator)world.func_175625_s(pos);
			if (tile != null) {
				// Only slot 1 is dropped here; other slots of the tile are left untouched.
				ItemStack fuel = tile.func_70301_a(1);
				if (fuel != null) {
					// One offset between 0.1 and 0.9 inside the block is drawn once and reused for
					// every dropped entity.
					float offsetX = RANDOM.nextFloat() * 0.8F + 0.1F;
					float offsetY = RANDOM.nextFloat() * 0.8F + 0.1F;
					float offsetZ = RANDOM.nextFloat() * 0.8F + 0.1F;

					while (fuel.field_77994_a > 0) {
						// The fuel is split into chunks of 10 to 30, each capped at what remains.
						// For example, 45 items could drop as 22, then 23 after a roll of 28 is
						// capped. The stack itself is counted down to 0.
						int count = RANDOM.nextInt(21) + 10;
						if (count > fuel.field_77994_a) count = fuel.field_77994_a;
						fuel.field_77994_a -= count;

						EntityItem entityitem = new EntityItem(world, pos.func_177958_n() + offsetX, pos.func_177956_o() + offsetY, pos.func_177952_p() + offsetZ,
								new ItemStack(fuel.func_77973_b(), count, fuel.func_77952_i()));

						// Each chunk gets its own tag from func_74737_b of the fuel's tag.
						if (fuel.func_77942_o())
						{
							entityitem.func_92059_d().func_77982_d(fuel.func_77978_p().func_74737_b());
						}

						float motion = 0.05F;
						// Each chunk gets a small gaussian spread on every axis, with an extra 0.2
						// on the vertical motion.
						entityitem.field_70159_w = (float)RANDOM.nextGaussian() * motion;
						entityitem.field_70181_x = (float)RANDOM.nextGaussian() * motion + 0.2F;
						entityitem.field_70179_y = (float)RANDOM.nextGaussian() * motion;
						world.func_72838_d(entityitem);
					}
				}
				// func_175666_e is called only when a tile was found, whether or not slot 1 held
				// anything.
				world.func_175666_e(pos, this);
			}
		}

		// The super call runs in every case, including while keepInventory is raised.
		super.func_180663_b(world, pos, state);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand)
	{
		if (state.func_177229_b(IS_ON))
		{
			int facing = state.func_177229_b(FACING);
			float particleX = pos.func_177958_n() + 0.5F;
			// Particles start at a random height within the lowest 6/16 of the block, centred
			// horizontally.
			float particleY = pos.func_177956_o() + rand.nextFloat() * 6F / 16F;
			float particleZ = pos.func_177952_p() + 0.5F;
			// An offset of 0.52 places particles just past the face edge, and randomOffset spreads
			// them up to 0.3 either way along it.
			float offset = 0.52F;
			float randomOffset = rand.nextFloat() * 0.6F - 0.3F;

			// FACING 3 emits on the negative X side, 1 on positive X, 0 on negative Z and 2 on
			// positive Z.
			if (facing == 3)
			{
				world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, particleX - offset, particleY, particleZ + randomOffset, 0.0D, 0.0D, 0.0D);
				world.func_175688_a(EnumParticleTypes.FLAME, particleX - offset, particleY, particleZ + randomOffset, 0.0D, 0.0D, 0.0D);
			}
			else if (facing == 1)
			{
				world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, particleX + offset, particleY, particleZ + randomOffset, 0.0D, 0.0D, 0.0D);
				world.func_175688_a(EnumParticleTypes.FLAME, particleX + offset, particleY, particleZ + randomOffset, 0.0D, 0.0D, 0.0D);
			}
			else if (facing == 0)
			{
				world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, particleX + randomOffset, particleY, particleZ - offset, 0.0D, 0.0D, 0.0D);
				world.func_175688_a(EnumParticleTypes.FLAME, particleX + randomOffset, particleY, particleZ - offset, 0.0D, 0.0D, 0.0D);
			}
			else if (facing == 2)
			{
				world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, particleX + randomOffset, particleY, particleZ + offset, 0.0D, 0.0D, 0.0D);
				world.func_175688_a(EnumParticleTypes.FLAME, particleX + randomOffset, particleY, particleZ + offset, 0.0D, 0.0D, 0.0D);
			}
		}
	}

	@Override
	public boolean func_149740_M(IBlockState state)
	{
		return true;
	}

	@Override
	public int func_180641_l(IBlockState blockState, World world, BlockPos pos)
	{
		return Container.func_94526_b((IInventory) world.func_175625_s(pos));
	}

	public static void updateGeneratorState(boolean burning, World world, BlockPos pos)
	{
		// Only IS_ON changes; the current FACING is kept.
		IBlockState state = world.func_180495_p(pos);
		state = state.func_177226_a(IS_ON, burning);

		// The tile is fetched before the state swap so that this same instance can be reattached
		// afterwards.
		TileEntity tileentity = world.func_175625_s(pos);
		// keepInventory stays true around func_175656_a so that func_180663_b, if the swap reaches
		// it, keeps the fuel. It is lowered again at once.
		keepInventory = true;
		world.func_175656_a(pos, state);
		keepInventory = false;
		// With no tile, the reattachment is skipped. Otherwise func_145829_t runs on the old
		// instance before func_175690_a stores it at pos.
		if (tileentity != null)
		{
			tileentity.func_145829_t();
			world.func_175690_a(pos, tileentity);
		}
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, IS_ON, FACING);
	}
}
