/*
 * Defines the invisible outer part of the mining laser, eight of which MiningLaser places around
 * its centre. Breaking, picking and selection come from Multiblock, which follows the part's
 * parent position back to the centre. Drops and the stack from func_180643_i both give the
 * MiningLaser block's item rather than this one. No creative tab is set, and Multiblock's empty
 * listing adds nothing for it.
 */
package cylatec.blocks;

import java.util.List;
import java.util.Random;

import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityMiningLaserBlock;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MiningLaserBlock extends Multiblock implements IBlockTooltip {

    /**
     * Same collision box as the centre, so all nine cells share a surface from 0.25 to 1 in
     * height.
     */
    private static final AxisAlignedBB BOX = new AxisAlignedBB(0, 0.25, 0, 1, 1.00, 1);

    public MiningLaserBlock() {
        super(Material.field_151573_f);
        setHarvestLevel("pickaxe", 2);
        func_149752_b(15.0f);
        func_149711_c(5.0f);
        func_149672_a(SoundType.field_185851_d);
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // Parts draw nothing; only the centre uses an entity-block render type.
        return EnumBlockRenderType.INVISIBLE;
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, World worldIn, BlockPos pos) {
        return BOX;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Replaces Multiblock's plain TileEntityMultiblock with TileEntityMiningLaserBlock.
        // MiningLaser.setMultiBlock casts the tile created here to TileEntityMultiblock, so that
        // cast has to hold.
        return new TileEntityMiningLaserBlock();
    }

    @Override
    protected ItemStack func_180643_i(IBlockState state) {
        return new ItemStack(MC3Blocks.miningLaser);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Any broken part yields the MiningLaser item, so the machine comes back as one placeable
        // item.
        return Item.func_150898_a(MC3Blocks.miningLaser);
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(TextFormatting.AQUA + I18n.func_135052_a("lore.mc3.mininglaser.1", new Object[0]));
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.mininglaser.2", new Object[0]));
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.mininglaser.3", new Object[0]));
	}
}
