// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A chest; the stand-in does not join two chests into one. */
public class BlockChest extends BlockContainer
{
    public BlockChest()
    {
        super(Material.field_151575_d);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) { return new TileEntityChest(); }

    @Override
    public EnumBlockRenderType func_149645_b(net.minecraft.block.state.IBlockState state) { return EnumBlockRenderType.ENTITYBLOCK_ANIMATED; }

    /** The inventory a hopper or pipe sees at pos (getContainer). */
    public IInventory func_189418_a(World world, BlockPos pos, boolean allowBlocking)
    {
        // Ignores allowBlocking; the game gives null if false and blocked.
        TileEntity tile = world.func_175625_s(pos);
        return tile instanceof TileEntityChest ? (TileEntityChest) tile : null;
    }
}
