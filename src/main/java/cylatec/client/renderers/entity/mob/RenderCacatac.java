/*
 * Draws the Cacatac with ModelCacatac and chooses one of three textures according to the entity's
 * cacatac type.
 */
package cylatec.client.renderers.entity.mob;

import cylatec.client.models.entity.ModelCacatac;
import cylatec.entity.mob.EntityCacatac;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderCacatac extends RenderLiving {

	public RenderCacatac(RenderManager renderManager) {
		super(renderManager, new ModelCacatac(), 0.5F);
	}
	
	public static ResourceLocation[] textures = {

		new ResourceLocation("mc3", "textures/entities/cacatac_green.png"),
		new ResourceLocation("mc3", "textures/entities/cacatac_blue.png"),
		new ResourceLocation("mc3", "textures/entities/cacatac_red.png")
		
	};

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Type 0 is used for any other entity and for any type at or past the array length; for
		// example, a type of 3 falls back to textures[0].
		int type = 0;
		if(entity instanceof EntityCacatac) type = ((EntityCacatac) entity).getCacatacType();
		if(type >= textures.length) type = 0;
		return textures[type];
	}

}
