/*
 * Draws the tallon metroid through the base living-entity renderer, with one model and texture
 * shared by every instance, and wraps that call in GL state changes for the flip and the
 * see-through look.
 */
package cylatec.entity.mob.tallonmetroid.client;

import cylatec.entity.mob.tallonmetroid.common.EntityTallonMetroid;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderMetroid extends RenderLiving<EntityTallonMetroid>
{

    public static final ResourceLocation Metroid_texture = new ResourceLocation("mc3", "textures/entities/metroids/tallon_metroid.png");
    /**
     * Static, so every renderer instance poses and draws the same model object.
     */
    public static ModelMetroid modelMetroid = new ModelMetroid();
    /**
     * Public and mutable; at 0 the translate below moves nothing.
     */
    public static float modelHeight = 0.00F;

    public RenderMetroid(RenderManager renderManager)
    {
        super(renderManager, modelMetroid, 1.0F);
    }

    @Override
    public void func_76986_a(EntityTallonMetroid entity, double x, double y, double z, float yaw, float partial)
    {
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glPushMatrix();
        // Culling is off so faces seen from behind still draw; it is turned back on after the base
        // render.
        GL11.glDisable(GL11.GL_CULL_FACE);
        // Together the two half turns flip the frame before the base render, so the base render's
        // own transforms happen inside it.
        GL11.glRotatef(180, 0, 1, 0);
        GL11.glRotatef(180, 0, 0, 1);
        GL11.glTranslatef(0, modelHeight, 0);
        super.func_76986_a(entity, x, y, z, yaw, partial);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthMask(false);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityTallonMetroid metroid)
    {
    	return Metroid_texture;
    }
}
