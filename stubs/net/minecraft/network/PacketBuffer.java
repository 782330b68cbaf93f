// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;

/** Wraps a ByteBuf; a compound is written in the same tag encoding as the mod's packets use. */
public class PacketBuffer
{
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) { this.buf = buf; }

    public PacketBuffer func_179255_a(BlockPos pos) { buf.writeLong(pos.func_177986_g()); return this; }

    public BlockPos func_179259_c() { return BlockPos.func_177969_a(buf.readLong()); }

    public PacketBuffer func_150786_a(NBTTagCompound tag) { ByteBufUtils.writeTag(buf, tag); return this; }

    public NBTTagCompound func_150793_b() { return ByteBufUtils.readTag(buf); }

    public ByteBuf writeByte(int value) { return buf.writeByte(value); }

    public short readUnsignedByte() { return buf.readUnsignedByte(); }
}
