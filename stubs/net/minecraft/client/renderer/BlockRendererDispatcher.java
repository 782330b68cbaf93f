// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Draws block models; a no-op here. */
public class BlockRendererDispatcher
{
	public boolean func_175018_a(IBlockState state, BlockPos pos, IBlockAccess world, VertexBuffer buffer) { return false; }
}
