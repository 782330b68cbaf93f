/*
 * Draws an EntityRope by passing its render position, raised by 0.125, together with its dx, dy,
 * dz offsets and slack, to ClientUtil.renderRope.
 */
package cylatec.client.renderers.entity;

import cylatec.entity.item.EntityRope;
import cylatec.utils.ClientUtil;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderRope extends Render {
	
	public RenderRope(RenderManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_76986_a(Entity entity, double posX, double posY,
			double posZ, float entityYaw, float partialTicks) {
		
		// Any other entity type is skipped.
		if(!(entity instanceof EntityRope)) return;
		EntityRope e = (EntityRope) entity;
		
		ClientUtil.renderRope(posX, posY+ 0.125D, posZ, e.dx, e.dy, e.dz, e.slack);
		
	}
	
	/**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     *  
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
    	// No texture location is returned; the draw method above never asks for one.
    	return null;
    }

}
