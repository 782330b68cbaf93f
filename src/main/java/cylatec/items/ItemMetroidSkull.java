/*
 * Places a metroid skull block when used on a block. It stores the stack's damage value as the
 * skull type and a rotation on the tile entity, then runs the block's wither spawn check.
 * SKULL_TYPES lists four types: the creative list adds one stack per type, and the name appends
 * the type, falling back to the first for values out of range. The head slot also accepts the
 * item.
 */
package cylatec.items;

import java.util.List;

import cylatec.blocks.MetroidSkull;
import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityMetroidSkull;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Item form of the metroid skull block; places the skull and stores its type and rotation.
 */
public class ItemMetroidSkull extends ItemBlock {
	/**
	 * Names of the metroid skull types that can be placed.
	 */
	private static final String[] SKULL_TYPES = new String[] { "darkwither", "darkskeleton", "darkzombie", "darkcreeper" };

	public ItemMetroidSkull(Block block) {
		super(block);
		this.func_77656_e(0);
		this.func_77627_a(true);
	}

	/**
	 * Called when a Block is right-clicked with this Item
	 */
	@Override
	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// A bottom face is refused outright, so the code below only handles the top and side
		// facings.
		if (facing == EnumFacing.DOWN) {
			return EnumActionResult.FAIL;
		} else {
			IBlockState iblockstate = worldIn.func_180495_p(pos);
			// When the clicked block is replaceable, facing becomes UP and pos moves via
			// func_177977_b before the block there is read again.
			if (iblockstate.func_177230_c().func_176200_f(worldIn, pos)) {
				facing = EnumFacing.UP;
				pos = pos.func_177977_b();
			}

			iblockstate = worldIn.func_180495_p(pos);
			Block block = iblockstate.func_177230_c();
			boolean replaceable = block.func_176200_f(worldIn, pos);

			// A target that is not replaceable must pass the material check or have a solid face
			// on that side, or placement fails. After that, the skull goes into the neighbour
			// along facing.
			if (!replaceable) {
				if (!worldIn.func_180495_p(pos).func_185904_a().func_76220_a() && !worldIn.isSideSolid(pos, facing, true)) {
					return EnumActionResult.FAIL;
				}

				pos = pos.func_177972_a(facing);
			}

			if (playerIn.func_175151_a(pos, facing, stack) && MC3Blocks.skull.func_176196_c(worldIn, pos)) {
				// When field_72995_K is true this returns SUCCESS without changes; only the other
				// side sets the block, the tile data and the stack count.
				if (worldIn.field_72995_K) {
					return EnumActionResult.SUCCESS;
				} else {
					worldIn.func_180501_a(pos, MC3Blocks.skull.func_176223_P().func_177226_a(MetroidSkull.FACING, facing), 11);
					int i = 0;

					if (facing == EnumFacing.UP) {
						// field_70177_z is scaled to 16 steps and rounded. For example, 90 gives
						// 4.5, floored to 4. The & 15 wraps -90 (-3.5 floored to -4) to 12.
						i = MathHelper.func_76128_c((playerIn.field_70177_z * 16.0F / 360.0F) + 0.5D) & 15;
					}

					TileEntity tileentity = worldIn.func_175625_s(pos);

					if (tileentity instanceof TileEntityMetroidSkull) {
						TileEntityMetroidSkull tileentityskull = (TileEntityMetroidSkull) tileentity;
						tileentityskull.setType(stack.func_77960_j());
						tileentityskull.setRot(i);
						MC3Blocks.skull.checkWitherSpawn(worldIn, pos, tileentityskull);
					}

					--stack.field_77994_a;
					return EnumActionResult.SUCCESS;
				}
			} else {
				return EnumActionResult.FAIL;
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item itemIn, CreativeTabs tab, List<ItemStack> subItems) {
		for (int i = 0; i < SKULL_TYPES.length; ++i) {
			subItems.add(new ItemStack(itemIn, 1, i));
		}
	}

	/**
	 * Converts the given ItemStack damage value into a metadata value to be placed in the world when this Item is placed
	 * as a Block (mostly used with ItemBlocks).
	 */
	public int func_77647_b(int damage) {
		return damage;
	}

	public String func_77667_c(ItemStack stack) {
		int i = stack.func_77960_j();

		// Damage values outside 0 to 3 fall back to the first type name instead of indexing out of
		// range.
		if (i < 0 || i >= SKULL_TYPES.length) {
			i = 0;
		}

		return super.func_77658_a() + "." + SKULL_TYPES[i];
	}

	@Override
	public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) {
		return armorType == EntityEquipmentSlot.HEAD;
	}
}
