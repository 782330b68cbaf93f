// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity
{
    private static final Map<String, Class<? extends TileEntity>> nameToClass = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, String> classToName = new HashMap<Class<? extends TileEntity>, String>();
    public static final Map<String, Class<? extends TileEntity>> field_145855_i = nameToClass;
    public static final Map<Class<? extends TileEntity>, String> field_145853_j = classToName;
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    protected Block field_145854_h;
    private int blockMetadata = -1;

    /**
     * A duplicate id silently replaces the old mapping here; the game throws
     * IllegalArgumentException for it.
     */
    public static void func_145826_a(Class<? extends TileEntity> tileClass, String id)
    {
        nameToClass.put(id, tileClass);
        classToName.put(tileClass, id);
    }

    public static TileEntity func_190200_a(World world, NBTTagCompound tag)
    {
        Class<? extends TileEntity> tileClass = nameToClass.get(tag.func_74779_i("id"));
        if (tileClass == null)
            return null;
        // A class that cannot be built throws here, while the game logs the error and returns
        // null; the game also catches errors in reading the tag.
        try
        {
            TileEntity tile = tileClass.newInstance();
            tile.func_145839_a(tag);
            return tile;
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }

    public static boolean isRegistered(Class<? extends TileEntity> tileClass)
    {
        return classToName.containsKey(tileClass);
    }

    public World func_145831_w() { return field_145850_b; }

    public void func_145834_a(World world) { field_145850_b = world; }

    public boolean func_145830_o() { return field_145850_b != null; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }

    public void func_145839_a(NBTTagCompound compound)
    {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        String id = classToName.get(getClass());
        if (id == null)
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", id);
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public Block func_145838_q()
    {
        if (field_145854_h == null && field_145850_b != null)
            field_145854_h = field_145850_b.func_180495_p(field_174879_c).func_177230_c();
        return field_145854_h;
    }

    public int func_145832_p()
    {
        if (blockMetadata == -1)
        {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            blockMetadata = state.func_177230_c().func_176201_c(state);
        }
        return blockMetadata;
    }

    /**
     * Only the cached metadata is cleared here; the game also marks the chunk as changed and
     * updates comparators.
     */
    public void func_70296_d()
    {
        if (field_145850_b != null)
            blockMetadata = -1;
    }

    public boolean func_145837_r() { return field_145846_f; }

    public void func_145843_s() { field_145846_f = true; }

    public void func_145829_t() { field_145846_f = false; }

    public void func_145836_u()
    {
        field_145854_h = null;
        blockMetadata = -1;
    }

    public static final net.minecraft.util.math.AxisAlignedBB INFINITE_EXTENT_AABB = new net.minecraft.util.math.AxisAlignedBB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);

    /** The packet the server sends clients when the block is updated (none by default). */
    public net.minecraft.network.play.server.SPacketUpdateTileEntity func_189518_D_() { return null; }

    /** The data sent with the chunk. */
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }

    public void onDataPacket(net.minecraft.network.NetworkManager net, net.minecraft.network.play.server.SPacketUpdateTileEntity pkt) { }

    public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }

    public boolean shouldRenderInPass(int pass) { return pass == 0; }

    /**
     * Always infinite here; Forge's default uses the block's collision box for most blocks.
     */
    public net.minecraft.util.math.AxisAlignedBB getRenderBoundingBox() { return INFINITE_EXTENT_AABB; }

    public double func_145833_n() { return 4096.0D; }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        return oldState.func_177230_c() != newState.func_177230_c();
    }
}
