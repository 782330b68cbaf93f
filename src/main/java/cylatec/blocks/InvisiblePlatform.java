/*
 * An ImitationBlock whose only addition is supplying a TileEntityInvisiblePlatform from
 * func_149915_a.
 */
package cylatec.blocks;

import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class InvisiblePlatform extends ImitationBlock
{
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityInvisiblePlatform();
	}
}
