/*
 * Slab block with four sandstone variants. Metadata holds the variant in bits 0 to 2 and the half
 * in the bit of value 8. Drops, picked stacks and creative listings all use the item of
 * MC3Blocks.oldsandstoneslab, with the variant's metadata as the damage value. EnumType.byMetadata
 * turns numbers back into variants, and any out-of-range value falls back to DARK. getVariant
 * builds a string of the form half=bottom,variant=<name> from a stack.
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
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MC3SandstoneSlab extends BlockSlab implements IBlockMulti {
	
	public static final PropertyEnum<MC3SandstoneSlab.EnumType> VARIANT = PropertyEnum.<MC3SandstoneSlab.EnumType>func_177709_a("variant", MC3SandstoneSlab.EnumType.class);

	public MC3SandstoneSlab(){
		super(Material.field_151576_e);
		// Starts from field_176227_L's base state, then sets field_176554_a to BOTTOM and VARIANT
		// to DARK as the default.
		IBlockState iblockstate = this.field_176227_L.func_177621_b();
		iblockstate = iblockstate.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
		
		this.func_180632_j(iblockstate.func_177226_a(VARIANT, MC3SandstoneSlab.EnumType.DARK));
		
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149711_c(2.0F);
		this.func_149752_b(10.0F);
        this.func_149672_a(SoundType.field_185851_d);
	}
	
	@Nullable
	@Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune){
		// Every state maps to this one item; the variant number is supplied separately by
		// func_180651_a.
		return Item.func_150898_a(MC3Blocks.oldsandstoneslab);
	}
	
	@Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state){
        // Damage equals the variant meta, so a FROST slab gives a stack with damage 3.
        return new ItemStack(MC3Blocks.oldsandstoneslab, 1, state.func_177229_b(VARIANT).getMetadata());
    }

    @Override
    public String func_150002_b(int meta){
        // Meta 2 gives the base name followed by ".heat_tornslab", because getUnlocalizedName
        // appends "slab".
        return super.func_149739_a() + "." + MC3SandstoneSlab.EnumType.byMetadata(meta).getUnlocalizedName();
    }

    @Override
    public IProperty<?> func_176551_l()
    {
        return VARIANT;
    }

    @Override
    public Comparable<?> func_185674_a(ItemStack stack)
    {
        // The mask keeps bits 0 to 2, so damage 9 gives 9 & 7 = 1, which is OLD.
        return MC3SandstoneSlab.EnumType.byMetadata(stack.func_77960_j() & 7);
    }
    
    /**
     * Adds one item stack per variant to the given list.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item itemIn, CreativeTabs tab, List<ItemStack> list){
        for(MC3SandstoneSlab.EnumType type : MC3SandstoneSlab.EnumType.values()){
            list.add(new ItemStack(itemIn, 1, type.getMetadata()));
        }
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    @Override
    public IBlockState func_176203_a(int meta){
        // Meta 10 gives HEATTORN (10 & 7 = 2) on TOP; meta 5 gives 5 & 7 = 5, which is out of
        // range and falls back to DARK.
        IBlockState iblockstate = this.func_176223_P().func_177226_a(VARIANT, MC3SandstoneSlab.EnumType.byMetadata(meta & 7));
        iblockstate = iblockstate.func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
        return iblockstate;
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    @Override
    public int func_176201_c(IBlockState state){
        int i = 0;
        // This is the inverse of func_176203_a: FROST on top gives 3 | 8 = 11, which reads back as
        // the same state.
        i = i | state.func_177229_b(VARIANT).getMetadata();

        if(state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP){
            i |= 8;
        }

        return i;
    }

    @Override
    protected BlockStateContainer func_180661_e(){
        // Both properties must be listed, or the constructor and func_176203_a could not set them.
        return new BlockStateContainer(this, new IProperty[] {field_176554_a, VARIANT});
    }

    @Override
    public int func_180651_a(IBlockState state){
        // The variant meta, matching the damage of the stacks from func_185473_a and
        // func_149666_a.
        return state.func_177229_b(VARIANT).getMetadata();
    }
    
    @Override
    public MapColor func_180659_g(IBlockState state){
        // Colour follows the variant; OLD and HEATTORN share one.
        return state.func_177229_b(VARIANT).getMapColor();
    }
    
    public enum EnumType implements IStringSerializable{
    	DARK(0, MapColor.field_151678_z, "dark"),
        OLD(1, MapColor.field_151658_d, "old"),
    	HEATTORN(2, MapColor.field_151658_d, "heat_torn"),
    	FROST(3, MapColor.field_151657_g, "frost");

        /**
         * Indexed by meta and filled by the static block below, which relies on each meta being
         * unique and from 0 to 3.
         */
        private static final MC3SandstoneSlab.EnumType[] META_LOOKUP = new MC3SandstoneSlab.EnumType[values().length];
        private final int meta;
        private final MapColor mapColor;
        private final String name;
        private final String unlocalizedName;

        private EnumType(int metaIn, MapColor mapColorIn, String name){
            // The three-argument form reuses the name as the unlocalised name.
            this(metaIn, mapColorIn, name, name);
        }

        private EnumType(int metaIn, MapColor color, String nameIn, String unlocalizedNameIn){
            this.meta = metaIn;
            this.mapColor = color;
            this.name = nameIn;
            this.unlocalizedName = unlocalizedNameIn;
        }

        public int getMetadata(){
            return this.meta;
        }

        public MapColor getMapColor(){
            return this.mapColor;
        }

        @Override
        public String toString(){
            return this.name;
        }

        public static MC3SandstoneSlab.EnumType byMetadata(int meta){
            // Any meta below 0 or at 4 or above maps to index 0, which is DARK.
            if(meta < 0 || meta >= META_LOOKUP.length){
                meta = 0;
            }

            return META_LOOKUP[meta];
        }

        @Override
        public String func_176610_l(){
            return this.name;
        }

        public String getUnlocalizedName() {
            // Appends "slab", so "frost" becomes "frostslab".
            return this.unlocalizedName + "slab";
        }

        static{
            // Runs after all constants exist, so values() is complete here.
            for(MC3SandstoneSlab.EnumType type : values()){
                META_LOOKUP[type.getMetadata()] = type;
            }
        }
    }

	@Override
	public boolean func_176552_j(){
		return false;
	}

	@Override
	public String getVariant(ItemStack stack){
		int meta = stack.func_77960_j();
		// Same fallback as byMetadata but on the raw damage, with no mask: damage 9 gives DARK,
		// not OLD.
		if(meta < 0 || meta > 3){
			meta = 0;
		}
		
		// Indexes values() directly, which matches meta only because the constants are declared in
		// meta order 0 to 3.
		return "half=bottom,variant=" + EnumType.values()[meta].func_176610_l();
	}

}
