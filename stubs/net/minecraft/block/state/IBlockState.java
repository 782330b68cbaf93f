// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block.state;

import java.util.Collection;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState
{
    Block func_177230_c();

    Collection<IProperty<?>> func_177227_a();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);

    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

    default boolean isSideSolid(net.minecraft.world.IBlockAccess world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumFacing side) { return func_177230_c().isSideSolid(this, world, pos, side); }

    default net.minecraft.block.material.Material func_185904_a() { return func_177230_c().func_149688_o(this); }

    /** Whether the state is an opaque full cube (isNormalCube). */
    default boolean func_185915_l() { return func_185904_a().func_76230_c() && func_177230_c().func_149662_c(this) && func_177230_c().func_149686_d(this); }

    default float func_185887_b(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos) { return func_177230_c().func_176195_g(this, world, pos); }

    default net.minecraft.util.math.AxisAlignedBB func_185890_d(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos) { return func_177230_c().func_180646_a(this, world, pos); }

    default net.minecraft.util.math.RayTraceResult func_185910_a(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.math.Vec3d start, net.minecraft.util.math.Vec3d end) { return func_177230_c().func_180636_a(this, world, pos, start, end); }
}
