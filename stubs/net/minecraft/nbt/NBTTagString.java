// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase
{
    private final String data;

    public NBTTagString(String data)
    {
        this.data = data;
    }

    public String func_150285_a_()
    {
        return data;
    }

    @Override
    public byte func_74732_a()
    {
        return 8;
    }

    @Override
    public NBTBase func_74737_b()
    {
        return new NBTTagString(data);
    }

    @Override
    public boolean func_82582_d()
    {
        return data.isEmpty();
    }

    @Override
    public String toString()
    {
        return "\"" + data + "\"";
    }
}
