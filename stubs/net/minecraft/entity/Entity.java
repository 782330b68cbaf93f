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
    protected final net.minecraft.network.datasync.EntityDataManager field_70180_af = new net.minecraft.network.datasync.EntityDataManager(this);

    public net.minecraft.network.datasync.EntityDataManager func_184212_Q() { return field_70180_af; }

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

    /**
     * Always true here; the game's entity allows only permission levels up to 2, so CommandBase's
     * default level of 4 passes here but not in the game.
     */
    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return true; }

    @Override
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }

    @Override
    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }

    @Override
    public World func_130014_f_() { return field_70170_p; }
    public void func_70029_a(World world) { field_70170_p = world; }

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

    public double func_174818_b(BlockPos pos) { return pos.func_177954_c(field_70165_t, field_70163_u, field_70161_v); }

    public double func_70068_e(Entity other) { return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v); }

    /** Ticks before a portal may move the entity again (timeUntilPortal). */
    public int field_71088_bW;

    public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); }

    /** The unit vector the entity looks along. */
    public net.minecraft.util.math.Vec3d func_70040_Z()
    {
        double yaw = Math.toRadians(-field_70177_z) - Math.PI, pitch = Math.toRadians(-field_70125_A);
        return new net.minecraft.util.math.Vec3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
    }

    public float func_70032_d(Entity other) { return (float) Math.sqrt(func_70068_e(other)); }

    public void func_70071_h_() { func_70030_z(); }

    public void func_70030_z()
    {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70173_aa++;
        func_70072_I();
        // Fire only counts down one tick here; the game also hurts a burning entity every 20
        // ticks, burns down by 4 per tick for fire-immune ones, and water puts the fire out.
        if (fire > 0)
            fire--;
        if (field_70170_p != null)
            func_145775_I();
    }

    /** Tells each block the entity's box is in that the entity touches it (doBlockCollisions; the host does it as the entity moves). */
    protected void func_145775_I()
    {
        net.minecraft.util.math.AxisAlignedBB box = func_174813_aQ();
        for (int x = (int) Math.floor(box.field_72340_a + 0.001D); x <= (int) Math.floor(box.field_72336_d - 0.001D); x++)
            for (int y = (int) Math.floor(box.field_72338_b + 0.001D); y <= (int) Math.floor(box.field_72337_e - 0.001D); y++)
                for (int z = (int) Math.floor(box.field_72339_c + 0.001D); z <= (int) Math.floor(box.field_72334_f - 0.001D); z++)
                {
                    BlockPos pos = new BlockPos(x, y, z);
                    net.minecraft.block.state.IBlockState state = field_70170_p.func_180495_p(pos);
                    state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
                }
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    protected boolean invulnerable;

    public boolean func_180431_b(DamageSource source)
    {
        return invulnerable && source != DamageSource.field_76380_i && !(source.func_76346_g() instanceof net.minecraft.entity.player.EntityPlayer && ((net.minecraft.entity.player.EntityPlayer) source.func_76346_g()).field_71075_bZ.field_75098_d);
    }

    public boolean func_70045_F() { return field_70178_ae; }

    /**
     * Fire-immune entities are skipped here and Fire Protection never shortens the time; the game
     * sets fire on any entity and reduces the time by that enchantment for living ones.
     */
    public void func_70015_d(int seconds)
    {
        if (!field_70178_ae)
            fire = Math.max(fire, seconds * 20);
    }

    public void func_70066_B() { fire = 0; }

    public boolean func_70027_ad() { return fire > 0; }

    public boolean func_70090_H() { return field_70171_ac; }

    public boolean func_180799_ab() { return field_70170_p != null && field_70170_p.func_72875_a(boundingBox.func_72314_b(-0.1D, -0.4D, -0.1D), net.minecraft.block.material.Material.field_151587_i); }

    /**
     * Always false here, even with flag 1 set through func_70052_a; the game reads flag 1.
     */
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
        tag.func_74757_a("Invulnerable", invulnerable);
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
        invulnerable = tag.func_74767_n("Invulnerable");
        if (tag.func_186855_b("UUID"))
            field_96093_i = tag.func_186857_a("UUID");
        if (tag.func_150297_b("ForgeData", 10))
            customEntityData = tag.func_74775_l("ForgeData");
        func_70037_a(tag);
    }

    public int field_70172_ad;
    public boolean field_70156_m, field_70158_ak, field_70133_I;

    /** Plays a sound at the entity: the stand-in's world does nothing with it. */
    public void func_184185_a(net.minecraft.util.SoundEvent sound, float volume, float pitch)
    {
        if (field_70170_p != null)
            field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, net.minecraft.util.SoundCategory.NEUTRAL, volume, pitch);
    }

    public void func_70024_g(double x, double y, double z) { field_70159_w += x; field_70181_x += y; field_70179_y += z; }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    /**
     * Does nothing here; the game marks the entity's velocity as changed so that it is sent to
     * clients.
     */
    public void func_70018_K() { }

    public boolean func_189652_ae() { return false; }

    /** Whether the entity was in water at its last update. */
    public boolean field_70171_ac;

    /** Handles water movement: the current pushes the entity; true while it is in water. */
    public boolean func_70072_I()
    {
        // Water here only sets the flag; unlike the game, being in it neither puts out fire nor
        // resets fall distance, and riding a boat does not keep it false.
        return field_70171_ac = field_70170_p != null && field_70170_p.func_72918_a(boundingBox.func_72314_b(0.0D, -0.4D, 0.0D).func_72314_b(-0.001D, -0.001D, -0.001D), net.minecraft.block.material.Material.field_151586_h, this);
    }

    public boolean func_70075_an() { return true; }

    public boolean func_70067_L() { return false; }

    /**
     * Always true here; the game renders only within a range scaled from the bounding box's
     * average edge length.
     */
    public boolean func_70112_a(double distance) { return true; }

    public AxisAlignedBB func_70114_g(Entity other) { return null; }

    protected boolean func_70041_e_() { return true; }

    /**
     * Never moves the entity here; the game pushes it out of a solid block it is stuck in.
     */
    protected boolean func_145771_j(double x, double y, double z) { return false; }

    public boolean shouldRenderInPass(int pass) { return pass == 0; }

    /** Called by the player's update for each entity it touches. */
    public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) { }

    /** Moves by the offsets, stopping on each axis at a block that blocks movement; landing sets field_70122_E. */
    public void func_70091_d(double x, double y, double z)
    {
        double[] d = {x, y, z};
        for (int axis = 0; axis < 3; axis++)
        {
            // Each axis moves fully or not at all, in X, Y, Z order, testing whole blocks by
            // material; the game moves Y first, clips the move to block collision box edges and
            // can step up by field_70138_W. Example: an entity centred at x 0.2 moving +1 into a
            // solid block at x 1 stays at 0.2 here, while the game stops it at 0.7.
            AxisAlignedBB box = func_174813_aQ().func_72317_d(axis == 0 ? d[0] : 0, axis == 1 ? d[1] : 0, axis == 2 ? d[2] : 0);
            if (!field_70145_X && collides(box))
            {
                if (axis == 1 && d[1] < 0)
                    field_70122_E = true;
                d[axis] = 0;
                if (axis == 0) field_70159_w = 0; else if (axis == 1) field_70181_x = 0; else field_70179_y = 0;
            }
            else
            {
                if (axis == 1 && d[1] != 0)
                    field_70122_E = false;
                func_174826_a(box);
            }
        }
        AxisAlignedBB box = func_174813_aQ();
        field_70165_t = (box.field_72340_a + box.field_72336_d) / 2.0D;
        field_70163_u = box.field_72338_b;
        field_70161_v = (box.field_72339_c + box.field_72334_f) / 2.0D;
    }

    private boolean collides(AxisAlignedBB box)
    {
        for (int bx = (int) Math.floor(box.field_72340_a); bx < Math.ceil(box.field_72336_d); bx++)
            for (int by = (int) Math.floor(box.field_72338_b); by < Math.ceil(box.field_72337_e); by++)
                for (int bz = (int) Math.floor(box.field_72339_c); bz < Math.ceil(box.field_72334_f); bz++)
                    if (field_70170_p.func_180495_p(new BlockPos(bx, by, bz)).func_185904_a().func_76230_c())
                        return true;
        return false;
    }

    /**
     * Always spawns, even for an empty stack, and leaves the pickup delay unset; the game returns
     * null for an empty stack and sets the default pickup delay.
     */
    public net.minecraft.entity.item.EntityItem func_70099_a(net.minecraft.item.ItemStack stack, float offsetY)
    {
        net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    private byte flags;
    private Entity ridingEntity;
    private final java.util.List<Entity> riddenByEntities = new java.util.ArrayList<Entity>();

    /** Flag 1 is sneaking. */
    public boolean func_70083_f(int flag) { return (flags & 1 << flag) != 0; }

    public void func_70052_a(int flag, boolean set) { flags = (byte) (set ? flags | 1 << flag : flags & ~(1 << flag)); }

    public Entity func_184187_bx() { return ridingEntity; }

    public java.util.List<Entity> func_184188_bt() { return riddenByEntities; }

    public boolean func_184196_w(Entity entity) { return riddenByEntities.contains(entity); }

    public boolean func_184220_m(Entity entity) { return func_184205_a(entity, false); }

    public boolean func_184205_a(Entity entity, boolean force)
    {
        if (!force && !entity.func_184219_q(this))
            return false;
        func_184210_p();
        ridingEntity = entity;
        entity.riddenByEntities.add(this);
        return true;
    }

    public void func_184210_p()
    {
        if (ridingEntity != null)
            ridingEntity.riddenByEntities.remove(this);
        ridingEntity = null;
    }

    protected boolean func_184219_q(Entity passenger) { return riddenByEntities.isEmpty(); }

    /** Moves a passenger along with this entity (the world calls it for each rider every tick). */
    public void func_184232_k(Entity passenger)
    {
        if (func_184196_w(passenger))
            passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
    }

    public double func_70042_X() { return field_70131_O * 0.75D; }

    public double func_70033_W() { return 0.0D; }

    /** Right-clicked by the player. */
    public boolean func_184230_a(net.minecraft.entity.player.EntityPlayer player, net.minecraft.item.ItemStack stack, net.minecraft.util.EnumHand hand) { return false; }

    public void func_184190_l(Entity passenger) { }

    protected void func_70101_b(float yaw, float pitch) { field_70177_z = yaw % 360.0F; field_70125_A = pitch % 360.0F; }

    public float func_70079_am() { return 0.0F; }

    public void func_70034_d(float yaw) { }

    public void func_181013_g(float yaw) { }

    public UUID getPersistentID() { return field_96093_i; }

    public AxisAlignedBB func_70046_E() { return null; }

    /** Packed light for rendering: full light in the stand-in. */
    public int func_70070_b(float partialTicks) { return 15 << 20 | 15 << 4; }

    public void func_180430_e(float distance, float damageMultiplier) { }

    /**
     * Does nothing here; the game adds the drop to field_70143_R while descending and, on landing,
     * passes it to the block below and resets it.
     */
    protected void func_184231_a(double y, boolean onGround, net.minecraft.block.state.IBlockState state, BlockPos pos) { }

    public boolean func_90999_ad() { return func_70027_ad(); }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + "['" + func_70005_c_() + "'/" + field_145783_c + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]";
    }
}
