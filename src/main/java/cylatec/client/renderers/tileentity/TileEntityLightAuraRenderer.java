/*
 * Renders the light aura block entity as up to three nested, translucent, textured spheres whose
 * radii come from the tile's three size pairs, interpolated by the partial tick. Each sphere is
 * drawn twice. The first pass draws the inward-facing side. The texture is then flipped vertically
 * and the outward faces are drawn in reverse order. The texture matrix is scrolled and scaled so
 * the pattern moves across the shells. All matrix, blend and color changes are undone before the
 * method returns.
 */
package cylatec.client.renderers.tileentity;

import cylatec.client.ClientProxy;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class TileEntityLightAuraRenderer extends TileEntitySpecialRenderer
{
    public static final ResourceLocation texture  = new ResourceLocation("mc3", "textures/misc/lightaura.png");
    public static final ResourceLocation texture2 = new ResourceLocation("mc3", "textures/misc/lightaura2.png");
    public static final ResourceLocation texture3 = new ResourceLocation("mc3", "textures/misc/lightaura3.png");

    public void func_180535_a(TileEntity tile, double x, double y, double z, float partial, int destroy)
    {
        if(! (tile instanceof TileEntityLightAura))
            return;
        TileEntityLightAura aura = (TileEntityLightAura) tile;
        // Linear interpolation between the last and current tick: prevSize 1, size 2 and partial
        // 0.25 give 1.25. s2 and s3 follow the same rule.
        float s  = aura.prevSize  + (aura.size  - aura.prevSize ) * partial;
        float s2 = aura.prevSize2 + (aura.size2 - aura.prevSize2) * partial;
        float s3 = aura.prevSize3 + (aura.size3 - aura.prevSize3) * partial;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 65535.0F, 65535.0F);
        GL11.glEnable(GL11.GL_BLEND);
        OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
        GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
        // Quarter alpha with the blend function above makes every shell translucent. The first
        // inner shell sets no color of its own and relies on this one.
        GL11.glColor4d(1, 1, 1, 0.25);
        GL11.glMatrixMode(GL11.GL_TEXTURE);
        GL11.glPushMatrix();
        // The counter wraps every 40000 units and maps to a texture offset in [0, 10). A value of
        // 20000 gives 5.0, and the offset restarts at zero each cycle.
        float offset = Minecraft.func_71386_F() % 40000L * 0.00025F;
        GL11.glTranslatef(0.0F, offset, 0.0F);
        // Scaling texture coordinates by 16 tiles the image 16 times across each sphere. This
        // transform stays on the texture stack until the pop near the end.
        GL11.glScalef(16.0F, 16.0F, 16.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        ClientProxy.sphere.setOrientation(GLU.GLU_INSIDE);

        // A shell whose size equals a higher-numbered shell is skipped, so the same radius is not
        // drawn twice. s is dropped when it matches s2 or s3, and s2 when it matches s3.
        if(s > 0 && s != s2 && s != s3)
        {
            GL11.glPushMatrix();
            GL11.glScalef(s, s, s);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
            ClientProxy.sphere.draw(6.0F, 8, 8);
            GL11.glPopMatrix();
        }

        if(s2 > 0 && s2 != s3)
        {
            GL11.glPushMatrix();
            GL11.glScalef(s2, s2, s2);
            GL11.glColor4d(1, 1, 1, 0.25);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture2);
            ClientProxy.sphere.draw(6.0F, 8, 8);
            GL11.glPopMatrix();
        }

        if (s3 > 0)
        {
            GL11.glPushMatrix();
            GL11.glScalef(s3, s3, s3);
            GL11.glColor4d(1, 1, 1, 0.25);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture3);
            ClientProxy.sphere.draw(6.0F, 8, 8);
            GL11.glPopMatrix();
        }

        // flip the texture and draw the outer faces
        GL11.glMatrixMode(GL11.GL_TEXTURE);
        GL11.glScalef(1.0F, -1F, 1.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        ClientProxy.sphere.setOrientation(GLU.GLU_OUTSIDE);

        // Outer faces are drawn from s3 down to s, the reverse of the inner pass.
        if (s3 > 0)
        {
            GL11.glPushMatrix();
            GL11.glScalef(s3, s3, s3);
            GL11.glColor4d(1, 1, 1, 0.25);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture3);
            ClientProxy.sphere.draw(6.0F, 8, 8);
            GL11.glPopMatrix();
        }

        if(s2 > 0 && s2 != s3)
        {
            GL11.glPushMatrix();
            GL11.glScalef(s2, s2, s2);
            GL11.glColor4d(1, 1, 1, 0.25);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture2);
            ClientProxy.sphere.draw(6.0F, 8, 8);
            GL11.glPopMatrix();
        }

        if(s > 0 && s != s2 && s != s3)
        {
            GL11.glPushMatrix();
            GL11.glScalef(s, s, s);
            GL11.glColor4d(1, 1, 1, 0.25);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
            ClientProxy.sphere.draw(6.0F, 8, 8);
            GL11.glPopMatrix();
        }

        // Popping the texture stack removes the scroll, the scale and the vertical flip together,
        // so later rendering starts from the texture matrix that was in place before.
        GL11.glMatrixMode(GL11.GL_TEXTURE);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);

        GL11.glPopMatrix();
        GL11.glDisable(GL11.GL_BLEND);

        // Resets the current color so the 0.25 alpha does not tint whatever is drawn next.
        GL11.glColor4d(1, 1, 1, 1);
    }
}
