// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

/** Tickets that keep chunks loaded, each owned by a mod that must have set a callback first. */
public class ForgeChunkManager
{
    public enum Type { NORMAL, ENTITY }

    /** Told of the mod's saved tickets when their world loads. */
    public interface LoadingCallback
    {
        void ticketsLoaded(List<Ticket> tickets, World world);
    }

    public static class Ticket
    {
        private final Object mod;
        public final World world;
        private final NBTTagCompound modData = new NBTTagCompound();
        private final Set<ChunkPos> chunks = new LinkedHashSet<ChunkPos>();

        Ticket(Object mod, World world)
        {
            this.mod = mod;
            this.world = world;
        }

        public NBTTagCompound getModData() { return modData; }

        public Set<ChunkPos> getChunkList() { return chunks; }
    }

    private static final Map<Object, LoadingCallback> callbacks = new HashMap<Object, LoadingCallback>();
    private static final List<Ticket> tickets = new ArrayList<Ticket>();

    public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) { callbacks.put(mod, callback); }

    public static Ticket requestTicket(Object mod, World world, Type type)
    {
        if (!callbacks.containsKey(mod))
            throw new RuntimeException("Invalid ticket request: the mod has not set a LoadingCallback");
        // Forge returns null once the mod reaches its ticket limit; this stub has no limit.
        Ticket ticket = new Ticket(mod, world);
        tickets.add(ticket);
        return ticket;
    }

    public static void releaseTicket(Ticket ticket) { tickets.remove(ticket); }

    /**
     * There is no cap on chunks per ticket here; Forge drops the oldest chunk past the ticket's
     * depth.
     */
    public static void forceChunk(Ticket ticket, ChunkPos chunk) { ticket.chunks.add(chunk); }

    /** The chunks that the world's tickets keep loaded. */
    public static Set<ChunkPos> getPersistentChunksFor(World world)
    {
        Set<ChunkPos> chunks = new LinkedHashSet<ChunkPos>();
        for (Ticket ticket : tickets)
            if (ticket.world == world)
                chunks.addAll(ticket.chunks);
        return chunks;
    }

    /** What Forge does when the world loads again: each mod gets its saved tickets back (data and chunks) through its callback, which keeps or releases them. */
    public static void loadTickets(World world)
    {
        Map<Object, List<Ticket>> saved = new HashMap<Object, List<Ticket>>();
        for (Ticket ticket : new ArrayList<Ticket>(tickets))
        {
            if (ticket.world != world)
                continue;
            tickets.remove(ticket);
            Ticket loaded = new Ticket(ticket.mod, world);
            loaded.modData.func_179237_a(ticket.modData);
            loaded.chunks.addAll(ticket.chunks);
            tickets.add(loaded);
            if (!saved.containsKey(ticket.mod))
                saved.put(ticket.mod, new ArrayList<Ticket>());
            saved.get(ticket.mod).add(loaded);
        }
        for (Map.Entry<Object, List<Ticket>> entry : saved.entrySet())
            callbacks.get(entry.getKey()).ticketsLoaded(entry.getValue(), world);
    }
}
