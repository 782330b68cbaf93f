/*
 * Defines a Dark Aether cave spider that keeps vanilla behaviour but doubles its max health.
 */
package cylatec.entity.mob.dark;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.world.World;

/**
 * The Dark Aether's twin of CaveSpider, with twice its health.
 */
public class DarkCaveSpider extends EntityCaveSpider
{
	public DarkCaveSpider(World world)
	{
		super(world);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// This reads the base max health set by super and doubles it, so the vanilla 12 becomes
		// 24.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 2.0D);
	}
}
