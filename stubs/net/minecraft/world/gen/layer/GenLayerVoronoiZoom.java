// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen.layer;

/** The last step to block resolution: each parent cell becomes 4 by 4 blocks. */
public class GenLayerVoronoiZoom extends GenLayerZoom
{
    /**
     * These are plain 4 by 4 copies; the game jitters the cell borders.
     */
    public GenLayerVoronoiZoom(long baseSeed, GenLayer parent) { super(baseSeed, parent, 4); }
}
