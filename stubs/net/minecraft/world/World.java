// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/** Holds block states, tile entities (made when a block that has one is set), entities and game rules in memory. */
public abstract class World implements IBlockAccess
{
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    public final List<TileEntity> field_175730_i = new ArrayList<TileEntity>();
    public Random field_73012_v = new Random();
    protected final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    protected final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final GameRules gameRules = new GameRules();
    protected long totalWorldTime;
    protected MinecraftServer server;

    protected World(WorldProvider provider, net.minecraft.world.storage.WorldInfo info, boolean client)
    {
        this.field_73011_w = provider;
        this.field_72995_K = client;
        this.field_72986_A = info;
        provider.func_76558_a(this);
    }

    protected World(WorldProvider provider, boolean client)
    {
        this.field_73011_w = provider;
        this.field_72995_K = client;
        provider.func_76558_a(this);
    }

    /** A world that stands in front of another: same provider, side and server; the provider keeps its world. */
    protected World(World parent)
    {
        this.field_73011_w = parent.field_73011_w;
        this.field_72995_K = parent.field_72995_K;
        this.server = parent.server;
    }

    public MinecraftServer func_73046_m() { return server; }

    protected net.minecraft.world.storage.WorldInfo field_72986_A = new net.minecraft.world.storage.WorldInfo();

    public net.minecraft.world.storage.WorldInfo func_72912_H() { return field_72986_A; }

    public long func_72905_C() { return field_72986_A.func_76063_b(); }

    public EnumDifficulty func_175659_aa() { return field_72986_A.func_176130_y(); }

    public int func_181545_F() { return 63; }

    @Override
    public WorldType func_175624_G() { return field_72986_A.func_76067_t(); }

    public net.minecraft.world.biome.Biome func_180494_b(BlockPos pos) { return field_73011_w.func_177499_m() == null ? null : field_73011_w.func_177499_m().func_180631_a(pos); }

