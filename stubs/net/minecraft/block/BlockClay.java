// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockClay extends Block
{
    public BlockClay() { super(Material.field_151571_B); }
}
