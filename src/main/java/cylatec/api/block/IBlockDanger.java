package cylatec.api.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block that may be dangerous to the player.
 */
public interface IBlockDanger
{
	/**
	 * May answer differently for each player and each position.
	 */
	public boolean isDanger(EntityPlayer player, World world, BlockPos pos);
}
