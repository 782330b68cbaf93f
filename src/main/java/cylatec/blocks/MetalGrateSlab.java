/*
 * Defines a single-variant slab whose only state property is the half, field_176554_a, stored as
 * bit 8 of the metadata. func_176203_a and func_176201_c convert between state and metadata, so
 * each must stay the mirror image of the other. The constructor pins the default state to BOTTOM.
 * The item methods all name metalGrateSlab, and each stack they build uses damage 0.
 */
package cylatec.blocks;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MetalGrateSlab extends BlockSlab
{
    public MetalGrateSlab()
    {
        super(Material.field_151573_f);
        this.func_149711_c(2.1F);
        this.func_149752_b(40.0F);
        // Takes the container's base state and sets the half to BOTTOM before making it the
        // default, so the default state and metadata 0 agree.
        IBlockState iblockstate = this.field_176227_L.func_177621_b();
        iblockstate = iblockstate.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
        this.func_180632_j(iblockstate);
        this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(SoundType.field_185852_e);
        this.setHarvestLevel("pickaxe", 2);
    }
	
	@Override
    @Nullable
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(MC3Blocks.metalGrateSlab);
    }
	
	@Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return new ItemStack(MC3Blocks.metalGrateSlab, 1, 0);
    }
	
	@Override
	public String func_150002_b(int meta)
	{
        // The meta argument is ignored, so every metadata value gets the same key: the inherited
        // key followed by ".metalgrateslab".
        return super.func_149739_a() + "." + "metalgrateslab";
	}
	
	@Override
    public IProperty<?> func_176551_l()
    {
        return null;
    }
	
	@Override
    public Comparable<?> func_185674_a(ItemStack stack)
    {
        return null;
    }
	
	@Override
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item itemIn, CreativeTabs tab, List<ItemStack> list)
    {
        list.add(new ItemStack(itemIn, 1, 0));
    }
	
	@Override
    public IBlockState func_176203_a(int meta)
    {
        IBlockState iblockstate = this.func_176223_P();
        // Only bit 8 is read, so meta 8 or 12 gives TOP, meta 0 or 7 gives BOTTOM, and the other
        // bits are dropped.
        iblockstate = iblockstate.func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
        return iblockstate;
    }
	
	@Override
    public int func_176201_c(IBlockState state)
    {
        int i = 0;

        if (state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP)
        {
            // Mirror of the decoding: TOP becomes 8 and BOTTOM stays 0, so a state survives a
            // round trip through metadata.
            i |= 8;
        }

        return i;
    }
	
	@Override
    protected BlockStateContainer func_180661_e()
    {
        // The half is the only registered property; a property added here would also have to be
        // packed into and read back by both metadata methods.
        return new BlockStateContainer(this, new IProperty[] {field_176554_a});
    }
	
	@Override
    public int func_180651_a(IBlockState state)
    {
        // Returns 0 for both halves, matching the damage value of the stacks built above.
        return 0;
    }
	
	@Override
    public MapColor func_180659_g(IBlockState state)
    {
        return MapColor.field_151668_h;
    }
    
    @Override
    public boolean func_176552_j()
    {
        return false;
    }

}
