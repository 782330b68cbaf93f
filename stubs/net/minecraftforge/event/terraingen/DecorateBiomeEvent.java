// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class DecorateBiomeEvent extends Event
{
    public final World world;
    public final Random rand;
    public final BlockPos pos;

    public DecorateBiomeEvent(World world, Random rand, BlockPos pos)
    {
        this.world = world;
        this.rand = rand;
        this.pos = pos;
    }

    public static class Pre extends DecorateBiomeEvent
    {
        public Pre(World world, Random rand, BlockPos pos) { super(world, rand, pos); }
    }

    public static class Post extends DecorateBiomeEvent
    {
        public Post(World world, Random rand, BlockPos pos) { super(world, rand, pos); }
    }

    /** One feature about to be placed; a DENY result skips it. */
    @Event.HasResult
    public static class Decorate extends DecorateBiomeEvent
    {
        public enum EventType { CLAY, GRASS, LAKE_WATER, SAND, SAND_PASS2, TREE, CUSTOM }

        public final EventType type;

        public Decorate(World world, Random rand, BlockPos pos, EventType type)
        {
            super(world, rand, pos);
            this.type = type;
        }
    }
}
