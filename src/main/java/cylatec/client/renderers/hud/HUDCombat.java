/*
 * Draws the combat visor over the screen on each render call. renderHUD reads the player's phazon,
 * held beam and chest armour, then calls the part methods in order: the frame, the reticule, the
 * hazard meter, missiles, energy and the radar. Blending and the depth test are switched before
 * the parts are drawn and set back after them. Each part method is public and takes the screen
 * size and an opacity, so another HUD can call it alone.
 */
package cylatec.client.renderers.hud;

import java.text.DecimalFormat;
import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.client.render.Ihud;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.ClientProxy;
import cylatec.items.Beam;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * The combat visor's HUD: the visor frame, reticule, hazard meter, missile count, energy with its
 * tanks and the radar. Each part is drawn by its own method so other HUDs can restyle single parts.
 */
@SideOnly(Side.CLIENT)
public class HUDCombat implements Ihud {

    /**
     * The class keeps no per-frame state besides constants, so this one shared instance can serve
     * every frame.
     */
    public static HUDCombat instance = new HUDCombat();

    protected static final ResourceLocation normalreticule = new ResourceLocation("mc3", "textures/gui/visors/reticule.png");
    protected static final ResourceLocation radartexture = new ResourceLocation("mc3", "textures/gui/visors/radar.png");
    protected static final ResourceLocation dottexture = new ResourceLocation("mc3", "textures/gui/visors/dot.png");

    private static final ResourceLocation VISOR = new ResourceLocation("mc3", "textures/gui/visors/combat/main.png");
    private static final ResourceLocation METER = new ResourceLocation("mc3", "textures/gui/visors/combat/meter.png");

    /**
     * Pads a count with zeros, so 7 missiles print as "007".
     */
    protected static final DecimalFormat THREEDIGITS = new DecimalFormat("000");
    protected static final DecimalFormat TWODIGITS = new DecimalFormat("00");

    protected void bindTex(Minecraft mc, ResourceLocation tex) {
        mc.func_110434_K().func_110577_a(tex);
    }

    /**
     * Gathers what the parts show from the player: phazon as the hazard, the held beam's missiles,
     * the chest piece's energy (100 a tank, the last partial tank shown as the number) and the
     * server's tank limit.
     */
    @Override
    public void renderHUD(float w, float h, EntityPlayer player, float partial) {
        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer f = mc.field_71466_p;
        Tessellator t = Tessellator.func_178181_a();
        // Opacity is fixed at full here but is still passed to every part, which lets a caller
        // fade them.
        float opa = 1F;
        GL11.glEnable(GL11.GL_BLEND);
        // With depth testing off the overlay cannot be hidden by world geometry; it is turned back
        // on at the end.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        renderVisorMain(w, h, opa, player, partial, mc, t);
        renderCursor(w, h, opa, player, partial, mc, f, t);
        float hazard = MC3DataPlayer.get(player).phazon;
        // The meter is skipped at zero phazon and capped at 1 so it never grows past its slot.
        if (hazard > 0) renderHazard(w, h, opa, Math.min(hazard, 1F), mc, f, t);
        ItemStack held = player.func_184614_ca();
        // The stack is checked for null before its item is read, and missiles show only for a beam
        // with the "missile" upgrade.
        if (held != null && held.func_77973_b() instanceof Beam && ((Beam) held.func_77973_b()).hasUpgrade(held, "missile"))
            renderMissiles(w, h, opa, Beam.getMissiles(held), Beam.getMaxMissiles(held), mc, f, t);
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        if (MetroidArmorHelper.isMetroidArmor(chest)) {
            float energy = MetroidArmorHelper.getEnergy(chest);
            // 250 energy is two full tanks and 50 in the current one.
            int tanks = Math.max(0, MathHelper.func_76123_f(energy / 100F) - 1);
            // An exact 300 energy gives ceil(3) - 1 = 2 tanks and a full current tank (fraction
            // 1.0). Both tank maxima lose one because the current tank is the bar, not a box.
            renderEnergy(w, h, opa, (energy - tanks * 100F) / 100F, tanks, MetroidArmorHelper.getEnergyTanks(chest) - 1, ClientProxy.maxenergy - 1, f, t);
        }
        // The radar scans 32 blocks across and 8 up or down, and its size is 10% of the shorter
        // screen side.
        renderRadar(w, h, opa, 32, 8, (int) (Math.min(w, h) * 0.1F), player, mc, f, t);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // The colour goes back to opaque white so later drawing is not tinted.
        GL11.glColor4f(1, 1, 1, 1);
    }

    public void renderHazard(float w, float h, float opa, float hazard, Minecraft mc, FontRenderer f, Tessellator t) {
        GL11.glColor4f(1, 1, 1, opa);
        bindTex(mc, METER);
        // The meter rises from the bottom of its slot as the hazard grows.
        ClientUtil.drawBoxTex(0.05 * w, h * (0.7 - 0.3 * hazard), 0.065 * w, 0.7 * h, -290, 0, 1F - hazard, 1, 1, t);
    }

    public void renderMissiles(float w, float h, float opa, int missiles, int maxMissiles, Minecraft mc, FontRenderer f, Tessellator t) {
        String mis = THREEDIGITS.format(missiles) + "/" + THREEDIGITS.format(maxMissiles);
        // The alpha is multiplied into the top byte; at opa 1 the int sum wraps to 0xFFFFFFFF,
        // which is opaque white. The text is right-aligned to 0.85w.
        f.func_78276_b(mis, (int) (0.85 * w) - f.func_78256_a(mis), (int) (0.1 * h), ((int) (opa * 255)) * 16777216 + 16777215);
    }

