// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagByteArray extends NBTBase
{
    private final byte[] data;

    public NBTTagByteArray(byte[] data)
    {
        this.data = data;
    }

    public byte[] func_150292_c()
    {
        return data;
    }

    @Override
    public byte func_74732_a()
    {
        return 7;
    }

    @Override
    public NBTBase func_74737_b()
    {
        return new NBTTagByteArray(data.clone());
    }

    @Override
    public String toString()
    {
        // The game prints just the byte count.
        return Arrays.toString(data);
    }
}
