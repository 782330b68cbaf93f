// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A half block: the HALF property says top or bottom; a double slab is a full block. */
public abstract class BlockSlab extends Block
{
    public static final PropertyEnum<EnumBlockHalf> field_176554_a = PropertyEnum.func_177709_a("half", EnumBlockHalf.class);
    protected static final AxisAlignedBB field_185676_b = new AxisAlignedBB(0, 0, 0, 1, 0.5D, 1);
    protected static final AxisAlignedBB field_185677_c = new AxisAlignedBB(0, 0.5D, 0, 1, 1, 1);

    /**
     * Unlike the game's slab, this sets neither the full-block flag nor a light opacity of 255.
     */
    public BlockSlab(Material material) { super(material); }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return func_176552_j() ? field_185505_j : state.func_177229_b(field_176554_a) == EnumBlockHalf.TOP ? field_185677_c : field_185676_b;
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return func_176552_j(); }

    @Override
    public boolean func_149686_d(IBlockState state) { return func_176552_j(); }

    public abstract String func_150002_b(int meta);

    public abstract boolean func_176552_j();

    public abstract IProperty<?> func_176551_l();

    public abstract Comparable<?> func_185674_a(ItemStack stack);

    public enum EnumBlockHalf implements IStringSerializable
    {
        TOP("top"), BOTTOM("bottom");

        private final String name;

        EnumBlockHalf(String name) { this.name = name; }

        @Override
        public String func_176610_l() { return name; }
    }
}
