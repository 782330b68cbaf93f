/*
 * Draws the charged plasma bolt's own look, for RenderBeamBase to use when it does not draw the
 * echo cube. render binds the plasma texture and aims the matrix along the bolt's blended yaw and
 * pitch. It shrinks a grid of -128 to 128 by -4 to 4 units into blocks, then sends the same batch
 * of quads four times, each time 90 degrees further round X. It pops its own matrix push before
 * returning.
 */
package cylatec.client.renderers.entity.projectile;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * RenderBeamBase.func_76986_a has already translated to the bolt and ruled out the echo cube when
 * it calls render here.
 */
public class RenderChargedPlasmaBolt extends RenderBeamBase {

    public RenderChargedPlasmaBolt(RenderManager renderManager) {
        super(renderManager);
    }

    /**
     * One texture shared by all instances, returned by func_110775_a and bound through
     * func_180548_c.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entityplasmabolt.png");

    /**
     * The entity argument is not read, so every bolt gets this one texture.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }

    /**
     * Runs inside RenderBeamBase's push, with the origin at the bolt. The texture is bound before
     * this method's own push because binding is not stored on the matrix stack.
     */
    @Override
    public void render(Entity entity, float yaw, float partialTickTime) {
        this.func_180548_c(entity);
        GL11.glPushMatrix();
        // Yaw blends field_70126_B toward field_70177_z by the frame fraction. The -90 degrees puts
        // X, along which the quads run, onto the heading.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTickTime - 90.0f, 0.0f, 1.0f, 0.0f);
        // Pitch blends field_70127_C toward field_70125_A by partialTickTime. Turning about Z
        // after the yaw tilts the quads' length up or down.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTickTime, 0.0f, 0.0f, 1.0f);
        Tessellator tessellator = Tessellator.func_178181_a();
        byte frame = 0;
        // u covers 0 to 0.5, half the texture's width.
        float uMin = 0.0f;
        float uMax = 0.5f;
        // With frame at 0, v0 = 0/32 = 0 and v1 = 5/32 = 0.15625, a band at the top 5/32 of the
        // texture.
        float v0 = (0 + frame * 10) / 32.0f;
        float v1 = (5 + frame * 10) / 32.0f;
        float offsetX = 0.0f;
        float lengthSpan = 0.15625f;
        float v2 = (5 + frame * 10) / 32.0f;
        float v3 = (10 + frame * 10) / 32.0f;
        // One grid unit becomes 0.05625 blocks. So the length of 256 units is 14.4 blocks and the
        // height of 8 units is 0.45 blocks.
        float scale = 0.05625f;
        // GL_RESCALE_NORMAL keeps normals unit length under the scale below. It is
        // turned off after the loop.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        float wobble = 0.0f;
        if (wobble > 0.0f) {
            float wobbleAngle = -MathHelper.func_76126_a(wobble * 3.0f) * wobble;
            GL11.glRotatef(wobbleAngle, 0.0f, 0.0f, 1.0f);
        }
        // Base tilt about X. After the loop's turns, the four batches sit at 135, 225, 315 and 405
        // (the same as 45) degrees.
        GL11.glRotatef(45.0f, 1.0f, 0.0f, 0.0f);
        GL11.glScalef(scale, scale, scale);
        // Given after the scale, so the -4 is in grid units: 4 * 0.05625 = 0.225 blocks toward
        // negative X.
        GL11.glTranslatef(-4.0f, 0.0f, 0.0f);
        // Buffer of the shared tessellator, filled and drawn once per pass.
        VertexBuffer buf = tessellator.func_178180_c();
        // Four passes over identical vertex data. Only the added 90-degree turn differs between
        // them.
        for (int i = 0; i < 4; ++i) {
            // Each turn adds to the ones before it inside the push, so pass i ends up at 45 + 90 *
            // (i + 1) degrees. The final pop clears them all.
            GL11.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
            // The current normal for the whole batch, since field_181707_g stores no per-vertex
            // normal.
            GL11.glNormal3f(0.0f, 0.0f, scale);
            // 7 is GL_QUADS. Each func_181675_d ends a vertex with a position and a texture
            // coordinate, and every four vertices form one quad.
            buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
            // 14 quads per pass lie on the -128..128 by -4..4 grid at z of -1, 0 or 1. Each quad
            // maps its four vertices to (uMin, v0), (uMax, v0), (uMax, v1), (uMin, v1) in order.
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, 1.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 1.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 1.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, 4.0, 1.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, -1.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, -1.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, 4.0, -1.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, 4.0, -1.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, 0.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, 4.0, 0.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, 0.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, 0.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, 4.0, 0.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, 0.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, 4.0, 0.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, 4.0, 0.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, 0.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, 4.0, 0.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, 4.0, 0.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, 4.0, 0.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, 4.0, 0.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, 4.0, 0.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(128.0, 4.0, 0.0).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0, 4.0, 0.0).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0, -4.0, 0.0).func_187315_a((double)uMin, (double)v1).func_181675_d();
            // Draws and closes this pass's batch. It must come before the next func_181668_a opens
            // a new one.
            tessellator.func_78381_a();
        }
        // Turned off only after the last pass, so it covers all four batches and nothing drawn
        // later.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        // Matches the push at the top of render, dropping yaw, pitch, tilt, scale, shift and all
        // pass turns.
        GL11.glPopMatrix();
    }
}
