package cylatec.api.block;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block that reacts to being hit by the mod's beams and bombs.
 */
public interface IBlockDamageable
{
	/**
	 * @param damageType the damage type of the beam or bomb
	 * @param entity the entity that fired it, or null
	 */
	public void damaged(World world, BlockPos pos, int damageType, EntityLivingBase entity);
}