    public void renderVisorMain(float w, float h, float opa, EntityPlayer player, float partial, Minecraft mc, Tessellator t) {
        GL11.glColor4f(1, 1, 1, opa);
        bindTex(mc, VISOR);
        ClientUtil.drawBoxTex(0, 0, w, h, -290, 0, 0, 1, 1, t);
    }

    public void renderCursor(float w, float h, float opa, EntityPlayer player, float partial, Minecraft mc, FontRenderer f, Tessellator t) {
        bindTex(mc, normalreticule);
        // The reticule is a square 20% of the shorter screen side, centred on the screen.
        float size = Math.min(w, h) * 0.2F;
        ClientUtil.drawBoxTex((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2, -290, 0, 0, 1, 1, t);
    }

    public void renderEnergy(float w, float h, float opa, float energy, int tanks, int maxTanks, int globalMaxTanks, FontRenderer f, Tessellator t) {
        float ey = 0.08F * h;
        // A fraction of 0.5 gives ceil(50) - 1 = 49, so a full tank reads "99" and an empty one
        // "00".
        String energyStr = TWODIGITS.format(Math.max(0, MathHelper.func_76123_f(energy * 100) - 1));
        // The bar starts three pixels after the number, which sits at 0.3w, and ends at 0.7w; x2
        // splits it into a filled and an empty part.
        double x1 = 0.3 * w + f.func_78256_a(energyStr) + 3, x2 = x1 + (0.7 * w - x1) * energy;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4d(1, 1, 1, opa);
        ClientUtil.drawBox(x1, ey, x2, ey + 3, -290, t);
        GL11.glColor4d(0.4, 0.4, 0.4, opa);
        ClientUtil.drawBox(x2, ey, 0.7 * w, ey + 3, -290, t);
        // Tank boxes are drawn only when both maxima are at most 20; otherwise a centred
        // "tanks/max" text is shown.
        if (maxTanks <= 20 && globalMaxTanks <= 20) {
            // Each box gets an equal share of the span, sized by the larger maximum (at least 1),
            // less one pixel for the gap; a span of 201 over 4 slots gives boxes 49.25 wide.
            double w2 = (0.7 * w - x1 + 1) / Math.max(1, Math.max(globalMaxTanks, maxTanks)) - 1, x = x1;
            GL11.glColor4d(1, 1, 1, opa);
            for (int i = 0; i < tanks; i++, x += w2 + 1) ClientUtil.drawBox(x, ey - 4, x + w2, ey - 1, -290, t);
            GL11.glColor4d(0.4, 0.4, 0.4, opa);
            // Empty boxes continue from where the full ones ended, up to this player's maximum.
            for (int i = tanks; i < maxTanks; i++, x += w2 + 1) ClientUtil.drawBox(x, ey - 4, x + w2, ey - 1, -290, t);
        } else {
            String str = tanks + "/" + maxTanks;
            f.func_78276_b(str, (int) (0.5 * w - f.func_78256_a(str) / 2), (int) (ey - 9), ((int) (opa * 255)) * 16777216 + 16777215);
        }
        GL11.glColor4f(1, 1, 1, opa);
        // Texturing is turned back on because the font draws from its glyph texture.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        f.func_78276_b(energyStr, (int) (0.3 * w), (int) (ey - 3), ((int) (opa * 255)) * 16777216 + 16777215);
    }

    public void renderRadar(float w, float h, float opa, int r, int d, int s, EntityPlayer player, Minecraft mc, FontRenderer f, Tessellator t) {
        // The radar centre sits s to the left of 0.9w and s above 0.85h, and the backdrop spans s
        // on each side of it.
        double startx = w * 0.9 - s, starty = h * 0.85 - s;
        GL11.glColor4d(1, 1, 1, opa);
        bindTex(mc, radartexture);
        ClientUtil.drawBoxTex(startx - s, starty - s, startx + s, starty + s, -290, 0, 0, 1, 1, t);
        bindTex(mc, dottexture);
        List<EntityLivingBase> list = player.field_70170_p.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(player.field_70165_t - r, player.field_70163_u - d, player.field_70161_v - r, player.field_70165_t + r, player.field_70163_u + d, player.field_70161_v + r));
        // The player's own entity is removed so no dot is drawn at the centre.
        list.remove(player);
        double ang = Math.toRadians(player.func_70079_am());
        for (EntityLivingBase e : list) {
            double dx = player.field_70165_t - e.field_70165_t, dz = player.field_70161_v - e.field_70161_v;
            // The box's corners reach past radius r, so entities farther than r horizontally are
            // skipped to keep the dots round.
            if (dx * dx + dz * dz > r * r) continue;
            // Turned with the player's head so ahead is always up on the radar.
            double offx = s * (Math.cos(ang) * dx + Math.sin(ang) * dz) / r, offy = s * (Math.cos(ang) * dz - Math.sin(ang) * dx) / r;
            // Mobs are red and all other living entities are yellow.
            if (e instanceof IMob) GL11.glColor4d(1, 0.2, 0.2, opa);
            else GL11.glColor4d(1, 1, 0.5, opa);
            ClientUtil.drawBoxTex(startx + offx - 1, starty + offy - 1, startx + offx + 1, starty + offy + 1, -290, 0, 0, 1, 1, t);
        }
    }
}
