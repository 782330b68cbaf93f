/*
 * One pass pushes and hurts the entities in the cube reaching twice the size out from the point,
 * then, if asked, a ball of blocks is cleared. Impact falls linearly from 1 at the point to 0 at
 * the radius, so the cube's corners get nothing.
 */
package cylatec.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * An explosion that spares its exploder: everything within twice the size is pushed away by
 * knockback scaled by closeness, the exploder included (a bomb jump), while only the others take
 * damage.
 */
public class CustomExplosion
{
	public static void causeExplosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean breakBlocks, boolean hurtEntities, float knockback)
	{
		double radius = size * 2.0D;
		// Without an exploder the source names no one; with one, the damage is credited to the
		// exploder.
		DamageSource source = (exploder == null ? new DamageSource("explosion") : new EntityDamageSource("explosion.player", exploder)).func_94540_d();
		for (Entity entity : world.func_72839_b(null, new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius)))
		{
			double dx = entity.field_70165_t - x, dy = entity.field_70163_u + entity.func_70047_e() - y, dz = entity.field_70161_v - z;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			// Example: size 2 gives radius 4, and an entity 1 block away has impact 1 - 1/4 =
			// 0.75. This distance is to the feet, while the push direction uses the eyes.
			double impact = 1.0D - Math.sqrt(entity.func_70092_e(x, y, z)) / radius;
			// A zero eye distance is skipped so the push below never divides by zero.
			if (impact <= 0.0D || dist == 0.0D)
			{
				continue;
			}
			if (hurtEntities && entity != exploder)
			{
				// With impact 0.75 and radius 4: (0.5625 + 0.75) / 2 * 7 * 4 + 1 = 19.375,
				// truncated to 19.
				entity.func_70097_a(source, (float)((int)((impact * impact + impact) / 2.0D * 7.0D * radius + 1.0D)));
				if (flaming)
				{
					entity.func_70015_d(5);
				}
			}
			// The push runs along the unit vector from the point to the eyes.
			entity.field_70159_w += dx / dist * impact * knockback;
			entity.field_70181_x += dy / dist * impact * knockback;
			entity.field_70179_y += dz / dist * impact * knockback;
			entity.field_70133_I = true;
		}
		if (breakBlocks)
		{
			int r = (int)Math.ceil(radius);
			BlockPos center = new BlockPos(x, y, z);
			for (int i = -r; i <= r; i++)
			{
				for (int j = -r; j <= r; j++)
				{
					for (int k = -r; k <= r; k++)
					{
						BlockPos pos = center.func_177982_a(i, j, k);
						if (i * i + j * j + k * k <= radius * radius)
						{
							world.func_175698_g(pos);
						}
					}
				}
			}
		}
	}
}
