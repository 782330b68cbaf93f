/*
 * Draws a reddish variant of the HUDCombatMP2 visor, inheriting its hazard meter and radar
 * unchanged. The missile counter and energy bar keep the parent's layout and arithmetic, but use
 * flat ClientUtil.drawBox calls and red-tinted colours. The main view stacks a ring texture and a
 * visor texture across the whole screen, then adds four untextured translucent quads. The cursor
 * is a fixed texture box rather than a centred square. Each override finishes with texturing back
 * on and the colour back to white at opa.
 */
package cylatec.client.renderers.hud;

import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class HUDDark extends HUDCombatMP2 {

    public static HUDDark instance = new HUDDark();

    private static final ResourceLocation DARKVISOR = new ResourceLocation("mc3", "textures/gui/visors/dark/dark_visor_main.png");
    private static final ResourceLocation DARKVISORRING = new ResourceLocation("mc3", "textures/gui/visors/dark/dark_visor_ring.png");
    private static final ResourceLocation DARKVISORRETICULE = new ResourceLocation("mc3", "textures/gui/visors/dark/dark_visor_reticule.png");

    @Override
    public void renderMissiles(float w, float h, float opa, int missiles, int maxMissiles, Minecraft mc, FontRenderer f, Tessellator t) {
        GL11.glColor4d(1, 0.75, 0.75, opa);
        String mis = THREEDIGITS.format(missiles), maxMis = THREEDIGITS.format(maxMissiles);
        double x2 = 0.867 * w, x1 = x2 - Math.max(f.func_78256_a(mis), f.func_78256_a(maxMis));
        final int x = (int) x1;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // With texturing already off, drawBox draws the divider as a flat fill, not as a texture
        // box.
        ClientUtil.drawBox(x1, 0.283 * h, x2, 0.287 * h, -290, t);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // Only the colour value differs from the parent, which gives the red text; the alpha
        // packing is the same.
        f.func_78276_b(mis, x, (int) (0.283 * h) - 7, ((int) (opa * 255)) * 16777216 + 16760767);
        f.func_78276_b(maxMis, x, (int) (0.287 * h) + 2, ((int) (opa * 255)) * 16777216 + 16760767);
    }

    @Override
    public void renderVisorMain(float w, float h, float opa, EntityPlayer player, float partial, Minecraft mc, Tessellator t) {
        GL11.glColor4f(1, 1, 1, opa);
        bindTex(mc, DARKVISORRING);
        ClientUtil.drawBoxTex(0, 0, w, h, -290, 0, 0, 1, 1, t);
        bindTex(mc, DARKVISOR);
        ClientUtil.drawBoxTex(0, 0, w, h, -290, 0, 0, 1, 1, t);
        // The quads below are half as opaque as the rest of the visor and tinted pink-grey.
        GL11.glColor4f(0.82F, 0.643F, 0.643F, 0.5F * opa);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        VertexBuffer buf = t.func_178180_c();
        // Mode 7 is GL_QUADS, so the 16 vertices that follow form four separate quads, four
        // vertices each.
        buf.func_181668_a(7, DefaultVertexFormats.field_181705_e);
        // The first two quads are upper-left and upper-right panels, mirrored about the centre:
        // 0.221 + 0.779 and 0.269 + 0.731 both equal 1.
        buf.func_181662_b(0.221 * w, 0.308 * h, -290).func_181675_d();
        buf.func_181662_b(0.269 * w, 0.299 * h, -290).func_181675_d();
        buf.func_181662_b(0.269 * w, 0.274 * h, -290).func_181675_d();
        buf.func_181662_b(0.221 * w, 0.284 * h, -290).func_181675_d();
        buf.func_181662_b(0.731 * w, 0.299 * h, -290).func_181675_d();
        buf.func_181662_b(0.779 * w, 0.308 * h, -290).func_181675_d();
        buf.func_181662_b(0.779 * w, 0.284 * h, -290).func_181675_d();
        buf.func_181662_b(0.731 * w, 0.274 * h, -290).func_181675_d();
        // The last two quads are thin slanted strips near the bottom, roughly mirrored in the same
        // way.
        buf.func_181662_b(0.307 * w, 0.925 * h, -290).func_181675_d();
        buf.func_181662_b(0.318 * w, 0.928 * h, -290).func_181675_d();
        buf.func_181662_b(0.289 * w, 0.843 * h, -290).func_181675_d();
        buf.func_181662_b(0.283 * w, 0.847 * h, -290).func_181675_d();
        buf.func_181662_b(0.682 * w, 0.928 * h, -290).func_181675_d();
        buf.func_181662_b(0.694 * w, 0.925 * h, -290).func_181675_d();
        buf.func_181662_b(0.718 * w, 0.847 * h, -290).func_181675_d();
        buf.func_181662_b(0.712 * w, 0.843 * h, -290).func_181675_d();
        // The quads are drawn here; texturing and white colour must be restored after, or the
        // cursor and text drawn next would be untextured and tinted.
        t.func_78381_a();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1, 1, 1, opa);
    }

    @Override
    public void renderCursor(float w, float h, float opa, EntityPlayer player, float partial, Minecraft mc, FontRenderer f, Tessellator t) {
        bindTex(mc, DARKVISORRETICULE);
        // The box is 0.184w wide and 0.327h tall, so its shape changes with the window's aspect
        // ratio, unlike the parent's square.
        ClientUtil.drawBoxTex(0.408 * w, 0.348 * h, 0.592 * w, 0.675 * h, -290, 0, 0, 1, 1, t);
    }

    @Override
    public void renderEnergy(float w, float h, float opa, float energy, int tanks, int maxTanks, int globalMaxTanks, FontRenderer f, Tessellator t) {
        float ey = 0.14F * h;
        String energyStr = TWODIGITS.format(Math.max(0, MathHelper.func_76143_f(energy * 100) - 1));
        // The layout matches the parent: the number, then a bar from 3 pixels past it to 0.65w,
        // filled to the energy fraction.
        double x1 = 0.35 * w + f.func_78256_a(energyStr) + 3, x2 = x1 + (0.65 * w - x1) * energy;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4d(1, 0.75, 0.75, opa);
        ClientUtil.drawBox(x1, ey, x2, ey + 3, -290, t);
        GL11.glColor4d(0.5, 0.375, 0.375, opa);
        ClientUtil.drawBox(x2, ey, 0.65 * w, ey + 3, -290, t);
        ClientUtil.drawBox(x1 - 2, ey - 4, x1 - 1, ey + 3, -290, t);
        GL11.glColor4f(1, 1, 1, opa);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        f.func_78276_b(energyStr, (int) (0.35 * w), (int) (ey - 3), ((int) (opa * 255)) * 16777216 + 16760767);
        if (maxTanks <= 20 && globalMaxTanks <= 20) {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4d(1, 0.75, 0.75, opa);
            // Pip width again divides by the larger tank maximum, so pip sizes match those of the
            // parent visor.
            double w2 = (0.65 * w - x1 + 1) / Math.max(globalMaxTanks, maxTanks) - 1, x = x1;
            for (int i = 0; i < tanks; i++, x += w2 + 1) {
                ClientUtil.drawBox(x, ey - 4, x + w2, ey - 1, -290, t);
            }
            GL11.glColor4d(0.5, 0.375, 0.375, opa);
            for (int i = tanks; i < maxTanks; i++, x += w2 + 1) {
                ClientUtil.drawBox(x, ey - 4, x + w2, ey - 1, -290, t);
            }
            GL11.glColor4f(1, 1, 1, opa);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        } else {
            String str = Integer.toString(tanks) + "/" + Integer.toString(maxTanks);
            f.func_78276_b(str, (int) (0.5 * w - f.func_78256_a(str) / 2), (int) (ey - 9), ((int) (opa * 255)) * 16777216 + 16760767);
        }
    }
}
