// Stand-in of WAILA's API, not the real library: only what this mod calls, doing the real work.
package mcp.mobius.waila.api;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** The block the player looks at, and the tag the server's NBT providers filled for it. */
public interface IWailaDataAccessor
{
    World getWorld();

    EntityPlayer getPlayer();

    Block getBlock();

    IBlockState getBlockState();

    TileEntity getTileEntity();

    BlockPos getPosition();

    RayTraceResult getMOP();

    NBTTagCompound getNBTData();
}
