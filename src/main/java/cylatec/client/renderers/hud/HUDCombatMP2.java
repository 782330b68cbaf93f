/*
 * Draws one combat visor HUD from textured boxes, flat-coloured bars and font text, each piece
 * placed at fixed fractions of the screen width w and height h. Every method is an override of
 * HUDCombat: the parent's texture handles (normalreticule, radartexture, dottexture), number
 * formats and bindTex helper are used here, and HUDDark subclasses this class, keeping
 * renderHazard and renderRadar unchanged. The methods that change GL state (texturing, current
 * colour) set it back to texturing on and white at opacity opa before returning, so later pieces
 * are not tinted.
 */
package cylatec.client.renderers.hud;

import java.util.List;

import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class HUDCombatMP2 extends HUDCombat {

    /**
     * Shared renderer object; HUDDark keeps its own separate instance.
     */
    public static HUDCombatMP2 instance = new HUDCombatMP2();

    private static final ResourceLocation VISOR = new ResourceLocation("mc3", "textures/gui/visors/combatmp2/main.png");

    private static final ResourceLocation HAZARD = new ResourceLocation("mc3", "textures/gui/visors/combatmp2/hazard.png");
    private static final ResourceLocation METER = new ResourceLocation("mc3", "textures/gui/visors/combatmp2/meter.png");

    @Override
    public void renderHazard(float w, float h, float opa, float hazard, Minecraft mc, FontRenderer f, Tessellator t) {
        bindTex(mc, HAZARD);
        // The hazard icon is a fixed box about 1.5% of the width wide, to the left of the meter.
        ClientUtil.drawBoxTex(0.091 * w, 0.259 * h, 0.106 * w, 0.302 * h, -290, 0, 0, 1, 1, t);
        bindTex(mc, METER);
        // The meter's bottom edge stays at 0.637h and its top rises with hazard: at 0 the box has
        // no height, at 0.5 the top is 0.504h, at 1 it is 0.371h.
        double height = h * (0.637 - 0.266 * hazard);
        // The argument 1F - hazard moves with the same fraction as the box top, so the meter
        // texture is cropped in step with the bar instead of being squashed.
        ClientUtil.drawBoxTex(0.118 * w, height, 0.128 * w, 0.637 * h, -290, 0, 1F - hazard, 1, 1, t);
    }

    @Override
    public void renderMissiles(float w, float h, float opa, int missiles, int maxMissiles, Minecraft mc, FontRenderer f, Tessellator t) {
        GL11.glColor4f(0.5F, 1, 1, opa);
        String mis = THREEDIGITS.format(missiles), maxMis = THREEDIGITS.format(maxMissiles);
        // Both numbers are left-aligned at x1, which is the right edge 0.867w minus the wider of
        // the two string widths, so the shorter one still lines up with the longer.
        double x2 = 0.867 * w, x1 = x2 - Math.max(f.func_78256_a(mis), f.func_78256_a(maxMis));
        final int x = (int) x1;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // Texturing is off, so this thin divider between the two numbers is drawn in the flat
        // colour set above.
        ClientUtil.drawBoxTex(x1, 0.283 * h, x2, 0.287 * h, -290, 0, 0, 1, 1, t);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // The opacity is scaled to 0 to 255 and multiplied by 2^24 to place it in the top byte of
        // the packed colour; at opa 1 the int wraps negative, which keeps the alpha byte at 255.
        f.func_78276_b(mis, x, (int) (0.283 * h) - 7, ((int) (opa * 255)) * 16777216 + 8388607);
        f.func_78276_b(maxMis, x, (int) (0.287 * h) + 2, ((int) (opa * 255)) * 16777216 + 8388607);
    }

    @Override
    public void renderVisorMain(float w, float h, float opa, EntityPlayer player, float partial, Minecraft mc, Tessellator t) {
        GL11.glColor4f(1, 1, 1, opa);
        bindTex(mc, VISOR);
        ClientUtil.drawBoxTex(0, 0, w, h, -290, 0, 0, 1, 1, t);
    }

    @Override
    public void renderCursor(float w, float h, float opa, EntityPlayer player, float partial, Minecraft mc, FontRenderer f, Tessellator t) {
        bindTex(mc, normalreticule);
        // The reticule is a centred square a fifth of the smaller screen side: at 480 by 270 it is
        // 54 pixels, from (213, 108) to (267, 162).
        float size = Math.min(w, h) * 0.2F;
        ClientUtil.drawBoxTex((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2, -290, 0, 0, 1, 1, t);
    }

    @Override
    public void renderEnergy(float w, float h, float opa, float energy, int tanks, int maxTanks, int globalMaxTanks, FontRenderer f, Tessellator t) {
        float ey = 0.14F * h;
        // The shown number is func_76143_f of energy times 100, minus one, held at zero or above.
        String energyStr = TWODIGITS.format(Math.max(0, MathHelper.func_76143_f(energy * 100) - 1));
        // The bar starts 3 pixels right of the number and ends at 0.65w. At w 400 with a
        // 12-pixel-wide number, x1 is 155 and energy 0.5 gives a bright part ending at 207.5.
        double x1 = 0.35 * w + f.func_78256_a(energyStr) + 3, x2 = x1 + (0.65 * w - x1) * energy;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4d(0.5, 1, 1, opa);
        ClientUtil.drawBoxTex(x1, ey, x2, ey + 3, -290, 0, 0, 1, 1, t);
        GL11.glColor4d(0.25, 0.5, 0.5, opa);
        ClientUtil.drawBoxTex(x2, ey, 0.65 * w, ey + 3, -290, 0, 0, 1, 1, t);
        // One-pixel vertical tick just left of the bar, reaching up beside the tank pips.
        ClientUtil.drawBoxTex(x1 - 2, ey - 4, x1 - 1, ey + 3, -290, 0, 0, 1, 1, t);
        GL11.glColor4f(1, 1, 1, opa);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        f.func_78276_b(energyStr, (int) (0.35 * w), (int) (ey - 3), ((int) (opa * 255)) * 16777216 + 4161407);
        // Up to 20 tanks are drawn as pips above the bar; beyond that a count is printed instead.
        if (maxTanks <= 20 && globalMaxTanks <= 20) {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4d(0.5, 1, 1, opa);
            // Each pip width leaves a 1-pixel gap. From x1 155 to 260 with 5 tanks, w2 is 106/5 -
            // 1 = 20.2, and five pips with gaps fill exactly 105 pixels.
            double w2 = (0.65 * w - x1 + 1) / Math.max(globalMaxTanks, maxTanks) - 1, x = x1;
            for (int i = 0; i < tanks; i++, x += w2 + 1) {
                ClientUtil.drawBoxTex(x, ey - 4, x + w2, ey - 1, -290, 0, 0, 1, 1, t);
            }
            GL11.glColor4d(0.25, 0.5, 0.5, opa);
            // x carries on from the filled loop, so empty pips follow the full ones. Dividing by
            // globalMaxTanks can leave unused space at the right when maxTanks is smaller.
            for (int i = tanks; i < maxTanks; i++, x += w2 + 1) {
                ClientUtil.drawBoxTex(x, ey - 4, x + w2, ey - 1, -290, 0, 0, 1, 1, t);
            }
            GL11.glColor4f(1, 1, 1, opa);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        } else {
            // Text such as 25/30, centred at half the width, 9 pixels above the bar.
            String str = Integer.toString(tanks) + "/" + Integer.toString(maxTanks);
            f.func_78276_b(str, (int) (0.5 * w - f.func_78256_a(str) / 2), (int) (ey - 9), ((int) (opa * 255)) * 16777216 + 4161407);
        }
    }

    @Override
    public void renderRadar(float w, float h, float opa, int r, int d, int s, EntityPlayer player, Minecraft mc, FontRenderer f, Tessellator t) {
        // Centre of the radar; the background square extends s + 1 pixels each way from it.
        double startx = w * 0.15 + s, starty = h * 0.075 + s;
        GL11.glColor4d(1, 1, 1, opa);
        bindTex(mc, radartexture);
        ClientUtil.drawBoxTex(startx - s - 1, starty - s - 1, startx + s + 1, starty + s + 1, -290, 0, 0, 1, 1, t);
        bindTex(mc, dottexture);
        List<EntityLivingBase> list = player.field_70170_p.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(player.field_70165_t - r, player.field_70163_u - d, player.field_70161_v - r, player.field_70165_t + r, player.field_70163_u + d, player.field_70161_v + r));
        // The query box contains the player, who would otherwise show as a dot at the centre.
        list.remove(player);
        for (EntityLivingBase entityliving : list) {
            // The query box is square, so this squared-distance test on field_70165_t and
            // field_70161_v trims it to a circle of radius r.
            if ((player.field_70165_t - entityliving.field_70165_t) * (player.field_70165_t - entityliving.field_70165_t) + (player.field_70161_v - entityliving.field_70161_v) * (player.field_70161_v - entityliving.field_70161_v) <= r * r) {
                // Offsets are scaled by s/r so range r lands on the radar edge: r 10, s 30 and a
                // gap of 5 gives 15 pixels.
                double offxt = s * (player.field_70165_t - entityliving.field_70165_t) / r;
                double offyt = s * (player.field_70161_v - entityliving.field_70161_v) / r;
                double ang = Math.toRadians(player.func_70079_am());
                // A 2D rotation by func_70079_am degrees, so the dots turn with the player.
                double offx = Math.cos(ang) * offxt + Math.sin(ang) * offyt;
                double offy = Math.cos(ang) * offyt - Math.sin(ang) * offxt;
                // Fades linearly with the field_70163_u difference, from full at the same level to
                // zero at d.
                double opacity = (1.0 - Math.abs(player.field_70163_u - entityliving.field_70163_u) / d);
                GL11.glColor4d(1, 1, 0, opacity * opa);
                // These checks run in order and each later match overrides the colour; an entity
                // of none of these types stays yellow.
                if (entityliving instanceof EntityMob) {
                    GL11.glColor4d(1, 0, 0, opacity * opa);
                }
                if (entityliving instanceof EntityAnimal) {
                    GL11.glColor4d(0, 1, 0, opacity * opa);
                }
                if (entityliving instanceof EntityPlayer) {
                    GL11.glColor4d(0, 0, 1, opacity * opa);
                }
                ClientUtil.drawBoxTex(startx + offx - 1, starty + offy - 1, startx + offx + 1, starty + offy + 1, -290, 0, 0, 1, 1, t);
            }
        }
    }
}
