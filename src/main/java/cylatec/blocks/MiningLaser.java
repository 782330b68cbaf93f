/*
 * Provides the centre of a flat 3x3 machine. Placement needs a DOWN side and all nine cells on the
 * centre's level must pass a check. The eight neighbours are then filled with miningLaserBlock
 * parts whose tiles are given this position as parent. The centre's TileEntityMiningLaser stores
 * the placing player's id. On removal the eight parts are cleared while Multiblock.isBreaking is
 * set. The tile's mining coordinates are then passed to world.func_175715_c with -1 values.
 */
package cylatec.blocks;

import java.util.List;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityMiningLaser;
import cylatec.tileentity.TileEntityMultiblock;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MiningLaser extends BlockContainer implements IBlockTooltip {

    /**
     * Collision box covers the whole cell in x and z but only from 0.25 up to 1 in y.
     */
    private static final AxisAlignedBB BOX = new AxisAlignedBB(0, 0.25, 0, 1, 1.00, 1);
    /**
     * Selection box runs from -1 to 2 in x and z, which covers the full 3x3 footprint around the
     * centre; func_180640_a shifts it to the block's world position.
     */
    private static final AxisAlignedBB SEL_BOX = new AxisAlignedBB(-1, 0.25, -1, 2, 1.00, 2);

    public MiningLaser() {
        super(Material.field_151573_f);
        setHarvestLevel("pickaxe", 2);
        func_149752_b(15.0f);
        func_149711_c(5.0f);
        func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        func_149672_a(SoundType.field_185851_d);
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, World worldIn, BlockPos pos) {
        return BOX;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos) {
        return SEL_BOX.func_186670_a(pos);
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityMiningLaser();
    }

    @Override
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) {
        // Only a DOWN side can succeed; any other side returns false without looking at the area.
        if (side == EnumFacing.DOWN) {
            BlockPos.MutableBlockPos pos2 = new BlockPos.MutableBlockPos();
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();

            // The whole 3x3 footprint has to be replaceable
            for (int bx = x - 1; bx <= x + 1; bx++) {
                for (int bz = z - 1; bz <= z + 1; bz++) {
                    // pos2 is moved to each of the nine cells on the centre's y, the centre
                    // included, and the check on the block found there gets that same mutable
                    // position; one failing cell rejects the whole placement.
                    if (!world.func_180495_p(pos2.func_181079_c(bx, y, bz)).func_177230_c().func_176200_f(world, pos2)) {
                        return false;
                    }
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Each of the eight neighbours on the same y gets miningLaserBlock's default state; the
        // centre is not set here, its state is what this method returns.
        IBlockState toSet = MC3Blocks.miningLaserBlock.func_176223_P();
        setMultiBlock(world, pos, pos.func_177982_a(-1, 0, -1), toSet);
        setMultiBlock(world, pos, pos.func_177982_a(-1, 0, 0), toSet);
        setMultiBlock(world, pos, pos.func_177982_a(-1, 0, 1), toSet);

        setMultiBlock(world, pos, pos.func_177982_a(0, 0, -1), toSet);
        setMultiBlock(world, pos, pos.func_177982_a(0, 0, 1), toSet);

        setMultiBlock(world, pos, pos.func_177982_a(1, 0, -1), toSet);
        setMultiBlock(world, pos, pos.func_177982_a(1, 0, 0), toSet);
        setMultiBlock(world, pos, pos.func_177982_a(1, 0, 1), toSet);
        return func_176223_P();
    }

    private void setMultiBlock(World world, BlockPos thisPos, BlockPos pos, IBlockState state) {
        world.func_175656_a(pos, state);
        // The cast requires the new part's tile to be a TileEntityMultiblock. Handing it thisPos
        // is what lets Multiblock, through getParentCoords, forward breaking, picking and
        // selection to this centre.
        TileEntityMultiblock tile = (TileEntityMultiblock) world.func_175625_s(pos);
        tile.setParent(thisPos);
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Placers that are not players leave the tile's placer field unchanged.
        if (placer instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) placer;
            TileEntity tile = world.func_175625_s(pos);

            if (tile instanceof TileEntityMiningLaser) {
                TileEntityMiningLaser laser = (TileEntityMiningLaser) tile;
                // Only the id from the player's profile is stored, not the player object.
                laser.placer = player.func_146103_bH().getId();
            }
        }
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // Set before the parts are removed, so Multiblock.func_180663_b on a part returns at once
        // instead of removing this centre again.
        Multiblock.isBreaking = true;
        BlockPos.MutableBlockPos pos2 = new BlockPos.MutableBlockPos();
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        for (int bx = x - 1; bx <= x + 1; bx++) {
            for (int bz = z - 1; bz <= z + 1; bz++) {
                // Skips the centre itself, so exactly the eight surrounding cells on this y are
                // cleared.
                if (x != bx || z != bz) {
                    world.func_175698_g(pos2.func_181079_c(bx, y, bz));
                }
            }
        }

        Multiblock.isBreaking = false;
        
        // The tile at pos is read again after the parts are gone. If it is a laser, pos2 is reused
        // to carry its miningX, miningY and miningZ into the call below.
        TileEntity tile = world.func_175625_s(pos);
        
        if (tile instanceof TileEntityMiningLaser) {
        	TileEntityMiningLaser laser = (TileEntityMiningLaser) tile;
        	world.func_175715_c(-1, pos2.func_181079_c(laser.miningX, laser.miningY, laser.miningZ), -1);
        }
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		// Three tooltip lines, one aqua and two gold, each translated from a lore key;
		// MiningLaserBlock adds the same three lines.
		list.add(TextFormatting.AQUA + I18n.func_135052_a("lore.mc3.mininglaser.1", new Object[0]));
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.mininglaser.2", new Object[0]));
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.mininglaser.3", new Object[0]));
	}

}
