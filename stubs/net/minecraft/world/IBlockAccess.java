// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess
{
    TileEntity func_175625_s(BlockPos pos);

    IBlockState func_180495_p(BlockPos pos);

    boolean func_175623_d(BlockPos pos);

    boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default);

    /** Sky and block light packed together; the stand-in has no light, so everything is fully lit. */
    default int func_175626_b(BlockPos pos, int lightValue) { return 15 << 20 | 15 << 4; }

    default int func_175627_a(BlockPos pos, EnumFacing direction)
    {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().func_176211_b(state, this, pos, direction);
    }

    default net.minecraft.world.biome.Biome func_180494_b(BlockPos pos) { return null; }

    default WorldType func_175624_G() { return WorldType.field_77137_b; }
}
