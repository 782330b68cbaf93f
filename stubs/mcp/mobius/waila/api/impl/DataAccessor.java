// Stand-in of WAILA's API, not the real library: only what this mod calls, doing the real work.
package mcp.mobius.waila.api.impl;

import mcp.mobius.waila.api.IWailaDataAccessor;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** The block a player's look hit; its tag is what the server's NBT providers filled for its tile entity. */
public class DataAccessor implements IWailaDataAccessor
{
    private final World world;
    private final EntityPlayerMP player;
    private final RayTraceResult hit;
    private final IBlockState state;
    private final TileEntity tile;
    private final NBTTagCompound tag;

    public DataAccessor(EntityPlayerMP player, World world, RayTraceResult hit)
    {
        this.world = world;
        this.player = player;
        this.hit = hit;
        this.state = world.func_180495_p(hit.func_178782_a());
        this.tile = world.func_175625_s(hit.func_178782_a());
        this.tag = tile == null ? new NBTTagCompound() : ModuleRegistrar.instance().getNBTData(player, tile, world, hit.func_178782_a());
    }

    public World getWorld() { return world; }

    public EntityPlayer getPlayer() { return player; }

    public Block getBlock() { return state.func_177230_c(); }

    public IBlockState getBlockState() { return state; }

    public TileEntity getTileEntity() { return tile; }

    public BlockPos getPosition() { return hit.func_178782_a(); }

    public RayTraceResult getMOP() { return hit; }

    public NBTTagCompound getNBTData() { return tag; }
}
