/*
 * Small crystal block that carries a TileEntityLightAura, yields MC3Items.lightCrystal, and keeps
 * itself only while a CrystalBase sits directly below it. Both box overrides share one centred
 * box: one returns it relative to the block, the other shifts it to world coordinates. The false
 * overrides and isSideSolid stop neighbours from treating the small shape as full or solid.
 */
package cylatec.blocks;

import java.util.Random;

import cylatec.init.MC3Items;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LightCrystalCrystal extends BlockContainer {
	
	/**
	 * Relative to the block's corner: x and z run from 3/8 (0.375) to 5/8 (0.625), a 0.25-wide
	 * square in the middle, and y runs from 0 to half a block.
	 */
	private static final AxisAlignedBB BOX = new AxisAlignedBB(3.0D / 8.0D, 0, 3.0D / 8.0D, 5.0D / 8.0D, 0.5D, 5.0D / 8.0D);
	
	public LightCrystalCrystal(){
		super(Material.field_151592_s);
		
		this.func_149722_s();
		this.func_149715_a(0.75f);
		this.func_149672_a(SoundType.field_185853_f);
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state){
		// MODEL is needed because BlockContainer otherwise reports a render type that draws no
		// model.
		return EnumBlockRenderType.MODEL;
	}
	
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, World worldIn, BlockPos pos){
		return BOX;
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos){
        // The same box offset by pos; at (10, 64, 10) it spans x and z from 10.375 to 10.625 and y
        // from 64 to 64.5.
        return BOX.func_186670_a(pos);
    }
	
	@Override
	public int func_149745_a(Random random){
		// A fixed 1, the same value LightOre uses; combined with the item below it gives one
		// lightCrystal.
		return 1;
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune){
		return MC3Items.lightCrystal;
	}
	
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn){
		// The crystal stays only while the CrystalBase it grew on sits directly below it. Otherwise
		// it drops its item first and then its position is cleared.
		if(!(world.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof CrystalBase)){
			this.func_176226_b(world, pos, state, 0);
			world.func_175698_g(pos);
		}
	}
	
	@Override
	public boolean func_149662_c(IBlockState state){
        return false;
    }
	
	@Override
	public boolean func_149686_d(IBlockState state){
        return false;
    }
	
	@Override
	public boolean isSideSolid(IBlockState base_state, IBlockAccess world, BlockPos pos, EnumFacing side){
        // False for every facing, so nothing next to the crystal can rely on it as a solid face.
        return false;
    }

	@Override
	public TileEntity func_149915_a(World world, int meta){
		// Each placement gets its own new TileEntityLightAura; LightPortal uses the same tile
		// entity type.
		return new TileEntityLightAura();
	}

}
