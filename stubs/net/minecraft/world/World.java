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
public abstract class World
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

    protected World(WorldProvider provider, boolean client)
    {
        this.field_73011_w = provider;
        this.field_72995_K = client;
        provider.func_76558_a(this);
    }

    public MinecraftServer func_73046_m() { return server; }

    public GameRules func_82736_K() { return gameRules; }

    public long func_82737_E() { return totalWorldTime; }

    public long func_72820_D() { return totalWorldTime; }

    public boolean func_175701_a(BlockPos pos) { return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256; }

    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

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
        else if (oldTile != null && oldTile.shouldRefresh(this, pos, oldState, newState))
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

    /** Pushes the entity with the liquid's current; true when the entity is in the material. The stand-in has no currents. */
    public boolean func_72918_a(AxisAlignedBB box, Material material, Entity entity)
    {
        return false;
    }

    /** Updates every entity and ticking tile entity once, then drops the dead entities. */
    public void func_72939_s()
    {
        for (Entity entity : new ArrayList<Entity>(field_72996_f))
            if (!entity.field_70128_L)
                entity.func_70071_h_();
        field_72996_f.removeIf(entity -> entity.field_70128_L);
        for (TileEntity tile : new ArrayList<TileEntity>(field_175730_i))
            if (!tile.func_145837_r())
                ((ITickable) tile).func_73660_a();
    }

    public void func_72835_b()
    {
        totalWorldTime++;
    }
}
