/*
 * Defines a metal block that stays in place while any of its six neighbours has a solid face
 * toward it, and removes itself when none is left. It holds one state with metadata 0, has no
 * collision box and adds no boxes. func_180636_a returns null while Util.renderTick is set and
 * otherwise defers to Block. connects decides whether a rail on a supporting surface links onward
 * in one direction; each of the 24 canConnect wrappers fixes one support side and one direction
 * perpendicular to it.
 */
package cylatec.blocks;

import java.util.List;

import javax.annotation.Nullable;

import cylatec.init.MC3CreativeTabs;
import cylatec.utils.Util;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SpiderRail extends Block {

	public SpiderRail() {
		super(Material.field_151573_f);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		func_149672_a(SoundType.field_185852_e);
	}

	@Override
	public boolean func_149662_c(final IBlockState state){
        return false;
    }
    
    @Override
    public boolean func_149686_d(final IBlockState state){
        return false;
    }
	
	@SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k(){
        return BlockRenderLayer.CUTOUT_MIPPED;
    }
    
    /**
     * Metadata is always 0, and every meta maps back to the default state, so nothing is stored
     * per block.
     */
    @Override
    public int func_176201_c(final IBlockState state){
        return 0;
    }
    
    @Override
    public IBlockState func_176203_a( final int meta ){
        return func_176223_P();
    }

    @Override
    public boolean func_176196_c(final World world, final BlockPos pos) {
    	// Six neighbour checks joined by OR, each naming the face of that neighbour that points
    	// back here; one solid face is enough for true.
    	return world.isSideSolid(pos.func_177976_e(), EnumFacing.EAST)	|| world.isSideSolid(pos.func_177974_f(), EnumFacing.WEST)
    		|| world.isSideSolid(pos.func_177978_c(), EnumFacing.SOUTH)	|| world.isSideSolid(pos.func_177968_d(), EnumFacing.NORTH)
    		|| world.isSideSolid(pos.func_177977_b(), EnumFacing.UP)	|| world.isSideSolid(pos.func_177984_a(), EnumFacing.DOWN);
    }
	
    @Override
    public void func_189540_a(final IBlockState state, final World world, final BlockPos pos, final Block block) {
    	// Reuses func_176196_c as the support test: when a neighbour change leaves no solid face,
    	// it calls func_176226_b with 0 and then clears this position.
    	if (!this.func_176196_c(world, pos)) {
    		func_176226_b(world, pos, state, 0);
    		world.func_175698_g(pos);
    	}
    }
    
    @Override
	public AxisAlignedBB func_180646_a(final IBlockState state, final World world, final BlockPos pos){
		// A null box means entities meet nothing here; func_185477_a below also adds nothing to
		// collidingBoxes.
		return null;
	}
    
    @Override
	public RayTraceResult func_180636_a(final IBlockState blockState, final World worldIn, final BlockPos pos, final Vec3d start, final Vec3d end) {
		// While Util.renderTick is true the ray passes through this block; at other times the
		// normal Block result applies.
		return Util.renderTick ? null : super.func_180636_a(blockState, worldIn, pos, start, end);
	}  
	
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn) {}
    
    
    /**
     * supportSide points at the supporting surface and direction along the rail. E.g. for (DOWN, SOUTH): the
     * support is below, adj is to the south, and bAdj is south and below.
     */
    public boolean connects(final IBlockAccess world, final BlockPos pos, final EnumFacing supportSide, final EnumFacing direction) {
    	// adjPos is one step along the direction, belowPos is the support block, and bAdjPos is
    	// one step from adjPos toward the support.
    	final BlockPos adjPos = pos.func_177972_a(direction);
    	final BlockPos bAdjPos = pos.func_177972_a(direction).func_177972_a(supportSide);
    	final BlockPos belowPos = pos.func_177972_a(supportSide);
    	final IBlockState adj = world.func_180495_p(adjPos);
    	final IBlockState bAdj = world.func_180495_p(bAdjPos);
    	final IBlockState below = world.func_180495_p(belowPos);

    	// A rail whose own support face is missing never connects, whatever lies ahead; for
    	// example, with DOWN the block below must be solid on its UP face.
    	if (!below.isSideSolid(world, belowPos, supportSide.func_176734_d())) {
    		return false;
    	}

    	// Inner corner: the block ahead is solid on the face toward pos.
    	if (adj.isSideSolid(world, adjPos, direction.func_176734_d())) {
    		return true;
    	}

    	// Straight run: the block ahead is a rail and rests on a surface with the same solid face.
    	// For (DOWN, SOUTH), the block to the south is a rail and the block south-and-below is
    	// solid on top.
    	if (adj.func_177230_c() instanceof SpiderRail && bAdj.isSideSolid(world, bAdjPos, supportSide.func_176734_d())) {
    		return true;
    	}

    	// When bAdj is a rail past the support's edge, the rail turns an outer corner around the
    	// support, as long as adj is not solid on the supportSide or direction sides.
    	if (bAdj.func_177230_c() instanceof SpiderRail && !adj.isSideSolid(world, adjPos, supportSide) && !adj.isSideSolid(world, adjPos, direction)) {
    		return true;
    	}

    	return false;
    }

    /**
     * Each wrapper only fixes the two facings passed to connects; for example, canConnectDownSouth
     * tests a rail on a floor heading south.
     */
    public boolean canConnectDownSouth(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.DOWN, EnumFacing.SOUTH); }
    public boolean canConnectDownWest(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.DOWN, EnumFacing.WEST); }
    public boolean canConnectDownNorth(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.DOWN, EnumFacing.NORTH); }
    public boolean canConnectDownEast(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.DOWN, EnumFacing.EAST); }

    public boolean canConnectUpSouth(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.UP, EnumFacing.SOUTH); }
    public boolean canConnectUpWest(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.UP, EnumFacing.WEST); }
    public boolean canConnectUpNorth(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.UP, EnumFacing.NORTH); }
    public boolean canConnectUpEast(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.UP, EnumFacing.EAST); }

    /**
     * Wall supports also take vertical directions. For canConnectWestUp, the block above must be
     * solid on its DOWN face, or be a rail with the block up-and-west solid on its EAST face.
     */
    public boolean canConnectWestSouth(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.WEST, EnumFacing.SOUTH); }
    public boolean canConnectWestDown(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.WEST, EnumFacing.DOWN); }
    public boolean canConnectWestNorth(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.WEST, EnumFacing.NORTH); }
    public boolean canConnectWestUp(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.WEST, EnumFacing.UP); }

    public boolean canConnectEastSouth(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.EAST, EnumFacing.SOUTH); }
    public boolean canConnectEastDown(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.EAST, EnumFacing.DOWN); }
    public boolean canConnectEastNorth(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.EAST, EnumFacing.NORTH); }
    public boolean canConnectEastUp(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.EAST, EnumFacing.UP); }

    public boolean canConnectNorthEast(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.NORTH, EnumFacing.EAST); }
    public boolean canConnectNorthDown(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.NORTH, EnumFacing.DOWN); }
    public boolean canConnectNorthWest(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.NORTH, EnumFacing.WEST); }
    public boolean canConnectNorthUp(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.NORTH, EnumFacing.UP); }

    public boolean canConnectSouthEast(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.SOUTH, EnumFacing.EAST); }
    public boolean canConnectSouthDown(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.SOUTH, EnumFacing.DOWN); }
    public boolean canConnectSouthWest(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.SOUTH, EnumFacing.WEST); }
    public boolean canConnectSouthUp(final IBlockAccess world, final BlockPos pos) { return this.connects(world, pos, EnumFacing.SOUTH, EnumFacing.UP); }

}
