// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.world.World;

/** The beacon block: glass that holds a beacon. */
public class BlockBeacon extends BlockContainer
{
    /**
     * Renders INVISIBLE here, MODEL in the game.
     */
    public BlockBeacon()
    {
        super(Material.field_151592_s);
        func_149711_c(3.0F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) { return new TileEntityBeacon(); }
}
