package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * The mod's one-block world, in Minecraft's package: a falling block's tile entity lives here
 * while it falls. It holds only state and tile at pos; everywhere else is air.
 */
public class EmptyWorld extends World {

	/**
	 * Entries are held until removeinvalid drops them.
	 */
	private static final Map<World, EmptyWorld> bypasses = new HashMap<World, EmptyWorld>();

	public final World world;
	public IBlockState state;
	public TileEntity tile;
	public BlockPos pos;

	private EmptyWorld(World world) {
		super(world);
		this.world = world;
		this.field_72986_A = world.field_72986_A;
	}

	/** The one-block world of a world, one per world. */
	public static EmptyWorld getBypass(World world) {
		// A one-block world is its own, so it is never wrapped twice.
		if (world instanceof EmptyWorld)
			return (EmptyWorld) world;
		synchronized (bypasses) {
			EmptyWorld bypass = bypasses.get(world);
			if (bypass == null)
				bypasses.put(world, bypass = new EmptyWorld(world));
			return bypass;
		}
	}

	/** Drops the one-block worlds of server worlds that the server no longer runs. */
	public static void removeinvalid() {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		// With no server running, every world without field_72995_K is dropped.
		List<World> loaded = server == null ? new ArrayList<World>() : new ArrayList<World>(Arrays.asList(server.field_71305_c));
		synchronized (bypasses) {
			// Worlds with field_72995_K set are never dropped here.
			bypasses.keySet().removeIf(w -> !w.field_72995_K && !loaded.contains(w));
		}
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		// A null state reads as air, even at pos.
		return this.state != null && pos.equals(this.pos) ? this.state : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		// tile may be null at pos; everywhere else the result is always null.
		return pos.equals(this.pos) ? this.tile : null;
	}
}
