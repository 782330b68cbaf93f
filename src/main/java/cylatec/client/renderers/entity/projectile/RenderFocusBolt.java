/*
 * Draws a projectile as a flat textured bolt, using one fixed texture from the mc3 namespace for
 * every entity. render binds the entity's texture, then pushes a matrix layer and turns it by the
 * entity's blended angles. It then shrinks and shifts that layer and sends four passes of
 * vertices, each turned a further 90 degrees about X. A single glPopMatrix undoes every transform,
 * so nothing leaks to later renders.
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

public class RenderFocusBolt extends RenderBeamBase
{

    public RenderFocusBolt(RenderManager manager)
    {
        super(manager);
    }

    /**
     * One static ResourceLocation is shared by all instances, so every bolt drawn by this class
     * uses the same image.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entityfocusbolt.png");

    /**
     * Ignores its argument and returns the shared texture, so no per-entity lookup or cast happens
     * here.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }

    @Override
    public void render(Entity entity, float yaw, float partialTicks)
    {
        // This call comes before glPushMatrix, so the matrix layer below holds only the rotations,
        // scale and shift that follow.
        func_180548_c(entity);

        // The pushed layer scopes every transform below to this bolt, and the glPopMatrix at the
        // end gives the caller back its matrix.
        GL11.glPushMatrix();
        // Turns about Y by field_70126_B blended toward field_70177_z by partialTicks, minus 90;
        // for example 10 and 30 at partialTicks 0.5 give 20 - 90 = -70 degrees.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90F, 0.0F, 1.0F, 0.0F);
        // Tilts about Z by field_70127_C blended toward field_70125_A in the same way, for example
        // 0 and -20 at 0.25 give -5. It applies in the frame already turned about Y.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
        Tessellator tessellator = Tessellator.func_178181_a();

        // With frame at 0, f4 is 0 and f5 is 5/32 = 0.15625. Raising frame by one would move both
        // down by 10/32.
        int frame = 0;
        // f2/f3 and f4/f5 are the value pairs handed to func_187315_a below, cycling as (f2,f4),
        // (f3,f4), (f3,f5), (f2,f5) over each run of four vertices.
        float f2 = 0.0F;
        float f3 = 0.5F;
        float f4 = (0 + frame * 10) / 32F;
        float f5 = (5 + frame * 10) / 32F;
        float f6 = 0.0F;
        float f7 = 0.15625F;
        float f8 = (5 + frame * 10) / 32F;
        float f9 = (10 + frame * 10) / 32F;
        // f10 is the uniform scale and also the z of the normal. At 0.05625 the x span of
        // -128..128 becomes -7.2..7.2 and y of ±4 becomes ±0.225 in the surrounding matrix's
        // units.
        float f10 = 0.05625F;
        // Rescale-normal keeps normals at unit length under the uniform glScalef below. It is
        // switched off again just before the pop.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        float f11 = 0;

        if(f11 > 0.0F)
        {
            float f12 = -MathHelper.func_76126_a(f11 * 3F) * f11;
            GL11.glRotatef(f12, 0.0F, 0.0F, 1.0F);
        }

        // A fixed 45-degree roll about X comes before the per-pass turns, so the four passes sit
        // at 135, 225, 315 and 405 degrees about X.
        GL11.glRotatef(45F, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(f10, f10, f10);
        // The shift comes after the scale, so -4 is in scaled units: 4 × 0.05625 = 0.225 along x.
        GL11.glTranslatef(-4F, 0.0F, 0.0F);
        VertexBuffer vb = tessellator.func_178180_c();

        // Four passes of 90 degrees each add up to 360, so the roll returns to where the 45-degree
        // turn left it.
        for(int i = 0; i < 4; i++)
        {
            GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
            // The normal is set once per pass, so all 56 vertices of that pass share (0, 0,
            // 0.05625).
            GL11.glNormal3f(0.0F, 0.0F, f10);
            // Mode 7 and the format from DefaultVertexFormats open each pass. The 56 vertices that
            // follow come in runs of four whose texture pairs repeat.
            vb.func_181668_a(7, DefaultVertexFormats.field_181707_g);
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, 1.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 1.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 1.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 1.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, -1.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, -4D, -1.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, 4D, -1.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, -1.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 0.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(128D, 4D, 0.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 0.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(128D, 4D, 0.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 0.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 0.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, -4D, 0.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, 4D, 0.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 0.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(128D, 4D, 0.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f2, f5).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f2, f4).func_181675_d();
            vb.func_181662_b(128D, 4D, 0.0D).func_187315_a(f3, f4).func_181675_d();
            vb.func_181662_b(-128D, 4D, 0.0D).func_187315_a(f3, f5).func_181675_d();
            vb.func_181662_b(128D, -4D, 0.0D).func_187315_a(f2, f5).func_181675_d();
            // This runs inside the loop after each pass's vertices, so each pass is drawn under
            // its own 90-degree turn before the next glRotatef.
            tessellator.func_78381_a();
        }

        // Paired with the enable above and placed before the pop, so the state is back to off
        // before the caller's matrix returns.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

}
