/*
 * Gives each beam renderer a shared look for the echo visor: when the visor mode is echo, the beam
 * is drawn as a blended cube with the echo texture instead of its own model. func_76986_a moves to
 * the beam, chooses between the cube and the subclass's render, and pops the matrix on both paths.
 */
package cylatec.client.renderers.entity.projectile;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.ShaderRegistry;

import cylatec.client.ClientProxy;
import cylatec.client.MetroidClientEventHandler;
import cylatec.entity.projectile.ISpecialEcho;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public abstract class RenderBeamBase extends Render {

    protected RenderBeamBase(RenderManager renderManager) {
        super(renderManager);
    }

    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/echo.png");

    @Override
    public void func_76986_a(Entity beam, double x, double y, double z, float yaw, float partialTickTime) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);

        // The cube is skipped only for an ISpecialEcho beam whose doesEcho() returns false. Every
        // other beam gets the cube, whether or not it implements ISpecialEcho.
        if(MetroidClientEventHandler.visormode == ClientProxy.echo && !(beam instanceof ISpecialEcho && !((ISpecialEcho) beam).doesEcho())) {

            GL11.glEnable(GL11.GL_BLEND);
            // Yaw blends field_70126_B toward field_70177_z by partialTickTime, so the cube turns
            // smoothly between ticks.
            GL11.glRotatef(beam.field_70126_B + (beam.field_70177_z - beam.field_70126_B) * partialTickTime, 0.0f, 1.0f, 0.0f);
            GL11.glRotatef(beam.field_70127_C + (beam.field_70125_A - beam.field_70127_C) * partialTickTime, -1.0f, 0.0f, 0.0f);

            // specialData is set to 1 just before the cube and back to 0 right after it, so the
            // flag covers only this one draw.
            if(ShaderRegistry.shadersActive) GLSLHelper.uniform1i(MetroidClientEventHandler.specialData, 1);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
            Tessellator t = Tessellator.func_178181_a();

            ClientUtil.drawBoxTex(-.5D, -.5D, .5D, .5D, 0D, 0D, 0D, 1D, 1D, t);

            if(ShaderRegistry.shadersActive) GLSLHelper.uniform1i(MetroidClientEventHandler.specialData, 0);
            GL11.glDisable(GL11.GL_BLEND);
        } else this.render(beam, yaw, partialTickTime);

        GL11.glPopMatrix();
    }

    /**
     * Called inside func_76986_a's pushed matrix with the origin already at the beam. yaw and
     * partialTickTime are passed through unchanged.
     */
    abstract public void render(Entity beam, float yaw, float partialTickTime);
}
