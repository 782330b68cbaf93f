/*
 * Defines a thin crystal pillar block that can be placed only on the top face of another block. It
 * breaks off when its support loses a solid top, unless its UNBREAKABLE state is set. UNBREAKABLE
 * is kept in metadata bit 1; it skips the support check and makes the hardness -1. Right-clicking
 * the crystal with an item matching a gemLightCrystal ore-dictionary entry places a
 * lightCrystalCrystal block in the air space above it.
 */
package cylatec.blocks;

import javax.annotation.Nullable;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class CrystalBase extends Block {
	public static final IProperty<Boolean> UNBREAKABLE = PropertyBool.func_177716_a("unbreakable");
	/**
	 * Centered pillar 0.25 blocks wide (0.375 to 0.625 on x and z) and a full block tall, in
	 * block-local coordinates.
	 */
	private static final AxisAlignedBB BOX = new AxisAlignedBB(0.375D, 0.0D, 0.375D, 0.625D, 1.0D, 0.625D);

	public CrystalBase() {
		super(Material.field_151573_f);
		this.func_149752_b(25.0F);
		this.func_149711_c(1.5F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_180632_j(this.func_176223_P().func_177226_a(UNBREAKABLE, false));
	}

	public IBlockState func_176203_a(int meta) {
		// Only bit 1 is read, so meta 3 gives UNBREAKABLE true and meta 2 gives false.
		return this.func_176223_P().func_177226_a(UNBREAKABLE, (meta & 1) > 0);
	}

	public int func_176201_c(IBlockState state) {
		if(state.func_177229_b(UNBREAKABLE)) {
			return 1;
		}
		return 0;
	}

	public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) {
		return side == EnumFacing.UP;
	}

	/**
	 * Not opaque and not a full cube, so the narrow pillar does not hide the faces of the blocks
	 * beside it.
	 */
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
		// Nothing happens without a held item or when the space above is not air, so an existing
		// block is never replaced.
		if(heldItem != null && world.func_175623_d(pos.func_177982_a(0, 1, 0))) {
			for(ItemStack compare : OreDictionary.getOres("gemLightCrystal")) {
				// Both item and metadata must equal one ore-dictionary entry; the first match
				// places the crystal and ends the loop.
				if(heldItem.func_77973_b() == compare.func_77973_b() && heldItem.func_77952_i() == compare.func_77952_i()) {
					world.func_175656_a(pos.func_177982_a(0, 1, 0), MC3Blocks.lightCrystalCrystal.func_176223_P());
					// Creative players keep the item, and everyone else loses one from the stack.
					if(!player.field_71075_bZ.field_75098_d) {
						--heldItem.field_77994_a;
					}
					return true;
				}
			}
		}
		return false;
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block) {
		// Unbreakable crystals ignore neighbor changes and stay even without support.
		if(state.func_177229_b(UNBREAKABLE)) {
			return;
		}
		IBlockState onState = world.func_180495_p(pos.func_177982_a(0, -1, 0));
		Block on = onState.func_177230_c();
		// The support test asks the block below whether its top face is solid, so a crystal on a
		// slab top or on air drops as an item.
		if(!on.isSideSolid(onState, world, pos.func_177982_a(0, -1, 0), EnumFacing.UP)) {
			this.func_176226_b(world, pos, state, 0);
			world.func_175698_g(pos);
		}
	}

	public float func_176195_g(IBlockState state, World world, BlockPos pos) {
		// A hardness of -1 makes the block impossible to mine; otherwise the hardness set in the
		// constructor (1.5) applies.
		return state.func_177229_b(UNBREAKABLE).booleanValue() ? -1.0F : this.field_149782_v;
	}

	public AxisAlignedBB func_180646_a(IBlockState blockState, World worldIn, BlockPos pos) {
		return BOX;
	}

	@SideOnly(Side.CLIENT)
	public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos) {
		// Unlike the collision box, the selection outline must be in world coordinates, so BOX is
		// shifted by pos.
		return BOX.func_186670_a(pos);
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { UNBREAKABLE });
	}
}
