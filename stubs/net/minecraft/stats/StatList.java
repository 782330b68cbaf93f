// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class StatList
{
    /**
     * A stat is made for any block asked for; the game gives null for blocks without a mining
     * stat.
     */
    private static final Map<Block, StatBase> mineBlock = new HashMap<Block, StatBase>();

    /** The count of this block mined. */
    public static StatBase func_188055_a(Block block) { return mineBlock.computeIfAbsent(block, b -> new StatBase("stat.mineBlock." + b.getRegistryName())); }
}
