/*
 * Defines one block with three variants held in the integer property TYPE, whose value also serves
 * as the metadata and the item damage. The variant is taken from the stack on placement, copied
 * back into the pick stack and used to choose the light level. getVariant builds the model key
 * from a stack's damage. Two sprites looked up from the mc3 texture map are kept in static fields
 * shared by all instances.
 */
package cylatec.blocks;

import java.util.List;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PhazonMushroomBlock extends Block implements IBlockMulti {

    /**
     * Range 0 to 2 inclusive gives three states; func_149666_a lists one stack for each.
     */
    public static final IProperty<Integer> TYPE = PropertyInteger.func_177719_a("type", 0, 2);

	@SideOnly(Side.CLIENT)
	public static TextureAtlasSprite stemIcon;

	@SideOnly(Side.CLIENT)
	public static TextureAtlasSprite headIcon;

	/**
	 * Fills stemIcon and headIcon from the given map. Both stay null until this runs.
	 */
	@SideOnly(Side.CLIENT)
	public static void getIcons(TextureMap map) {
		stemIcon = map.func_174942_a(new ResourceLocation("mc3", "blocks/phazonmushroomstem"));
		headIcon = map.func_174942_a(new ResourceLocation("mc3", "blocks/phazonmushroomhead"));
	}

    public PhazonMushroomBlock() {
    	super(Material.field_151575_d);
    	func_149711_c(0.5F).func_149752_b(2.5F).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        func_149672_a(SoundType.field_185848_a);
        // The default state is type 0.
        func_180632_j(func_176223_P().func_177226_a(TYPE, 0));
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // The metadata is passed straight through as TYPE, so meta 1 gives type 1.
        return func_176223_P().func_177226_a(TYPE, meta);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Inverse of func_176203_a: type n becomes meta n.
        return state.func_177229_b(TYPE).intValue();
    }

    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        // Damage equals the type, so picking a type 2 block gives a stack with damage 2.
        return new ItemStack(this, 1, state.func_177229_b(TYPE).intValue());
    }

    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        // The bound of 3 matches TYPE's range of 0 to 2.
        for (int i = 0; i < 3; i++) {
            list.add(new ItemStack(item, 1, i));
        }
    }
    
    @Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Type 1 gives light 9; types 0 and 2 give 2.
        if (state.func_177229_b(TYPE).intValue() == 1) {
            return 9;
        }

        return 2;
    }
    
    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) // When you place a
                                                                                                                    // block
    {
        // After placement the state is rewritten from the value of stack.func_77952_i, whatever
        // TYPE the passed state had; a value of 1, for example, sets type 1.
        int meta = stack.func_77952_i();
        world.func_175656_a(pos, state.func_177226_a(TYPE, meta));
    }
    
    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] { TYPE });
    }
    
    @Override
    public String getVariant(ItemStack stack)
    {
        // For example, a stack whose func_77960_j value is 2 gives "type=2".
        return "type=" + Integer.toString(stack.func_77960_j()); // Must be the same as a blockstate's JSON's variant property!
    }
}
