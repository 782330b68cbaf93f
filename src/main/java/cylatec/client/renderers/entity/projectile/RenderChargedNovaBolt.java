/*
 * Draws the charged nova bolt's own look as textured quads laid out on a grid of -128 to 128 by -4
 * to 4 units, for RenderBeamBase to use when it skips the echo cube. render binds the bolt
 * texture, turns to the bolt's blended yaw and pitch, and scales the grid down to blocks. It then
 * emits one batch of quads four times, turning a further 90 degrees about X before each batch. The
 * pushed matrix and GL_RESCALE_NORMAL are both undone before it returns.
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
 * RenderBeamBase.func_76986_a does the translate and the echo check, then calls render below with
 * the origin already at the bolt.
 */
public class RenderChargedNovaBolt extends RenderBeamBase {

	public RenderChargedNovaBolt(RenderManager renderManager) {
		super(renderManager);
	}
	
    /**
     * One texture shared by all instances. func_110775_a hands it to func_180548_c at the start of
     * render.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entitynovabolt.png");
    
    /**
     * Returns the same texture for any entity, and the argument is not read.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
    	return texture;
    }

	/**
	 * Expects the matrix to be translated to the bolt already. The texture is bound before the
	 * push because binding is not part of the matrix stack.
	 */
	@Override
	public void render(Entity entity, float yaw, float partialTickTime) {
		this.func_180548_c(entity);
		GL11.glPushMatrix();
		// Yaw blends field_70126_B toward field_70177_z by the frame fraction. The extra -90 degrees
		// lines up X, the axis the quads run along, with the heading.
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTickTime - 90.0F, 0.0F, 1.0F, 0.0F);
        // Pitch blends field_70127_C toward field_70125_A the same way and turns about Z. After
        // the yaw turn, this tips the quads' X axis up or down.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTickTime, 0.0F, 0.0F, 1.0F);
        Tessellator tessellator = Tessellator.func_178181_a();
        byte frame = 0;
        // u spans 0 to 0.5, the left half of the texture's width.
        float uMin = 0.0F;
        float uMax = 0.5F;
        // frame is fixed at 0, so v0 = 0/32 = 0 and v1 = 5/32 = 0.15625. Each quad samples the top
        // 5/32 of the texture's height.
        float v0 = (float)(0 + frame * 10) / 32.0F;
        float v1 = (float)(5 + frame * 10) / 32.0F;
        float offsetX = 0.0F;
        float lengthSpan = 0.15625F;
        float v2 = (float)(5 + frame * 10) / 32.0F;
        float v3 = (float)(10 + frame * 10) / 32.0F;
        // Converts grid units to blocks. X spans 256 units, and 256 * 0.05625 = 14.4 blocks. Y
        // spans 8 units, and 8 * 0.05625 = 0.45 blocks.
        float scale = 0.05625F;
        // glScalef below would otherwise shrink the glNormal3f normal by the same 0.05625 factor.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        float wobble = 0.0f;
        if (wobble > 0.0F)
        {
            float wobbleAngle = -MathHelper.func_76126_a(wobble * 3.0F) * wobble;
            GL11.glRotatef(wobbleAngle, 0.0F, 0.0F, 1.0F);
        }
        // The loop's four 90-degree turns start from this 45-degree base, so the batches sit at
        // 135, 225, 315 and 405 degrees about X. The last of these equals 45.
        GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(scale, scale, scale);
        // The translate is in scaled units, so the grid moves 4 * 0.05625 = 0.225 blocks toward
        // negative X along the bolt's axis.
        GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
        // Buffer of the shared tessellator. Each pass opens it with func_181668_a and closes it
        // with func_78381_a, so a batch is never left open.
        VertexBuffer buf = tessellator.func_178180_c();

        // Four passes over the same vertex data. Only the matrix changes between passes.
        for (int i = 0; i < 4; ++i)
        {
            // Turns pile up inside the push, so pass i sits at 45 + 90 * (i + 1) degrees.
            // glPopMatrix at the end drops all of them.
            GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            // The vertex format carries no normal, so this current normal applies to every vertex
            // in the batch.
            GL11.glNormal3f(0.0F, 0.0F, scale);
            // Mode 7 is GL_QUADS, and field_181707_g holds a position and a texture coordinate for
            // each vertex. Each run of four vertices, each ended by func_181675_d, makes one quad.
            buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
            // Each pass emits 14 quads, all inside the -128..128 by -4..4 grid at z of -1, 0 or 1.
            // Within each quad, u and v cycle through the corners (uMin, v0), (uMax, v0), (uMax,
            // v1), (uMin, v1) in that order.
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, 1.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 1.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 1.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, 1.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, -1.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, -1.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, -1.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, -1.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, 0.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, 0.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, 0.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, 0.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, 0.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, 0.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, 0.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, 0.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, 0.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, 0.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, 0.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, 0.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, 0.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, 0.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMin, (double)v0).func_181675_d();
            buf.func_181662_b(128.0D, 4.0D, 0.0D).func_187315_a((double)uMax, (double)v0).func_181675_d();
            buf.func_181662_b(-128.0D, 4.0D, 0.0D).func_187315_a((double)uMax, (double)v1).func_181675_d();
            buf.func_181662_b(128.0D, -4.0D, 0.0D).func_187315_a((double)uMin, (double)v1).func_181675_d();
            // Draws and closes the batch. This must happen before the next pass calls
            // func_181668_a to open a new one.
            tessellator.func_78381_a();
        }

        // Turned off only after all four passes, so it covers every batch and does not reach later
        // renderers.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		// Returns to the matrix RenderBeamBase translated. This drops the yaw, pitch, 45-degree
		// base, scale, shift and the 360 degrees of turns from the passes.
		GL11.glPopMatrix();
	}

}
