// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender
{
    private static int nextEntityID;
    private int field_145783_c = nextEntityID++;
    public World field_70170_p;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70138_W;
    public float field_70143_R;
    public int field_70173_aa;
    public int field_71093_bK;
    public boolean field_70145_X;
    protected boolean field_70178_ae;
    protected Random field_70146_Z = new Random();
    protected UUID field_96093_i = UUID.randomUUID();
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private NBTTagCompound customEntityData;
    private int fire;

    public Entity(World world)
    {
        field_70170_p = world;
        if (world != null)
            field_71093_bK = world.field_73011_w.getDimension();
        func_70107_b(0, 0, 0);
        func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    public int func_145782_y() { return field_145783_c; }

    public void func_145769_d(int id) { field_145783_c = id; }

    public UUID func_110124_au() { return field_96093_i; }

    public void func_184221_a(UUID id) { field_96093_i = id; }

    public String func_70022_Q()
    {
        return EntityList.func_75621_b(this);
    }

    @Override
    public String func_70005_c_()
    {
        String name = func_70022_Q();
        return name == null ? "generic" : name;
    }

    @Override
    public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }

    @Override
    public void func_145747_a(ITextComponent component) { }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return true; }

    @Override
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }

    @Override
    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }

    @Override
    public World func_130014_f_() { return field_70170_p; }

    @Override
    public Entity func_174793_f() { return this; }

    @Override
    public MinecraftServer func_184102_h() { return field_70170_p == null ? null : field_70170_p.func_73046_m(); }

    public void func_70106_y() { field_70128_L = true; }

    public boolean func_70089_S() { return !field_70128_L; }

    protected void func_70105_a(float width, float height)
    {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z)
    {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        float w = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        field_70169_q = field_70142_S = x;
        field_70167_r = field_70137_T = y;
        field_70166_s = field_70136_U = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch)
    {
        func_70012_b(x, y, z, yaw, pitch);
    }

    public void func_70634_a(double x, double y, double z)
    {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }

    public void func_174826_a(AxisAlignedBB box) { boundingBox = box; }

    public double func_70092_e(double x, double y, double z)
    {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity other) { return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v); }

    public float func_70032_d(Entity other) { return (float) Math.sqrt(func_70068_e(other)); }

    public void func_70071_h_() { func_70030_z(); }

    public void func_70030_z()
    {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70173_aa++;
        if (fire > 0)
            fire--;
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public boolean func_180431_b(DamageSource source) { return false; }

    public boolean func_70045_F() { return field_70178_ae; }

    public void func_70015_d(int seconds)
    {
        if (!field_70178_ae)
            fire = Math.max(fire, seconds * 20);
    }

    public void func_70066_B() { fire = 0; }

    public boolean func_70027_ad() { return fire > 0; }

    public boolean func_70090_H() { return false; }

    public boolean func_180799_ab() { return false; }

    public boolean func_70093_af() { return false; }

    public NBTTagCompound getEntityData()
    {
        if (customEntityData == null)
            customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    public NBTTagCompound func_189511_e(NBTTagCompound tag)
    {
        NBTTagList pos = new NBTTagList();
        pos.func_74742_a(new NBTTagDouble(field_70165_t));
        pos.func_74742_a(new NBTTagDouble(field_70163_u));
        pos.func_74742_a(new NBTTagDouble(field_70161_v));
        tag.func_74782_a("Pos", pos);
        NBTTagList motion = new NBTTagList();
        motion.func_74742_a(new NBTTagDouble(field_70159_w));
        motion.func_74742_a(new NBTTagDouble(field_70181_x));
        motion.func_74742_a(new NBTTagDouble(field_70179_y));
        tag.func_74782_a("Motion", motion);
        NBTTagList rotation = new NBTTagList();
        rotation.func_74742_a(new NBTTagFloat(field_70177_z));
        rotation.func_74742_a(new NBTTagFloat(field_70125_A));
        tag.func_74782_a("Rotation", rotation);
        tag.func_74777_a("Fire", (short) fire);
        tag.func_74768_a("Dimension", field_71093_bK);
        tag.func_186854_a("UUID", field_96093_i);
        if (customEntityData != null)
            tag.func_74782_a("ForgeData", customEntityData);
        func_70014_b(tag);
        return tag;
    }

    public boolean func_70039_c(NBTTagCompound tag)
    {
        String id = func_70022_Q();
        if (field_70128_L || id == null)
            return false;
        tag.func_74778_a("id", id);
        func_189511_e(tag);
        return true;
    }

    public void func_70020_e(NBTTagCompound tag)
    {
        NBTTagList pos = tag.func_150295_c("Pos", 6);
        NBTTagList motion = tag.func_150295_c("Motion", 6);
        NBTTagList rotation = tag.func_150295_c("Rotation", 5);
        field_70159_w = motion.func_150309_d(0);
        field_70181_x = motion.func_150309_d(1);
        field_70179_y = motion.func_150309_d(2);
        func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), rotation.func_150308_e(0), rotation.func_150308_e(1));
        fire = tag.func_74765_d("Fire");
        field_71093_bK = tag.func_74762_e("Dimension");
        if (tag.func_186855_b("UUID"))
            field_96093_i = tag.func_186857_a("UUID");
        if (tag.func_150297_b("ForgeData", 10))
            customEntityData = tag.func_74775_l("ForgeData");
        func_70037_a(tag);
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + "['" + func_70005_c_() + "'/" + field_145783_c + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]";
    }
}
