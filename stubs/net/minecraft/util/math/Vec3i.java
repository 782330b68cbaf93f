// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i>
{
    public static final Vec3i field_177959_e = new Vec3i(0, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3i(double x, double y, double z)
    {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    public double func_177954_c(double toX, double toY, double toZ)
    {
        double dx = func_177958_n() - toX, dy = func_177956_o() - toY, dz = func_177952_p() - toZ;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_177951_i(Vec3i to)
    {
        return func_177954_c(to.func_177958_n(), to.func_177956_o(), to.func_177952_p());
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof Vec3i && ((Vec3i) other).func_177958_n() == func_177958_n() && ((Vec3i) other).func_177956_o() == func_177956_o() && ((Vec3i) other).func_177952_p() == func_177952_p();
    }

    @Override
    public int hashCode()
    {
        return (func_177956_o() + func_177952_p() * 31) * 31 + func_177958_n();
    }

    @Override
    public int compareTo(Vec3i other)
    {
        return func_177956_o() != other.func_177956_o() ? func_177956_o() - other.func_177956_o() : func_177952_p() != other.func_177952_p() ? func_177952_p() - other.func_177952_p() : func_177958_n() - other.func_177958_n();
    }

    @Override
    public String toString()
    {
        // Positions print as [x, y, z] here, while the game prints Guava's form, such as
        // BlockPos{x=1, y=2, z=3}.
        return "[" + func_177958_n() + ", " + func_177956_o() + ", " + func_177952_p() + "]";
    }
}
