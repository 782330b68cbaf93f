/*
 * Minecraft Teleporter whose placement override keeps the entity's two other coordinates, puts
 * 255.0 in the middle one with pitch 0, and zeroes three fields; the time-based hook is left
 * empty.
 */
package cylatec.api;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class BasicTeleporter extends Teleporter {
	public BasicTeleporter(WorldServer world) {
		super(world);
	}

	@Override
	public void func_180266_a(Entity entityIn, float rotationYaw) {
		entityIn.func_70012_b(entityIn.field_70165_t, 255.0D, entityIn.field_70161_v, rotationYaw, 0.0F);
        entityIn.field_70179_y = 0.0f;
        entityIn.field_70181_x = 0.0f;
        entityIn.field_70159_w = 0.0f;
	}

	@Override
	public void func_85189_a(long time) {
		// do nothing
	}
}
