/*
 * Draws a vertical light beam for a dark beacon tile entity as a stack of segments, each a tall
 * column of textured quads tinted with that segment's color. func_180535_a reads the beam
 * strength, the segment list and a world time value from the tile entity and passes them to
 * renderBeacon. renderBeacon walks the segments from the bottom up and calls renderBeamSegment for
 * each one with a running Y offset. Each segment call draws two batches: an inner four-sided
 * column that rotates with time under additive blending, then a wider fixed square glow at alpha
 * 0.125 under ordinary alpha blending. Both batches add the same time-based shift to their V
 * coordinates, so the beam texture appears to move along the column.
 */
package cylatec.client.renderers.tileentity;

import java.util.List;

import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TileEntityDarkBeaconRenderer extends TileEntitySpecialRenderer<TileEntityDarkBeacon> {
    /**
     * renderBeacon binds this texture on every call, before its strength check, so it is bound
     * even when no beam is drawn.
     */
    public static final ResourceLocation TEXTURE_BEACON_BEAM = new ResourceLocation("mc3", "textures/entities/dark_beacon_beam.png");

    @Override
    public void func_180535_a(TileEntityDarkBeacon te, double x, double y, double z, float partialTicks, int destroyStage) {
        // The tile entity's beam strength enters as beamProgress and is later passed on as
        // textureScale, so it stretches the V coordinates. worldTime is the value read from the
        // tile entity's world through the chained call.
        renderBeacon(x, y, z, partialTicks, te.shouldBeamRender(), te.getBeamSegments(), te.func_145831_w().func_82737_E());
    }

    /**
     * Nothing is drawn when beamProgress is zero or negative. An empty segment list also draws
     * nothing, but the state calls before and after the loop still run.
     */
    public void renderBeacon(double x, double y, double z, double partialTicks, double beamProgress, List<TileEntityBeacon.BeamSegment> beamSegments, double worldTime) {
        GlStateManager.func_179092_a(516, 0.1F);
        this.func_147499_a(TEXTURE_BEACON_BEAM);

        if(beamProgress > 0.0D) {
            GlStateManager.func_179106_n();
            // Running total of the heights already drawn, so each segment starts where the
            // previous one ended. For example, heights 3 and 5 give offsets 0 and 3, so the second
            // segment spans y+3 to y+8.
            int i = 0;

            for(int j = 0; j < beamSegments.size(); ++j) {
                TileEntityBeacon.BeamSegment beamSegment = beamSegments.get(j);
                renderBeamSegment(x, y, z, partialTicks, beamProgress, worldTime, i, beamSegment.func_177264_c(), beamSegment.func_177263_b());
                i += beamSegment.func_177264_c();
            }

            GlStateManager.func_179127_m();
        }
    }

    /**
     * Convenience overload that uses an inner beam radius of 0.2 and a glow half-width of 0.25,
     * both in block units around the block's center.
     */
    public static void renderBeamSegment(double x, double y, double z, double partialTicks, double textureScale, double worldTime, int yOffset, int height, float[] colors) {
        renderBeamSegment(x, y, z, partialTicks, textureScale, worldTime, yOffset, height, colors, 0.2D, 0.25D);
    }

    /**
     * x, y and z are the block's render origin, and every corner is placed relative to the point
     * 0.5, 0.5 inside it. The column runs from y+yOffset up to y+yOffset+height. colors must hold
     * at least three entries, which are used as red, green and blue.
     */
    public static void renderBeamSegment(double x, double y, double z, double partialTicks, double textureScale, double worldTime, int yOffset, int height, float[] colors, double beamRadius, double glowRadius) {
        // Top edge of this segment.
        int i = yOffset + height;
        GlStateManager.func_187421_b(3553, 10242, 10497);
        GlStateManager.func_187421_b(3553, 10243, 10497);
        GlStateManager.func_179140_f();
        GlStateManager.func_179129_p();
        GlStateManager.func_179084_k();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        // Adds the fraction of the current tick to the time, so the motion stays smooth between
        // ticks.
        double d0 = worldTime + partialTicks;
        // The sign flip makes the texture move one way for segments with positive height and the
        // other way for negative heights.
        double d1 = height < 0?d0:-d0;
        // d2 is a time-driven offset added to every V coordinate below. Both passes share it, so
        // the inner beam and the glow scroll together.
        double d2 = MathHelper.func_181162_h(d1 * 0.2D - (double)MathHelper.func_76128_c(d1 * 0.1D));
        float f = colors[0];
        float f1 = colors[1];
        float f2 = colors[2];
        // inner rotating beam, drawn additively
        double d3 = d0 * 0.025D * -1.5D;
        // The four corners sit a quarter turn apart on a circle of radius beamRadius around the
        // block center. At d3 = 0 with radius 0.2, this corner lies at about (0.359, 0.641).
        double d5 = 0.5D + Math.cos(d3 + 2.356194490192345D) * beamRadius;
        double d6 = 0.5D + Math.sin(d3 + 2.356194490192345D) * beamRadius;
        double d7 = 0.5D + Math.cos(d3 + 0.7853981633974483D) * beamRadius;
        double d8 = 0.5D + Math.sin(d3 + 0.7853981633974483D) * beamRadius;
        double d9 = 0.5D + Math.cos(d3 + 3.9269908169872414D) * beamRadius;
        double d10 = 0.5D + Math.sin(d3 + 3.9269908169872414D) * beamRadius;
        double d11 = 0.5D + Math.cos(d3 + 5.497787143782138D) * beamRadius;
        double d12 = 0.5D + Math.sin(d3 + 5.497787143782138D) * beamRadius;
        double d13 = 0.0D;
        double d14 = 1.0D;
        double d15 = -1.0D + d2;
        // The V span grows with height and shrinks with radius. With height 4, textureScale 1 and
        // radius 0.2, it is 4 * 1 * 2.5 = 10 texture repeats above d15.
        double d16 = (double)height * textureScale * (0.5D / beamRadius) + d15;
        vertexbuffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);
        // Four groups of four vertices, one group per side of the column. Each group runs between
        // two adjacent corners, top and bottom, with U 1 and U 0 on its two edges. All inner
        // vertices use full alpha.
        vertexbuffer.func_181662_b(x + d5, y + (double)i, z + d6).func_187315_a(d14, d16).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d5, y + (double)yOffset, z + d6).func_187315_a(d14, d15).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d7, y + (double)yOffset, z + d8).func_187315_a(d13, d15).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d7, y + (double)i, z + d8).func_187315_a(d13, d16).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d11, y + (double)i, z + d12).func_187315_a(d14, d16).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d11, y + (double)yOffset, z + d12).func_187315_a(d14, d15).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d9, y + (double)yOffset, z + d10).func_187315_a(d13, d15).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d9, y + (double)i, z + d10).func_187315_a(d13, d16).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d7, y + (double)i, z + d8).func_187315_a(d14, d16).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d7, y + (double)yOffset, z + d8).func_187315_a(d14, d15).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d11, y + (double)yOffset, z + d12).func_187315_a(d13, d15).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d11, y + (double)i, z + d12).func_187315_a(d13, d16).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d9, y + (double)i, z + d10).func_187315_a(d14, d16).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d9, y + (double)yOffset, z + d10).func_187315_a(d14, d15).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d5, y + (double)yOffset, z + d6).func_187315_a(d13, d15).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        vertexbuffer.func_181662_b(x + d5, y + (double)i, z + d6).func_187315_a(d13, d16).func_181666_a(f, f1, f2, 1.0F).func_181675_d();
        // The first batch is finished here, before the blend change below, so it is drawn with the
        // additive SRC_ALPHA, ONE settings.
        tessellator.func_78381_a();
        GlStateManager.func_179147_l();
        // Standard alpha blending for the glow, so its 0.125 alpha makes it faint instead of
        // brightening what lies behind it.
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        GlStateManager.func_179132_a(false);
        // outer translucent glow
        d5 = 0.5D - glowRadius;
        d6 = 0.5D - glowRadius;
        d7 = 0.5D + glowRadius;
        d8 = 0.5D - glowRadius;
        d9 = 0.5D - glowRadius;
        d10 = 0.5D + glowRadius;
        d11 = 0.5D + glowRadius;
        d12 = 0.5D + glowRadius;
        d13 = 0.0D;
        d14 = 1.0D;
        d15 = -1.0D + d2;
        // Unlike the inner beam, the glow's V span does not depend on its radius: height 4 and
        // textureScale 1 give a span of 4.
        d16 = (double)height * textureScale + d15;
        vertexbuffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);
        // Same sixteen-vertex side layout as the inner column, but each vertex has alpha 0.125.
        vertexbuffer.func_181662_b(x + d5, y + (double)i, z + d6).func_187315_a(d14, d16).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d5, y + (double)yOffset, z + d6).func_187315_a(d14, d15).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d7, y + (double)yOffset, z + d8).func_187315_a(d13, d15).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d7, y + (double)i, z + d8).func_187315_a(d13, d16).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d11, y + (double)i, z + d12).func_187315_a(d14, d16).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d11, y + (double)yOffset, z + d12).func_187315_a(d14, d15).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d9, y + (double)yOffset, z + d10).func_187315_a(d13, d15).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d9, y + (double)i, z + d10).func_187315_a(d13, d16).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d7, y + (double)i, z + d8).func_187315_a(d14, d16).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d7, y + (double)yOffset, z + d8).func_187315_a(d14, d15).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d11, y + (double)yOffset, z + d12).func_187315_a(d13, d15).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d11, y + (double)i, z + d12).func_187315_a(d13, d16).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d9, y + (double)i, z + d10).func_187315_a(d14, d16).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d9, y + (double)yOffset, z + d10).func_187315_a(d14, d15).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d5, y + (double)yOffset, z + d6).func_187315_a(d13, d15).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        vertexbuffer.func_181662_b(x + d5, y + (double)i, z + d6).func_187315_a(d13, d16).func_181666_a(f, f1, f2, 0.125F).func_181675_d();
        tessellator.func_78381_a();
        // Final state calls after the glow pass. The flag passed to func_179132_a goes back to
        // true, the value it had before the glow pass.
        GlStateManager.func_179145_e();
        GlStateManager.func_179098_w();
        GlStateManager.func_179132_a(true);
    }

    @Override
    public boolean func_188185_a(TileEntityDarkBeacon te) {
        return true;
    }
}
