// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tagList = new ArrayList<NBTBase>();
    private byte tagType = 0;

    @Override
    public byte func_74732_a() { return 9; }

    public void func_74742_a(NBTBase tag)
    {
        // A tag of another type is dropped silently here; the game drops it too but logs a
        // warning.
        if (tagType == 0)
            tagType = tag.func_74732_a();
        else if (tagType != tag.func_74732_a())
            return;
        tagList.add(tag);
    }

    /**
     * Unlike the game, which logs and ignores a bad index or type, this stub throws on a bad index
     * and takes any type.
     */
    public void func_150304_a(int index, NBTBase tag) { tagList.set(index, tag); }

    public NBTBase func_74744_a(int index) { return tagList.remove(index); }

    public NBTTagCompound func_150305_b(int index)
    {
        NBTBase tag = index >= 0 && index < tagList.size() ? tagList.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public int[] func_150306_c(int index)
    {
        NBTBase tag = index >= 0 && index < tagList.size() ? tagList.get(index) : null;
        return tag instanceof NBTTagIntArray ? ((NBTTagIntArray) tag).func_150302_c() : new int[0];
    }

    public double func_150309_d(int index)
    {
        NBTBase tag = index >= 0 && index < tagList.size() ? tagList.get(index) : null;
        return tag instanceof NBTTagDouble ? ((NBTTagDouble) tag).func_150286_g() : 0;
    }

    public float func_150308_e(int index)
    {
        NBTBase tag = index >= 0 && index < tagList.size() ? tagList.get(index) : null;
        return tag instanceof NBTTagFloat ? ((NBTTagFloat) tag).func_150288_h() : 0;
    }

    public String func_150307_f(int index)
    {
        NBTBase tag = index >= 0 && index < tagList.size() ? tagList.get(index) : null;
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    /**
     * An index out of range gives null here, where the game gives an end tag.
     */
    public NBTBase func_179238_g(int index) { return index >= 0 && index < tagList.size() ? tagList.get(index) : null; }

    public int func_74745_c() { return tagList.size(); }

    public int func_150303_d() { return tagType; }

    @Override
    public boolean func_82582_d() { return tagList.isEmpty(); }

    @Override
    public NBTTagList func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tagList)
            copy.tagList.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public String toString()
    {
        return tagList.toString();
    }
}
