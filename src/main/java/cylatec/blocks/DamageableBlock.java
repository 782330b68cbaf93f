/*
 * Defines an imitation block that is removed when a matching damage type hits it. When its GROUP
 * state is set, every face-connected GROUP block of the same kind is removed along with it. GROUP
 * is stored in metadata bit 1 and in item damage: item meta above 0 places a group block, and the
 * pick-block and variant methods map back to meta 1 or 0. Damage that does not match is handed to
 * the ImitationBlock handling.
 */
package cylatec.blocks;

import java.util.List;

import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DamageableBlock extends ImitationBlock implements IBlockMulti {
	public static final IProperty<Boolean> GROUP = PropertyBool.func_177716_a("group");
	/**
	 * Bit mask of the damage types needed to break this block; an incoming type must contain all
	 * of these bits.
	 */
	public final int damageType;

	public DamageableBlock(int damageType) {
		super();
		this.damageType = damageType;
		this.func_180632_j(this.func_176223_P().func_177226_a(GROUP, false));
	}

	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(GROUP, (meta & 1) > 0);
	}

	public int func_176201_c(IBlockState state) {
		if(state.func_177229_b(GROUP)) {
			return 1;
		}
		return 0;
	}

	public TileEntity func_149915_a(World world, int meta) {
		// Each placed block gets its own TileEntityImitation.
		return new TileEntityImitation();
	}

	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		// Two creative entries: meta 0 for single blocks and meta 1 for grouped ones.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}

	@Override
	public void damaged(World world, BlockPos pos, int damageType, EntityLivingBase source) {
		// Integer.MIN_VALUE always passes. Example: with damageType 0b0110, an incoming 0b0100
		// fails (0b0100 & 0b0110 != 0b0110) and goes to the parent, while 0b1110 passes.
		if(damageType != Integer.MIN_VALUE && (damageType & this.damageType) != this.damageType) {
			super.damaged(world, pos, damageType, source);
		} else if(world.func_180495_p(pos).func_177229_b(GROUP)) {
			// Clearing this block first stops the recursion. Neighbors that call back find air
			// here and skip it, so the walk spreads through the whole connected group without
			// looping.
			world.func_175698_g(pos);
			BlockPos pos2;
			// Each of the six face neighbors is checked for the same block with GROUP set. The
			// same damageType is passed on, so each neighbor passes the check again.
			if(world.func_180495_p(pos2 = pos.func_177982_a(1, 0, 0)).func_177230_c() == this && world.func_180495_p(pos2).func_177229_b(GROUP)) {
				damaged(world, pos2, damageType, source);
			}
			if(world.func_180495_p(pos2 = pos.func_177982_a(-1, 0, 0)).func_177230_c() == this && world.func_180495_p(pos2).func_177229_b(GROUP)) {
				damaged(world, pos2, damageType, source);
			}
			if(world.func_180495_p(pos2 = pos.func_177982_a(0, 1, 0)).func_177230_c() == this && world.func_180495_p(pos2).func_177229_b(GROUP)) {
				damaged(world, pos2, damageType, source);
			}
			if(world.func_180495_p(pos2 = pos.func_177982_a(0, -1, 0)).func_177230_c() == this && world.func_180495_p(pos2).func_177229_b(GROUP)) {
				damaged(world, pos2, damageType, source);
			}
			if(world.func_180495_p(pos2 = pos.func_177982_a(0, 0, 1)).func_177230_c() == this && world.func_180495_p(pos2).func_177229_b(GROUP)) {
				damaged(world, pos2, damageType, source);
			}
			if(world.func_180495_p(pos2 = pos.func_177982_a(0, 0, -1)).func_177230_c() == this && world.func_180495_p(pos2).func_177229_b(GROUP)) {
				damaged(world, pos2, damageType, source);
			}
		} else {
			world.func_175698_g(pos);
		}
	}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		int meta = stack.func_77952_i();
		// Any item meta above 0 marks the placed block as grouped, and the adjusted state is
		// written back to the world.
		state = state.func_177226_a(GROUP, meta > 0);
		world.func_180501_a(pos, state, 7);
	}

	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		return new ItemStack(this, 1, state.func_177229_b(GROUP).booleanValue() ? 1 : 0);
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { GROUP });
	}

	@Override
	public String getVariant(ItemStack stack) {
		// Only meta 1 maps to the group=true model; any other value maps to group=false.
		return "group=" + (stack.func_77960_j() == 1 ? "true" : "false");
	}
}
