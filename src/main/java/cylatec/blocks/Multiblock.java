/*
 * Base class for satellite parts of a larger structure. Each part's tile is a TileEntityMultiblock
 * that holds a parent position. Breaking, pick-block and selection-box requests are forwarded to
 * the block at that position. Two static flags, shared by all subclasses and also set by
 * MiningLaser, keep that forwarding from calling back into itself: isBreaking during removals and
 * isSelecting during pick and selection lookups.
 */
package cylatec.blocks;

import java.util.List;

import cylatec.tileentity.TileEntityMultiblock;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class Multiblock extends BlockContainer {

	/**
	 * Static, so one value is shared by every instance and every world; each guarded step sets it
	 * and clears it again afterwards.
	 */
	public static boolean isBreaking = false;

	public static boolean isSelecting = false;
	
	public Multiblock(Material material) {
		super(material);
	}

	@Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityMultiblock();
    }

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		// Returns at once while a guarded removal is running, so removing the parent does not lead
		// back into removing it again.
		if (isBreaking) return;
        TileEntity tile = world.func_175625_s(pos);

        if (tile instanceof TileEntityMultiblock) {
        	// Set before the parent is removed, so any part reached while the parent is being
        	// removed returns early from this method.
        	isBreaking = true;
            BlockPos coords = ((TileEntityMultiblock) tile).getParentCoords();
            world.func_175698_g(coords);
            isBreaking = false;
        }
	}
	
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
	
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		// A nested call made while a pick is being forwarded returns null instead of recursing.
		if (isSelecting) return null;

        TileEntity tile = world.func_175625_s(pos);

        if (tile instanceof TileEntityMultiblock) {
            isSelecting = true;
            BlockPos parentPos = ((TileEntityMultiblock) tile).getParentCoords();
            IBlockState parentState = world.func_180495_p(parentPos);
            // Asks the parent's own block for the pick stack at the parent's position. isSelecting
            // stays true during that call, so a parent that is itself a Multiblock returns null
            // rather than looping.
            ItemStack stack = parentState.func_177230_c().getPickBlock(parentState, target, world, parentPos, player);
            isSelecting = false;
            return stack;

        } else {
            return null;
        }
    }

	@Override
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side)
    {
        // Returns false for every side, unlike MiningLaser, which accepts DOWN.
        return false;
    }
	
	@SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs tabs, List list)
    {

    }

    @SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) {
        // Inside a forwarded lookup, a part reports the inherited box for its own position.
        if (isSelecting) return super.func_180640_a(state, world, pos);
        TileEntity tile = world.func_175625_s(pos);
        if (tile instanceof TileEntityMultiblock) {
            BlockPos parentPos = ((TileEntityMultiblock) tile).getParentCoords();
            isSelecting = true;
            IBlockState parentState = world.func_180495_p(parentPos);
            // The parent's box is returned unchanged; for MiningLaser that is SEL_BOX at the
            // centre, so a part shows the whole 3x3 outline.
            AxisAlignedBB aabb = parentState.func_177230_c().func_180640_a(parentState,world,parentPos);
            isSelecting = false;
            return aabb;
        } else {
            return super.func_180640_a(state, world, pos);
        }
    }
}
