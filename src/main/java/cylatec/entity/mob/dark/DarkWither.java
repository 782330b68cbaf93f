/*
 * A wither subclass that reruns the parent's attribute setup and then rescales one base value.
 */
package cylatec.entity.mob.dark;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.world.World;

/**
 * The Dark Aether's twin of Wither, with twice its health.
 */
public class DarkWither extends EntityWither
{
	public DarkWither(World world)
	{
		super(world);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Doubles the base value that super set, so super must run first. For example, a base of
		// 300 becomes 600.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 2.0D);
	}
}
