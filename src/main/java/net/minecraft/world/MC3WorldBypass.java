/*
 * A read at a position first asks the backing world for a TileEntityImitation there; when one
 * imitates a block other than air, the view answers with its stored state and tile, and otherwise
 * with the backing world's own. Block and tile writes at an imitation's position go into that
 * imitation instead. The long run of one-line overrides hands time, rules, entities, sounds,
 * updates and particles straight to the backing world. getBypass caches one view per world in a
 * static map guarded by its own lock, and removeinvalid prunes that map.
 */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.base.Predicate;

import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * The mod's own view of a world, in Minecraft's package: where an imitation tile imitates a block,
 * it shows that block and its simulated tile entity, and writes there go to the imitation tile.
 * Everything else goes to the world behind it.
 */
public class MC3WorldBypass extends World {

	/**
	 * Entries hold their worlds strongly and stay until removeinvalid drops them.
	 */
	private static final Map<World, MC3WorldBypass> bypasses = new HashMap<World, MC3WorldBypass>();

	public final World world;

	private MC3WorldBypass(World world) {
		super(world);
		this.world = world;
	}

	/** The bypass of a world, one per world (a bypass is its own). */
	public static MC3WorldBypass getBypass(World world) {
		// A view passed in is returned as is, so views never wrap views.
		if (world instanceof MC3WorldBypass)
			return (MC3WorldBypass) world;
		MC3WorldBypass bypass;
		synchronized (bypasses) {
			bypass = bypasses.get(world);
			if (bypass == null)
				bypasses.put(world, bypass = new MC3WorldBypass(world));
		}
		// Done on every call, outside the lock: the view takes the world's random generator and a
		// fresh copy of its player list, so both match the world at the moment of the call.
		bypass.field_73012_v = world.field_73012_v;
		bypass.field_73010_i.clear();
		bypass.field_73010_i.addAll(world.field_73010_i);
		return bypass;
	}

	/** Drops the bypasses of server worlds that the server no longer runs. */
	public static void removeinvalid() {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		List<World> loaded = server == null ? new ArrayList<World>() : new ArrayList<World>(Arrays.asList(server.field_71305_c));
		synchronized (bypasses) {
			// Client worlds are never dropped here; a server world is dropped when there is no
			// server or the server no longer lists it.
			bypasses.keySet().removeIf(w -> !w.field_72995_K && !loaded.contains(w));
		}
	}

	/** The imitation tile at pos, or null. */
	private TileEntityImitation imitation(BlockPos pos) {
		// Asks the backing world, not this view, so the real imitation tile is found.
		TileEntity tile = this.world.func_175625_s(pos);
		return tile instanceof TileEntityImitation ? (TileEntityImitation) tile : null;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		TileEntityImitation tile = this.imitation(pos);
		// An imitation holding air is see-through: the backing world's own block at that spot is
		// returned.
		if (tile != null && tile.getBlockState().func_177230_c() != Blocks.field_150350_a)
			return tile.getBlockState();
		return this.world.func_180495_p(pos);
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		TileEntityImitation tile = this.imitation(pos);
		// Same test as for the state, so a caller never sees an imitated state paired with the
		// real tile.
		if (tile != null && tile.getBlockState().func_177230_c() != Blocks.field_150350_a)
			return tile.getTileEntity();
		return this.world.func_175625_s(pos);
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		// Goes through this view's state, so an imitated block counts as not air.
		IBlockState state = this.func_180495_p(pos);
		return state.func_177230_c().isAir(state, this, pos);
	}

	@Override
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		// Unlike reads, any imitation takes the write, even one holding air; flags are ignored, no
		// update is sent and the result is always true.
		TileEntityImitation tile = this.imitation(pos);
		if (tile == null)
			return this.world.func_180501_a(pos, state, flags);
		tile.setBlockState(state);
		return true;
	}

	@Override
	public void func_175690_a(BlockPos pos, TileEntity tile) {
		TileEntityImitation imitation = this.imitation(pos);
		if (imitation != null)
			imitation.SetTileEntity(tile);
		else
			this.world.func_175690_a(pos, tile);
	}

	@Override
	public void func_175713_t(BlockPos pos) {
		TileEntityImitation imitation = this.imitation(pos);
		// Removing a tile here empties the imitation's tile but leaves the imitation itself in
		// place.
		if (imitation != null)
			imitation.SetTileEntity(null);
		else
			this.world.func_175713_t(pos);
	}

	/**
	 * Server, world info, rules, time and difficulty all come from the backing world.
	 */
	@Override public MinecraftServer func_73046_m() { return this.world.func_73046_m(); }
	@Override public net.minecraft.world.storage.WorldInfo func_72912_H() { return this.world.func_72912_H(); }
	@Override public GameRules func_82736_K() { return this.world.func_82736_K(); }
	@Override public long func_82737_E() { return this.world.func_82737_E(); }
	@Override public long func_72820_D() { return this.world.func_72820_D(); }
	@Override public EnumDifficulty func_175659_aa() { return this.world.func_175659_aa(); }
	@Override public void func_175685_c(BlockPos pos, Block changed) { this.world.func_175685_c(pos, changed); }
	@Override public void func_190524_a(BlockPos pos, Block changed, BlockPos from) { this.world.func_190524_a(pos, changed, from); }
	/**
	 * Entities are spawned, removed and looked up in the backing world; entity queries skip the
	 * imitation logic.
	 */
	@Override public boolean func_72838_d(Entity entity) { return this.world.func_72838_d(entity); }
	@Override public void func_72900_e(Entity entity) { this.world.func_72900_e(entity); }
	@Override public void func_72973_f(Entity entity) { this.world.func_72973_f(entity); }
	@Override public Entity func_73045_a(int id) { return this.world.func_73045_a(id); }
	@Override public void func_72960_a(Entity entity, byte state) { this.world.func_72960_a(entity, state); }
	@Override public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) { return this.world.func_72839_b(except, box); }
	@Override public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) { return this.world.func_175647_a(type, box, filter); }
	@Override public EntityPlayer func_72890_a(Entity entity, double distance) { return this.world.func_72890_a(entity, distance); }
	@Override public void func_184148_a(EntityPlayer except, double x, double y, double z, net.minecraft.util.SoundEvent sound, net.minecraft.util.SoundCategory category, float volume, float pitch) { this.world.func_184148_a(except, x, y, z, sound, category, volume, pitch); }
	@Override public void func_180497_b(BlockPos pos, Block block, int delay, int priority) { this.world.func_180497_b(pos, block, delay, priority); }
	/**
	 * Block-change notices go to the backing world at the same position.
	 */
	@Override public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { this.world.func_184138_a(pos, oldState, newState, flags); }
	@Override public void func_175646_b(BlockPos pos, TileEntity tile) { this.world.func_175646_b(pos, tile); }
	@Override public void func_175666_e(BlockPos pos, Block block) { this.world.func_175666_e(pos, block); }
	@Override public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data) { this.world.func_180498_a(player, type, pos, data); }
	@Override public void func_175688_a(net.minecraft.util.EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) { this.world.func_175688_a(type, x, y, z, dx, dy, dz, params); }
}
