// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.nbt;

public abstract class NBTBase
{
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    public boolean func_82582_d()
    {
        return false;
    }

    @Override
    public boolean equals(Object other)
    {
        // Compares type id and toString text, where each game tag class compares its own data.
        return other instanceof NBTBase && ((NBTBase) other).func_74732_a() == func_74732_a() && toString().equals(other.toString());
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode() ^ func_74732_a();
    }

    /** Numeric tags. */
    public abstract static class NBTPrimitive extends NBTBase
    {
        public abstract Number value();

        public long func_150291_c() { return value().longValue(); }

        public int func_150287_d() { return value().intValue(); }

        public short func_150289_e() { return value().shortValue(); }

        public byte func_150290_f() { return value().byteValue(); }

        public double func_150286_g() { return value().doubleValue(); }

        public float func_150288_h() { return value().floatValue(); }

        @Override
        public String toString() { return String.valueOf(value()); }
    }
}