    /** The position above the highest block of the column (getHeight). */
    public BlockPos func_175645_m(BlockPos pos)
    {
        // Scans down for any block that is not air, unlike the game, which reads the chunk's
        // height map.
        int y = 255;
        while (y >= 0 && func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())))
            y--;
        return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
    }

    /** The position above the highest block of the column that blocks movement and is not leaves. */
    public BlockPos func_175672_r(BlockPos pos)
    {
        int y = 255;
        for (; y >= 0; y--)
        {
            Material m = func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_185904_a();
            if (m.func_76230_c() && m != Material.field_151584_j)
                break;
        }
        return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
    }

    public GameRules func_82736_K() { return gameRules; }

    public long func_82737_E() { return totalWorldTime; }

    /**
     * Gives the total tick count, unlike the game, where the time of day is kept apart from it and
     * can be set on its own.
     */
    public long func_72820_D() { return totalWorldTime; }

    /**
     * Checks only the height, unlike the game, which also rejects an x or z thirty million or more
     * blocks from the origin.
     */
    public boolean func_175701_a(BlockPos pos) { return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256; }

    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean isSideSolid(BlockPos pos, net.minecraft.util.EnumFacing side) { return isSideSolid(pos, side, false); }

    public boolean isSideSolid(BlockPos pos, net.minecraft.util.EnumFacing side, boolean _default)
    {
        if (!func_175701_a(pos))
            return _default;
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().isSideSolid(state, this, pos, side);
    }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /**
     * Returns true and notifies neighbours even when the state is unchanged, unlike the game,
     * which returns false then; flag 2, for clients, and light updates are ignored here.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags)
    {
        if (!func_175701_a(pos))
            return false;
        pos = pos.func_185334_h();
        IBlockState oldState = func_180495_p(pos);
        Block oldBlock = oldState.func_177230_c();
        Block newBlock = newState.func_177230_c();
        if (newBlock == Blocks.field_150350_a)
            blocks.remove(pos);
        else
            blocks.put(pos, newState);
        TileEntity oldTile = tileEntities.get(pos);
        if (oldBlock != newBlock && !field_72995_K)
            oldBlock.func_180663_b(this, pos, oldState);
        if (oldTile != null && tileEntities.get(pos) == oldTile && oldTile.shouldRefresh(this, pos, oldState, newState))
            func_175713_t(pos);
        if (newBlock.hasTileEntity(newState) && tileEntities.get(pos) == null)
        {
            TileEntity tile = newBlock.createTileEntity(this, newState);
            if (tile != null)
                func_175690_a(pos, tile);
        }
        if (oldBlock != newBlock && !field_72995_K)
            newBlock.func_176213_c(this, pos, newState);
        if ((flags & 1) != 0)
            func_175685_c(pos, newBlock);
        return true;
    }

    public void func_175685_c(BlockPos pos, Block changed)
    {
        for (net.minecraft.util.EnumFacing facing : net.minecraft.util.EnumFacing.field_82609_l)
            func_190524_a(pos.func_177972_a(facing), changed, pos);
    }

    public void func_190524_a(BlockPos pos, Block changed, BlockPos from)
    {
        IBlockState state = func_180495_p(pos);
        state.func_177230_c().func_189540_a(state, this, pos, changed);
    }

    /** The collision boxes of the blocks that meet the box (getCollisionBoxes; the stand-in leaves out entities and the world border). */
    public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box)
    {
        List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
        for (int x = (int) Math.floor(box.field_72340_a); x < Math.ceil(box.field_72336_d); x++)
            for (int y = (int) Math.floor(box.field_72338_b); y < Math.ceil(box.field_72337_e); y++)
                for (int z = (int) Math.floor(box.field_72339_c); z < Math.ceil(box.field_72334_f); z++)
                {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = func_180495_p(pos);
                    state.func_177230_c().func_185477_a(state, this, pos, box, list, entity);
                }
        return list;
    }

    public TileEntity func_175625_s(BlockPos pos)
    {
        TileEntity tile = tileEntities.get(pos);
        return tile == null || tile.func_145837_r() ? null : tile;
    }

    public void func_175690_a(BlockPos pos, TileEntity tile)
    {
        pos = pos.func_185334_h();
        if (tile == null)
            return;
        func_175713_t(pos);
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tile.func_145829_t();
        tileEntities.put(pos, tile);
        field_147482_g.add(tile);
        if (tile instanceof ITickable)
            field_175730_i.add(tile);
    }

    public void func_175713_t(BlockPos pos)
    {
        TileEntity tile = tileEntities.remove(pos);
        if (tile != null)
        {
            tile.func_145843_s();
            field_147482_g.remove(tile);
            field_175730_i.remove(tile);
        }
    }

    /**
     * Refuses an entity already listed, a check the game's spawn does not make; the game instead
     * refuses one whose chunk is not loaded.
     */
    public boolean func_72838_d(Entity entity)
    {
        if (field_72996_f.contains(entity))
            return false;
        entity.field_70170_p = this;
        entity.field_71093_bK = field_73011_w.getDimension();
        if (entity instanceof EntityPlayer)
            field_73010_i.add((EntityPlayer) entity);
        field_72996_f.add(entity);
        return true;
    }

    public void func_72900_e(Entity entity)
    {
        entity.func_70106_y();
        if (entity instanceof EntityPlayer)
            field_73010_i.remove(entity);
    }

    public void func_72973_f(Entity entity)
    {
        func_72900_e(entity);
        field_72996_f.remove(entity);
    }

    public Entity func_73045_a(int id)
    {
        for (Entity entity : field_72996_f)
            if (entity.func_145782_y() == id)
                return entity;
        return null;
    }

    public void func_72960_a(Entity entity, byte state) { }

    /**
     * Spectators are included here, unlike the game, which leaves them out of this search.
     */
    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box)
    {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity entity : field_72996_f)
            if (entity != except && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box))
                list.add(entity);
        return list;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box)
    {
        // Passes no filter, unlike the game, which filters out spectators in this overload.
        return func_175647_a(type, box, null);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter)
    {
        List<T> list = new ArrayList<T>();
        for (Entity entity : field_72996_f)
        {
            if (!type.isInstance(entity) || entity.field_70128_L || !entity.func_174813_aQ().func_72326_a(box))
                continue;
            T t = type.cast(entity);
            if (filter == null || filter.apply(t))
                list.add(t);
        }
        return list;
    }

    /** Updates every entity and ticking tile entity once, then drops the dead entities. */
    public void func_72939_s()
    {
        for (Entity entity : new ArrayList<Entity>(field_72996_f))
            if (!entity.field_70128_L)
            {
                entity.func_70071_h_();
                if (entity.func_184187_bx() != null)
                    entity.func_184187_bx().func_184232_k(entity);
            }
        field_72996_f.removeIf(entity -> entity.field_70128_L);
        for (TileEntity tile : new ArrayList<TileEntity>(field_175730_i))
            if (!tile.func_145837_r())
                ((ITickable) tile).func_73660_a();
    }

    /** The first block (not air, not liquid) the segment from a to b meets, or null. */
    public net.minecraft.util.math.RayTraceResult func_72933_a(net.minecraft.util.math.Vec3d a, net.minecraft.util.math.Vec3d b)
    {
        double len = a.func_72438_d(b);
        // Samples the segment every 0.05 blocks (a length of 1 gives 20 steps, 21 points) and
        // tests a full cube at each block, so the game's per-block bounds are not used and a
        // clipped corner can be missed.
        int steps = Math.max(1, (int) Math.ceil(len / 0.05D));
        BlockPos last = null;
        for (int i = 0; i <= steps; i++)
        {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(a.field_72450_a + (b.field_72450_a - a.field_72450_a) * t, a.field_72448_b + (b.field_72448_b - a.field_72448_b) * t, a.field_72449_c + (b.field_72449_c - a.field_72449_c) * t);
            if (pos.equals(last))
                continue;
            last = pos;
            IBlockState state = func_180495_p(pos);
            if (state.func_177230_c() == Blocks.field_150350_a || state.func_185904_a().func_76224_d())
                continue;
            net.minecraft.util.math.RayTraceResult hit = new AxisAlignedBB(pos).func_72327_a(a, b);
            if (hit != null)
                return new net.minecraft.util.math.RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
        }
        return null;
    }

    /** The nearest player within the distance of the entity (any distance when negative), or null. */
    public EntityPlayer func_72890_a(Entity entity, double distance)
    {
        EntityPlayer best = null;
        for (EntityPlayer player : field_73010_i)
            if (!player.field_70128_L && (distance < 0 || player.func_70068_e(entity) < distance * distance) && (best == null || player.func_70068_e(entity) < best.func_70068_e(entity)))
                best = player;
        return best;
    }

    /** Plays a sound to the players near it: the stand-in plays nothing. */
    public void func_184148_a(EntityPlayer except, double x, double y, double z, net.minecraft.util.SoundEvent sound, net.minecraft.util.SoundCategory category, float volume, float pitch) { }

    /** Block updates waiting for their time: the position, the block and the world time they are due. */
    private final List<Object[]> pendingTicks = new ArrayList<Object[]>();

    /** Schedules the block's updateTick after the delay (scheduleUpdate). */
    /** The block updates due inside the box (a block's update lands on the x and z at the box's max edge), taken out when remove is set. */
    public List<NextTickListEntry> func_175712_a(net.minecraft.world.gen.structure.StructureBoundingBox box, boolean remove)
    {
        List<NextTickListEntry> list = new ArrayList<NextTickListEntry>();
        for (Object[] due : new ArrayList<Object[]>(pendingTicks))
        {
            BlockPos pos = (BlockPos) due[0];
            if (pos.func_177958_n() >= box.field_78897_a && pos.func_177958_n() < box.field_78893_d && pos.func_177952_p() >= box.field_78896_c && pos.func_177952_p() < box.field_78892_f)
            {
                NextTickListEntry entry = new NextTickListEntry(pos, (Block) due[1]);
                entry.field_77180_e = (Long) due[2];
                list.add(entry);
                if (remove)
                    pendingTicks.remove(due);
            }
        }
        return list;
    }

    /**
     * Drops the priority and never checks for a pending duplicate, unlike the game's server world,
     * which keeps one entry per position and block.
     */
    public void func_180497_b(BlockPos pos, Block block, int delay, int priority) { pendingTicks.add(new Object[] {pos.func_185334_h(), block, totalWorldTime + delay}); }

    /** Sends the changed block to the clients watching it: the stand-in has no clients. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { }

    public void func_175704_b(BlockPos from, BlockPos to) { }

    public void func_175646_b(BlockPos pos, TileEntity tile) { }

    /** Tells comparators beside the block that its output changed: the stand-in has none of its own. */
    public void func_175666_e(BlockPos pos, Block block) { }

    public void func_180496_d(BlockPos pos, Block block) { }

    public void func_175715_c(int breakerId, BlockPos pos, int progress) { }

    public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data) { }

    public void func_175688_a(net.minecraft.util.EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) { }

    /** The weak power the neighbour on that side gives into pos. */
    public int func_175651_c(BlockPos pos, net.minecraft.util.EnumFacing side)
    {
        // Reads only the block's weak power, unlike the game, which for a normal solid block
        // returns the strongest power driven into it instead.
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().func_180656_a(state, this, pos, side);
    }

    /** The strongest redstone power reaching the block from any side (isBlockIndirectlyGettingPowered). */
    public int func_175687_A(BlockPos pos)
    {
        int power = 0;
        for (net.minecraft.util.EnumFacing side : net.minecraft.util.EnumFacing.field_82609_l)
            power = Math.max(power, func_175651_c(pos.func_177972_a(side), side));
        return power;
    }

    public void func_72835_b()
    {
        totalWorldTime++;
        if (field_72986_A != null)
            field_72986_A.func_82572_b(totalWorldTime);
        // Runs each due update in queue order with no cap, unlike the game, which runs at most
        // 65536 per tick, sorted by due time then priority.
        for (Object[] due : new ArrayList<Object[]>(pendingTicks))
        {
            if ((Long) due[2] > totalWorldTime)
                continue;
            pendingTicks.remove(due);
            IBlockState state = func_180495_p((BlockPos) due[0]);
            if (state.func_177230_c() == due[1])
                state.func_177230_c().func_180650_b(this, (BlockPos) due[0], state, field_73012_v);
        }
    }

    /** True when a block of that material is inside the box. */
    public boolean func_72875_a(AxisAlignedBB bb, Material material)
    {
        for (int x = (int) Math.floor(bb.field_72340_a); x < Math.ceil(bb.field_72336_d); x++)
            for (int y = (int) Math.floor(bb.field_72338_b); y < Math.ceil(bb.field_72337_e); y++)
                for (int z = (int) Math.floor(bb.field_72339_c); z < Math.ceil(bb.field_72334_f); z++)
                    if (func_180495_p(new BlockPos(x, y, z)).func_185904_a() == material)
                        return true;
        return false;
    }

    /** Pushes the entity along the current of that liquid in the box (towards open sides); true when the box holds it. */
    public boolean func_72918_a(AxisAlignedBB bb, Material material, Entity entity)
    {
        boolean found = false;
        double flowX = 0, flowZ = 0;
        for (int x = (int) Math.floor(bb.field_72340_a); x < Math.ceil(bb.field_72336_d); x++)
            for (int y = (int) Math.floor(bb.field_72338_b); y < Math.ceil(bb.field_72337_e); y++)
                for (int z = (int) Math.floor(bb.field_72339_c); z < Math.ceil(bb.field_72334_f); z++)
                {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (func_180495_p(pos).func_185904_a() != material)
                        continue;
                    found = true;
                    // The push comes only from which sides are open, not from the liquid's levels
                    // as in the game.
                    for (net.minecraft.util.EnumFacing side : net.minecraft.util.EnumFacing.field_176754_o)
                    {
                        Material other = func_180495_p(pos.func_177972_a(side)).func_185904_a();
                        if (other != material && !other.func_76230_c())
                        {
                            flowX += side.func_82601_c();
                            flowZ += side.func_82599_e();
                        }
                    }
                }
        double length = Math.sqrt(flowX * flowX + flowZ * flowZ);
        if (length > 0)
        {
            entity.field_70159_w += flowX / length * 0.014D;
            entity.field_70179_y += flowZ / length * 0.014D;
        }
        return found;
    }

    /** A sound heard only by this client's player; the server's world plays none. */
    public void func_184134_a(double x, double y, double z, net.minecraft.util.SoundEvent sound, net.minecraft.util.SoundCategory category, float volume, float pitch, boolean distanceDelay) { }
}
