// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PopulateChunkEvent extends Event
{
    public final IChunkGenerator gen;
    public final World world;
    public final Random rand;
    public final int chunkX, chunkZ;
    public final boolean hasVillageGenerated;

    public PopulateChunkEvent(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated)
    {
        this.gen = gen;
        this.world = world;
        this.rand = rand;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.hasVillageGenerated = hasVillageGenerated;
    }

    public static class Pre extends PopulateChunkEvent
    {
        public Pre(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) { super(gen, world, rand, chunkX, chunkZ, hasVillageGenerated); }
    }

    public static class Post extends PopulateChunkEvent
    {
        public Post(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) { super(gen, world, rand, chunkX, chunkZ, hasVillageGenerated); }
    }

    /** One population step about to run; a DENY result skips it. */
    @Event.HasResult
    public static class Populate extends PopulateChunkEvent
    {
        /**
         * Forge's list has further types, such as DUNGEON, LAVA and ICE, that this stub leaves
         * out.
         */
        public enum EventType { ANIMALS, LAKE, CUSTOM }

        public final EventType type;

        public Populate(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated, EventType type)
        {
            super(gen, world, rand, chunkX, chunkZ, hasVillageGenerated);
            this.type = type;
        }
    }
}
