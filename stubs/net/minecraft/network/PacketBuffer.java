// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.network;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/**
 * Wraps a ByteBuf. The stand-in has no NBT byte format, so a compound travels as the number of a
 * copy kept in this process (the network here is in-process too).
 */
public class PacketBuffer
{
    private static final Map<Integer, NBTTagCompound> sentTags = new HashMap<Integer, NBTTagCompound>();
    private static int nextTag;
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) { this.buf = buf; }

    public PacketBuffer func_179255_a(BlockPos pos) { buf.writeLong(pos.func_177986_g()); return this; }

    public BlockPos func_179259_c() { return BlockPos.func_177969_a(buf.readLong()); }

    public PacketBuffer func_150786_a(NBTTagCompound tag)
    {
        if (tag == null) { buf.writeInt(-1); return this; }
        synchronized (sentTags) { sentTags.put(nextTag, tag.func_74737_b()); buf.writeInt(nextTag++); }
        return this;
    }

    public NBTTagCompound func_150793_b()
    {
        int id = buf.readInt();
        synchronized (sentTags) { return id < 0 ? null : sentTags.get(id).func_74737_b(); }
    }

    public ByteBuf writeByte(int value) { return buf.writeByte(value); }

    public short readUnsignedByte() { return buf.readUnsignedByte(); }
}
