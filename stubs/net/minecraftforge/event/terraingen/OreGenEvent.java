// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class OreGenEvent extends Event
{
    public final World world;
    public final Random rand;
    public final BlockPos pos;

    public OreGenEvent(World world, Random rand, BlockPos pos)
    {
        this.world = world;
        this.rand = rand;
        this.pos = pos;
    }

    public static class Pre extends OreGenEvent
    {
        public Pre(World world, Random rand, BlockPos pos) { super(world, rand, pos); }
    }

    public static class Post extends OreGenEvent
    {
        public Post(World world, Random rand, BlockPos pos) { super(world, rand, pos); }
    }

    /** One ore about to be generated; a DENY result skips it. */
    @Event.HasResult
    public static class GenerateMinable extends OreGenEvent
    {
        /**
         * Forge's list has further types, such as EMERALD, QUARTZ and SILVERFISH, that this stub
         * leaves out.
         */
        public enum EventType { COAL, DIAMOND, DIRT, GOLD, GRAVEL, IRON, LAPIS, REDSTONE, CUSTOM }

        public final EventType type;
        public final WorldGenerator generator;

        public GenerateMinable(World world, Random rand, WorldGenerator generator, BlockPos pos, EventType type)
        {
            super(world, rand, pos);
            this.generator = generator;
            this.type = type;
        }
    }
}
