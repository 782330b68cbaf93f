// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Sand and gravel; the stand-in lets nothing fall. */
public class BlockFalling extends Block
{
    public BlockFalling() { this(Material.field_151595_p); }

    public BlockFalling(Material material) { super(material); }
}
