/*
 * A ghast subclass whose attribute setup runs the parent's setup and then rescales one base value.
 */
package cylatec.entity.mob.dark;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.world.World;

/**
 * The Dark Aether's twin of Ghast, with twice its health.
 */
public class DarkGhast extends EntityGhast
{
	public DarkGhast(World world)
	{
		super(world);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Reads the base value left by super and writes back twice that value, so a base of 10
		// becomes 20.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * 2.0D);
	}
}
