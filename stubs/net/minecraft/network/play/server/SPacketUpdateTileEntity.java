// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/** A tile entity's data sent to the clients that watch it. */
public class SPacketUpdateTileEntity implements net.minecraft.network.Packet<net.minecraft.network.INetHandler>
{
    private BlockPos pos;
    private int type;
    private NBTTagCompound tag;

    public SPacketUpdateTileEntity() { }

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag)
    {
        this.pos = pos;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public void func_148837_a(net.minecraft.network.PacketBuffer buf) { pos = buf.func_179259_c(); type = buf.readUnsignedByte(); tag = buf.func_150793_b(); }

    @Override
    public void func_148840_b(net.minecraft.network.PacketBuffer buf) { buf.func_179255_a(pos); buf.writeByte(type); buf.func_150786_a(tag); }

    /** On the client: hands the data to the tile entity at pos. */
    @Override
    public void func_148833_a(net.minecraft.network.INetHandler handler) { }

    public BlockPos func_179823_a() { return pos; }

    public int func_148853_f() { return type; }

    public NBTTagCompound func_148857_g() { return tag; }
}
