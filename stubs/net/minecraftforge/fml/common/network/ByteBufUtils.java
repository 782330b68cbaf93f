// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagByteArray;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagIntArray;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagShort;
import net.minecraft.nbt.NBTTagString;

public class ByteBufUtils
{
    public static int varIntByteCount(int toCount)
    {
        return (toCount & 0xFFFFFF80) == 0 ? 1 : ((toCount & 0xFFFFC000) == 0 ? 2 : ((toCount & 0xFFE00000) == 0 ? 3 : ((toCount & 0xF0000000) == 0 ? 4 : 5)));
    }

    public static void writeVarInt(ByteBuf to, int toWrite, int maxSize)
    {
        if (varIntByteCount(toWrite) > maxSize)
            throw new IllegalArgumentException("Integer " + toWrite + " is larger than " + maxSize + " bytes as a varint");
        while ((toWrite & -128) != 0)
        {
            to.writeByte(toWrite & 127 | 128);
            toWrite >>>= 7;
        }
        to.writeByte(toWrite);
    }

    /**
     * Unlike Forge, which only accepts a maxSize from 1 to 5, this stub does not check maxSize.
     */
    public static int readVarInt(ByteBuf buf, int maxSize)
    {
        int value = 0;
        int bytes = 0;
        byte in;
        do
        {
            in = buf.readByte();
            value |= (in & 127) << (bytes++ * 7);
            if (bytes > maxSize)
                throw new RuntimeException("VarInt too big");
        }
        while ((in & 128) == 128);
        return value;
    }

    public static void writeUTF8String(ByteBuf to, String string)
    {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(to, bytes.length, 2);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from)
    {
        int length = readVarInt(from, 2);
        byte[] bytes = new byte[length];
        from.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The wire format is this stub's own. Minecraft's packet buffer writes an empty root name,
     * writes keys and strings in Java's modified UTF-8 with a two-byte length, and caps the size
     * it reads back. Here the root has no name, keys and strings use a varint length, and reading
     * has no size cap.
     */
    public static void writeTag(ByteBuf to, NBTTagCompound tag)
    {
        if (tag == null)
            to.writeByte(0);
        else
        {
            to.writeByte(10);
            writePayload(to, tag);
        }
    }

    public static NBTTagCompound readTag(ByteBuf from)
    {
        return from.readByte() == 0 ? null : (NBTTagCompound) readPayload(from, (byte) 10);
    }

    /**
     * Minecraft's packet buffer sends a stack as item id, count and damage plus its tag, and null
     * as id -1; here the whole saved compound of the stack goes as one tag.
     */
    public static void writeItemStack(ByteBuf to, ItemStack stack)
    {
        writeTag(to, stack == null ? null : stack.func_77955_b(new NBTTagCompound()));
    }

    public static ItemStack readItemStack(ByteBuf from)
    {
        NBTTagCompound tag = readTag(from);
        return tag == null ? null : ItemStack.func_77949_a(tag);
    }

    private static void writePayload(ByteBuf to, NBTBase tag)
    {
        switch (tag.func_74732_a())
        {
            case 1: to.writeByte(((NBTTagByte) tag).func_150290_f()); break;
            case 2: to.writeShort(((NBTTagShort) tag).func_150289_e()); break;
            case 3: to.writeInt(((NBTTagInt) tag).func_150287_d()); break;
            case 4: to.writeLong(((NBTTagLong) tag).func_150291_c()); break;
            case 5: to.writeFloat(((NBTTagFloat) tag).func_150288_h()); break;
            case 6: to.writeDouble(((NBTTagDouble) tag).func_150286_g()); break;
            case 7:
                byte[] bytes = ((NBTTagByteArray) tag).func_150292_c();
                to.writeInt(bytes.length);
                to.writeBytes(bytes);
                break;
            case 8: writeUTF8String(to, ((NBTTagString) tag).func_150285_a_()); break;
            case 9:
                NBTTagList list = (NBTTagList) tag;
                to.writeByte(list.func_150303_d());
                to.writeInt(list.func_74745_c());
                for (int i = 0; i < list.func_74745_c(); i++)
                    writePayload(to, list.func_179238_g(i));
                break;
            case 10:
                NBTTagCompound compound = (NBTTagCompound) tag;
                for (String key : compound.func_150296_c())
                {
                    NBTBase value = compound.func_74781_a(key);
                    to.writeByte(value.func_74732_a());
                    writeUTF8String(to, key);
                    writePayload(to, value);
                }
                to.writeByte(0);
                break;
            case 11:
                int[] ints = ((NBTTagIntArray) tag).func_150302_c();
                to.writeInt(ints.length);
                for (int i : ints)
                    to.writeInt(i);
                break;
            default: throw new IllegalArgumentException("Unknown tag type " + tag.func_74732_a());
        }
    }

    private static NBTBase readPayload(ByteBuf from, byte type)
    {
        switch (type)
        {
            case 1: return new NBTTagByte(from.readByte());
            case 2: return new NBTTagShort(from.readShort());
            case 3: return new NBTTagInt(from.readInt());
            case 4: return new NBTTagLong(from.readLong());
            case 5: return new NBTTagFloat(from.readFloat());
            case 6: return new NBTTagDouble(from.readDouble());
            case 7:
                byte[] bytes = new byte[from.readInt()];
                from.readBytes(bytes);
                return new NBTTagByteArray(bytes);
            case 8: return new NBTTagString(readUTF8String(from));
            case 9:
                byte elementType = from.readByte();
                int size = from.readInt();
                NBTTagList list = new NBTTagList();
                for (int i = 0; i < size; i++)
                    list.func_74742_a(readPayload(from, elementType));
                return list;
            case 10:
                NBTTagCompound compound = new NBTTagCompound();
                for (byte id = from.readByte(); id != 0; id = from.readByte())
                {
                    String key = readUTF8String(from);
                    compound.func_74782_a(key, readPayload(from, id));
                }
                return compound;
            case 11:
                int[] ints = new int[from.readInt()];
                for (int i = 0; i < ints.length; i++)
                    ints[i] = from.readInt();
                return new NBTTagIntArray(ints);
            default: throw new IllegalArgumentException("Unknown tag type " + type);
        }
    }
}
