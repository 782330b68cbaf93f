package cylatec.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import cylatec.init.MC3Items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Client helpers shared by the screens, HUDs and renderers. */
@SideOnly(Side.CLIENT)
public class ClientUtil
{
	/** Whether a beam is held in either hand. */
	public static boolean isHoldingBeam(EntityLivingBase entity)
	{
		ItemStack main = entity.func_184614_ca(), off = entity.func_184592_cb();
		// Each hand is null-checked, since an empty hand may be null here.
		return (main != null && main.func_77973_b() == MC3Items.beam) || (off != null && off.func_77973_b() == MC3Items.beam);
	}

	/** Keeps the music and sounds going while a screen pauses the game, as the credits do. */
	public static void forceSoundUpdate()
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Only while paused; otherwise the game ticks the music ticker and sound handler itself.
		if (mc.func_147113_T())
		{
			mc.field_147126_aw.func_73660_a();
			mc.func_147118_V().func_73660_a();
		}
	}

	/**
	 * Adds the lines of a text resource to lines; with wrap, lines wider than the credits' 274
	 * pixel column are split.
	 */
	public static void loadText(ResourceLocation location, List<String> lines, boolean wrap, Charset charset) throws IOException
	{
		Minecraft mc = Minecraft.func_71410_x();
		// The reader closes the resource stream; a missing resource throws IOException to the
		// caller.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(mc.func_110442_L().func_110536_a(location).func_110527_b(), charset)))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				// A byte order mark at the start of the file is not part of the text.
				if (line.startsWith("\uFEFF"))
					line = line.substring(1);
				// Tabs become four spaces before wrapping, so widths are measured on the text as
				// drawn.
				line = line.replaceAll("\t", "    ");
				if (wrap)
					lines.addAll(mc.field_71466_p.func_78271_c(line, 274));
				else
					lines.add(line);
			}
		}
	}

	/** Draws the bound texture's u1,v1 to u2,v2 over the rectangle x1,y1 to x2,y2 at depth z. */
	public static void drawBoxTex(double x1, double y1, double x2, double y2, double z, double u1, double v1, double u2, double v2, Tessellator t)
	{
		VertexBuffer buf = t.func_178180_c();
		// Mode 7 draws quads; the corners are given bottom-left, bottom-right, top-right,
		// top-left, and reversing that order can get the quad culled.
		buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		buf.func_181662_b(x1, y2, z).func_187315_a(u1, v2).func_181675_d();
		buf.func_181662_b(x2, y2, z).func_187315_a(u2, v2).func_181675_d();
		buf.func_181662_b(x2, y1, z).func_187315_a(u2, v1).func_181675_d();
		buf.func_181662_b(x1, y1, z).func_187315_a(u1, v1).func_181675_d();
		t.func_78381_a();
	}

	/** Fills the rectangle x1,y1 to x2,y2 at depth z in the current colour. */
	public static void drawBox(double x1, double y1, double x2, double y2, double z, Tessellator t)
	{
		VertexBuffer buf = t.func_178180_c();
		buf.func_181668_a(7, DefaultVertexFormats.field_181705_e);
		buf.func_181662_b(x1, y2, z).func_181675_d();
		buf.func_181662_b(x2, y2, z).func_181675_d();
		buf.func_181662_b(x2, y1, z).func_181675_d();
		buf.func_181662_b(x1, y1, z).func_181675_d();
		t.func_78381_a();
	}

	/** Draws a rope from x,y,z to x+dx,y+dy,z+dz, hanging down by slack at its middle. */
	public static void renderRope(double x, double y, double z, double dx, double dy, double dz, double slack)
	{
		Tessellator t = Tessellator.func_178181_a();
		VertexBuffer buf = t.func_178180_c();
		// Mode 3 is a line strip: 17 points give 16 segments.
		buf.func_181668_a(3, DefaultVertexFormats.field_181706_f);
		for (int i = 0; i <= 16; i++)
		{
			double f = i / 16D;
			// The sag 4·f·(1−f) is 0 at both ends and 1 at f = 0.5, so a slack of 2 lowers the
			// middle by 2.
			buf.func_181662_b(x + dx * f, y + dy * f - slack * 4D * f * (1D - f), z + dz * f).func_181666_a(0.4F, 0.3F, 0.2F, 1F).func_181675_d();
		}
		t.func_78381_a();
	}
}
