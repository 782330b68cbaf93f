/*
 * Draws a projectile as a flat textured bolt, with one shared texture from the mc3 namespace.
 * render binds that texture and then opens a matrix layer. It orients the layer by angle pairs
 * blended with partialTicks, scales it down by 0.05625 and shifts it along x. It then draws four
 * vertex passes spaced 90 degrees apart about X, and one glPopMatrix discards every transform at
 * the end.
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

public class RenderNovaBolt extends RenderBeamBase {

    public RenderNovaBolt(RenderManager manager) {
        super(manager);
    }

    /**
     * A static field, so all instances share one ResourceLocation and every nova bolt uses the
     * same image.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entitynovabolt.png");

    /**
     * Returns the shared texture whatever entity is passed, with no cast or per-entity choice.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }

    @Override
    public void render(Entity entity, float yaw, float partialTicks) {
        // This runs ahead of glPushMatrix, so the layer opened next covers only the transforms
        // that follow.
        func_180548_c(entity);

        // Everything between here and glPopMatrix is local to this bolt, so the caller's matrix is
        // untouched afterwards.
        GL11.glPushMatrix();
        // The Y turn is field_70126_B plus partialTicks times the gap to field_70177_z, less 90.
        // For example 0 and 40 at 0.75 give 30 - 90 = -60 degrees.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90F, 0F, 1F, 0F);
        // The Z tilt blends field_70127_C toward field_70125_A the same way, for example 10 and 30
        // at 0.5 give 20. It comes after the Y turn, so it uses the turned axes.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0F, 0F, 1F);
        Tessellator tessellator = Tessellator.func_178181_a();

        // With frame 0, f4 = 0 and f5 = 5/32 = 0.15625. Each added frame would shift both by
        // 10/32.
        int frame = 0;
        // f2 and f3 (0 and 0.5) pair with f4 and f5 in func_187315_a, repeating (f2,f4), (f3,f4),
        // (f3,f5), (f2,f5) every four vertices.
        float f2 = 0F;
        float f3 = 0.5F;
        float f4 = (0 + frame * 10) / 32F;
        float f5 = (5 + frame * 10) / 32F;
        float f6 = 0.0F;
        float f7 = 0.15625F;
        float f8 = (5 + frame * 10) / 32F;
        float f9 = (10 + frame * 10) / 32F;
        // One scale drives both size and normal. At 0.05625, x of ±128 maps to ±7.2 and y of ±4
        // maps to ±0.225.
        float f10 = 0.05625F;
        // Rescale-normal is turned on before the glScalef so lighting normals stay unit length.
        // The disable before the pop turns it off again.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        float f11 = 0;

        if(f11 > 0.0F)
        {
            float f12 = -MathHelper.func_76126_a(f11 * 3F) * f11;
            GL11.glRotatef(f12, 0F, 0F, 1F);
        }

        // The 45-degree X roll plus each 90-degree step puts the passes at 135, 225, 315 and 405
        // degrees.
        GL11.glRotatef(45F, 1F, 0F, 0F);
        GL11.glScalef(f10, f10, f10);
        // Because the scale is already applied, this -4 moves the bolt 4 × 0.05625 = 0.225 along
        // x.
        GL11.glTranslatef(-4F, 0F, 0F);
        VertexBuffer vb = tessellator.func_178180_c();

        // Each of the four passes rotates 90 degrees about X first, so the four turns total a full
        // 360.
        for(int i = 0; i < 4; i++)
        {
            GL11.glRotatef(90F, 1F, 0F, 0F);
            // A single normal per pass, (0, 0, 0.05625), applies to all of that pass's vertices.
            GL11.glNormal3f(0F, 0F, f10);
            // Each pass opens with mode 7 and the DefaultVertexFormats format. The 56 vertices
            // below fall into 14 runs of four, and each run uses the same cycle of texture pairs.
            vb.func_181668_a(7, DefaultVertexFormats.field_181707_g);
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, 1D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 1D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 1D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 1D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, -1D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, -4D, -1D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, 4D, -1D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, -1D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(128D, 4D, 0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(128D, 4D, 0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, 4D, 0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(128D, 4D, 0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0D).func_187315_a(f2, f5).func_181675_d();
            // Called once per pass, after that pass's vertices and before the next 90-degree turn,
            // so the turn applies to the next pass only.
            tessellator.func_78381_a();
        }

        // Closes the rescale-normal state opened before the scale, ahead of the pop.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();    // end the layer, discarding all of the transformations.
    }

}
