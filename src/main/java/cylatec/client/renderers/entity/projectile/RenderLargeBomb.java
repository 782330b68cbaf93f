package cylatec.client.renderers.entity.projectile;

import cylatec.client.ClientProxy;
import cylatec.entity.projectile.EntityLargeBomb;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class RenderLargeBomb extends Render
{
    public RenderLargeBomb(RenderManager manager)
    {
        super(manager);
    }

    @Override
    public void func_76986_a(Entity bomb, double dX, double dY, double dZ, float yaw, float partialTicks)
    {
        // Only EntityLargeBomb carries the timing and radius data needed here. Anything else draws
        // nothing.
        if(!(bomb instanceof EntityLargeBomb))
            return;

        EntityLargeBomb large = (EntityLargeBomb)bomb;

        GL11.glPushMatrix();    // add a new layer to the matrix, so our transformations don't mess anything else up
        GL11.glTranslatef((float)dX, (float)dY, (float)dZ); // move the object to the proper position

        // Nothing is drawn while the bomb is still charging. The blast sphere appears only once
        // its age reaches ticksCharge.
        if(bomb.field_70173_aa >= large.ticksCharge())
        {
            GL11.glDepthMask(true);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
            GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
            // Fraction of the blast elapsed: 0 at the end of charging, 1 after ticksExplode more
            // ticks. For example, ticksExplode 20 and 10 ticks past charge give 0.5.
            double rad = (double)(large.field_70173_aa + partialTicks - large.ticksCharge()) / large.ticksExplode();
            double hrad = rad * large.hRadius();
            double vrad = rad * large.vRadius();
            // The sphere is rotated 90 degrees about X first, so its Z scale, vrad, ends up
            // vertical.
            GL11.glScaled(hrad, hrad, vrad);   // scale the sphere to the current blast radius
            // Alpha falls as the blast grows, from 1 at rad 0 to 0 at rad 1. This relies on
            // blending being enabled above.
            GL11.glColor4d(1.0d, 1.0d, 1.0d, 1 - rad);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(large.texture());
            // Both orientations are drawn so the sphere stays visible when the camera is inside
            // the blast.
            ClientProxy.sphere.setOrientation(GLU.GLU_INSIDE);
            ClientProxy.sphere.draw(1F, 8, 8); // draw the inner faces of the sphere.
            ClientProxy.sphere.setOrientation(GLU.GLU_OUTSIDE);
            ClientProxy.sphere.draw(1F, 8, 8); // draw the outer faces of the sphere.
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glDepthMask(true);
        }
        GL11.glPopMatrix(); // end the layer, discarding all of the transformations.
    }

    @Override
    protected ResourceLocation func_110775_a(Entity bomb)
    {
        // Casts without checking, so this must only be called for EntityLargeBomb entities.
        return ((EntityLargeBomb)bomb).texture();
    }
}
