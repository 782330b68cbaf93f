// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase
{
    /**
     * Keeps keys in insertion order, so func_150296_c and toString list them that way; the game's
     * compound uses a plain HashMap with no set order.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

    @Override
    public byte func_74732_a() { return 10; }

    public Set<String> func_150296_c() { return tagMap.keySet(); }

    public void func_74782_a(String key, NBTBase value) { tagMap.put(key, value); }

    public void func_74774_a(String key, byte value) { tagMap.put(key, new NBTTagByte(value)); }

    public void func_74777_a(String key, short value) { tagMap.put(key, new NBTTagShort(value)); }

    public void func_74768_a(String key, int value) { tagMap.put(key, new NBTTagInt(value)); }

    public void func_74772_a(String key, long value) { tagMap.put(key, new NBTTagLong(value)); }

    public void func_74776_a(String key, float value) { tagMap.put(key, new NBTTagFloat(value)); }

    public void func_74780_a(String key, double value) { tagMap.put(key, new NBTTagDouble(value)); }

    public void func_74778_a(String key, String value) { tagMap.put(key, new NBTTagString(value)); }

    public void func_74773_a(String key, byte[] value) { tagMap.put(key, new NBTTagByteArray(value)); }

    public void func_74783_a(String key, int[] value) { tagMap.put(key, new NBTTagIntArray(value)); }

    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

    public void func_186854_a(String key, UUID value)
    {
        func_74772_a(key + "Most", value.getMostSignificantBits());
        func_74772_a(key + "Least", value.getLeastSignificantBits());
    }

    public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }

    public boolean func_186855_b(String key) { return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99); }

    public NBTBase func_74781_a(String key) { return tagMap.get(key); }

    public byte func_150299_b(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag == null ? 0 : tag.func_74732_a();
    }

    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    public boolean func_150297_b(String key, int type)
    {
        int id = func_150299_b(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    private NBTBase.NBTPrimitive number(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTBase.NBTPrimitive ? (NBTBase.NBTPrimitive) tag : null;
    }

    public byte func_74771_c(String key) { return number(key) == null ? 0 : number(key).func_150290_f(); }

    public short func_74765_d(String key) { return number(key) == null ? 0 : number(key).func_150289_e(); }

    public int func_74762_e(String key) { return number(key) == null ? 0 : number(key).func_150287_d(); }

    public long func_74763_f(String key) { return number(key) == null ? 0 : number(key).func_150291_c(); }

    public float func_74760_g(String key) { return number(key) == null ? 0 : number(key).func_150288_h(); }

    public double func_74769_h(String key) { return number(key) == null ? 0 : number(key).func_150286_g(); }

    public String func_74779_i(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public byte[] func_74770_j(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagByteArray ? ((NBTTagByteArray) tag).func_150292_c() : new byte[0];
    }

    public int[] func_74759_k(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagIntArray ? ((NBTTagIntArray) tag).func_150302_c() : new int[0];
    }

    public NBTTagCompound func_74775_l(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type)
    {
        NBTBase tag = tagMap.get(key);
        if (tag instanceof NBTTagList && (((NBTTagList) tag).func_74745_c() == 0 || ((NBTTagList) tag).func_150303_d() == type))
            return (NBTTagList) tag;
        return new NBTTagList();
    }

    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public void func_82580_o(String key) { tagMap.remove(key); }

    @Override
    public boolean func_82582_d() { return tagMap.isEmpty(); }

    public void func_179237_a(NBTTagCompound other)
    {
        for (String key : other.tagMap.keySet())
        {
            NBTBase tag = other.tagMap.get(key);
            if (tag instanceof NBTTagCompound && tagMap.get(key) instanceof NBTTagCompound)
                ((NBTTagCompound) tagMap.get(key)).func_179237_a((NBTTagCompound) tag);
            else
                tagMap.put(key, tag.func_74737_b());
        }
    }

    @Override
    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : tagMap.entrySet())
            copy.tagMap.put(entry.getKey(), entry.getValue().func_74737_b());
        return copy;
    }

    @Override
    public String toString()
    {
        // Gives Java's map text with key=value pairs, not the game's key:value form, and
        // NBTBase.equals compares this text.
        return tagMap.toString();
    }
}
