/*
 * Shows a scrolling credits screen for one CreditsRegistry.CreditsData entry. func_73866_w_ loads
 * every file in data.credits, then the game's credits text, into one line list and sets size from
 * it. Each tick raises curH; each frame draws a tiled background, the logo, data.titleImage and
 * the lines, all shifted up by curH times scale, with a vignette on top. Passing the end bound or
 * key code 1 leads to closeCredits, which sends a respawn packet and clears the screen.
 */
package cylatec.client.gui;

import java.util.ArrayList;
import java.util.List;

import cylatec.Main;
import cylatec.api.data.CreditsRegistry;
import cylatec.networking.MetroidRespawnPacket;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.io.Charsets;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiCredits extends GuiScreen
{

	private static final ResourceLocation mcTitle = new ResourceLocation("textures/gui/title/minecraft.png");
	private static final ResourceLocation vignette = new ResourceLocation("textures/misc/vignette.png");
	public final CreditsRegistry.CreditsData data;
	/**
	 * Scroll counter raised by speed each tick; multiplied by scale, it gives the upward offset in
	 * pixels.
	 */
	private float curH;

	private List text;
	/**
	 * Text height in pixels, 12 per loaded line; it feeds the end bounds in the tick and in
	 * drawBack.
	 */
	private int size;
	private float scale = 0.5F;

	private static final float speed = 1.5F;

	public GuiCredits(CreditsRegistry.CreditsData data)
	{
		// start the next music track right away
		Minecraft.func_71410_x().field_147126_aw.field_147676_d = 0;
		this.data = data;
	}

	@Override
	public void func_73876_c()
	{
		ClientUtil.forceSoundUpdate();
		curH += speed;
		// With size 1200 (100 lines) and height 240, end is (1200 + 240 + 240 + 48) / 0.5 = 3456.
		// At 1.5 per tick the screen closes after 2304 ticks.
		float end = (size + field_146295_m + field_146295_m + 48) / scale;
		if (curH > end) closeCredits();
	}

	@Override
	protected void func_73869_a(char chr, int code)
	{
		// Key code 1 ends the credits early through the same path as reaching the end.
		if (code == 1)
		{
			closeCredits();
		}
	}

	private void closeCredits()
	{
		// Both ways out send MetroidRespawnPacket before clearing the screen, so the server is
		// told however the credits end.
		Main.network.sendToServer(new MetroidRespawnPacket());
		field_146297_k.func_147108_a(null);
	}

	@Override
	public boolean func_73868_f()
	{
		return true;
	}

	@Override
	public void func_73866_w_()
	{
		// Loading happens only once; later calls keep the list and size already built.
		if (text == null)
		{
			text = new ArrayList();
			try
			{
				for (ResourceLocation file : this.data.credits)
				{
					ClientUtil.loadText(file, text, false, Charsets.UTF_16LE);
					// Eight empty lines after each credits file put 96 pixels between sections.
					for (byte i = 0; i < 8; i++)
					{
						text.add("");
					}
				}

				// The game's own credits text is appended last, read as UTF-8 with the flag set to
				// true, while the data files are read as UTF-16LE.
				ClientUtil.loadText(new ResourceLocation("minecraft", "texts/credits.txt"), text, true, Charsets.UTF_8);
				size = (text.size()) * 12;
			}
			catch (Exception exception)
			{
				// On failure size keeps its value (0 the first time), and the list holds whatever
				// was read plus the not-found message.
				Main.logger.error("Couldn't load credits", exception);
				text.add(I18n.func_135052_a("mc3.creditsnotfound"));
			}
		}
	}

	private void drawBack(int mx, int my, float partial)
	{
		Tessellator tessellator = Tessellator.func_178181_a();
		float vTop;
		field_146297_k.func_110434_K().func_110577_a(Gui.field_110325_k);
		VertexBuffer buf = tessellator.func_178180_c();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		int width = field_146294_l;
		// The background scrolls at half the text's speed for parallax; texScale maps 64 pixels to one
		// texture repeat.
		float vBottom = -(curH + partial) * 0.5F * scale;
		// vTop is one screen height above vBottom, so the texture span matches the visible height.
		vTop = field_146295_m - (curH + partial) * 0.5F * scale;
		float texScale = 0.015625F;
		float fade = ((float)(curH + partial) - 0.0F) * 0.02F;
		float end = (size + field_146295_m + field_146295_m + 24) / scale;
		float fadeOut = (end - 20.0F - (curH + partial)) * 0.005F;

		if (fadeOut < fade)
		{
			fade = fadeOut;
		}

		if (fade > 1.0F)
		{
			fade = 1.0F;
		}

		fade *= fade;
		fade = fade * 96.0F / 255.0F;
		// Vertices run bottom-left, bottom-right, top-right, top-left; u goes from 0 to width
		// times texScale, so the texture repeats across the screen.
		buf.func_181662_b(0.0D, (double)field_146295_m, (double)field_73735_i).func_187315_a(0.0D, (double)(vBottom * texScale)).func_181675_d();
		buf.func_181662_b((double)width, (double)field_146295_m, (double)field_73735_i).func_187315_a((double)((float)width * texScale), (double)(vBottom * texScale)).func_181675_d();
		buf.func_181662_b((double)width, 0.0D, (double)field_73735_i).func_187315_a((double)((float)width * texScale), (double)(vTop * texScale)).func_181675_d();
		buf.func_181662_b(0.0D, 0.0D, (double)field_73735_i).func_187315_a(0.0D, (double)(vTop * texScale)).func_181675_d();
		tessellator.func_78381_a();
	}

	@Override
	public void func_73863_a(int mx, int my, float partial)
	{
		drawBack(mx, my, partial);

		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer buf = tessellator.func_178180_c();
		short columnWidth = 274;
		// Centres the 274-pixel column; on a 427-wide screen, left is 76.
		int left = (this.field_146294_l - columnWidth) / 2;
		// Content starts 50 pixels below the bottom edge and scrolls in from there.
		int top = this.field_146295_m + 50;
		float scrollY = -(this.curH + partial) * scale;
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, scrollY, 0.0F);
		this.field_146297_k.func_110434_K().func_110577_a(mcTitle);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.func_73729_b(left, top, 0, 0, 155, 44);
		// The logo is two 155 by 44 pieces taken from different rows of mcTitle and placed side by
		// side.
		this.func_73729_b(left + 155, top, 0, 45, 155, 44);
		this.field_146297_k.func_110434_K().func_110577_a(data.titleImage);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		drawTexture(left, top+50, 274, 162);

		int lineY = top + 250;

		for (int index = 0; index < this.text.size(); ++index)
		{
			if (index == this.text.size() - 1)
			{
				// lineY + scrollY is the last line's screen y. With height 240 the target is 114;
				// at y 100 the overshoot is -14, so the translate moves it down 14 and keeps it
				// pinned there as scrolling goes on.
				float overshoot = (float)lineY + scrollY - (float)(this.field_146295_m / 2 - 6);

				if (overshoot < 0.0F)
				{
					GL11.glTranslatef(0.0F, -overshoot, 0.0F);
				}
			}

			// Only lines whose 20-pixel band overlaps the screen are drawn.
			if ((float)lineY + scrollY + 12.0F + 8.0F > 0.0F && (float)lineY + scrollY < (float)this.field_146295_m)
			{
				String line = (String)this.text.get(index);
				// A [C] prefix is stripped and the rest is centred in the column.
				if (line.startsWith("[C]"))
					this.field_146289_q.func_175063_a(line.substring(3), left + (columnWidth - this.field_146289_q.func_78256_a(line.substring(3))) / 2, lineY, 16777215);
				else
				{
					// Reseeds field_78289_c from the line index and curH / 4, so the seed differs
					// per line and stays the same between frames until curH passes the next
					// multiple of 4.
					this.field_146289_q.field_78289_c.setSeed(index * 4238972211L + (long)(this.curH / 4.0F));
					this.field_146289_q.func_175063_a(line, left, lineY, 16777215);
				}
			}
			lineY += 12;
		}

		// Popping the scroll transform before the vignette keeps the overlay fixed to the screen.
		GL11.glPopMatrix();

		this.field_146297_k.func_110434_K().func_110577_a(vignette);
		GlStateManager.func_179147_l();
		// This blend multiplies what is already drawn by one minus the vignette colour, darkening
		// the screen where the texture is bright.
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.ZERO, GlStateManager.DestFactor.ONE_MINUS_SRC_COLOR);
		int width = this.field_146294_l;
		int height = this.field_146295_m;
		buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		buf.func_181662_b(0.0D, (double)height, (double)this.field_73735_i).func_187315_a(0.0D, 1.0D).func_181675_d();
		buf.func_181662_b((double)width, (double)height, (double)this.field_73735_i).func_187315_a(1.0D, 1.0D).func_181675_d();
		buf.func_181662_b((double)width, 0.0D, (double)this.field_73735_i).func_187315_a(1.0D, 0.0D).func_181675_d();
		buf.func_181662_b(0.0D, 0.0D, (double)this.field_73735_i).func_187315_a(0.0D, 0.0D).func_181675_d();
		tessellator.func_78381_a();
		GlStateManager.func_179084_k();
		super.func_73863_a(mx, my, partial);
	}

	/**
	 * Draws the bound texture once, stretched over a w by h rectangle at x, y, with UVs from 0 to
	 * 1 so the whole image is shown.
	 */
	public void drawTexture(int x, int y, int w, int h)
	{
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer buf = tessellator.func_178180_c();

		buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		buf.func_181662_b((double)(x), (double)(y), (double)this.field_73735_i).func_187315_a(0.0D, 0.0D).func_181675_d();
		buf.func_181662_b((double)(x), (double)(y + h), (double)this.field_73735_i).func_187315_a(0.0D, 1.0D).func_181675_d();
		buf.func_181662_b((double)(x + w), (double)(y + h), (double)this.field_73735_i).func_187315_a(1.0D, 1.0D).func_181675_d();
		buf.func_181662_b((double)(x + w), (double)(y), (double)this.field_73735_i).func_187315_a(1.0D, 0.0D).func_181675_d();
		tessellator.func_78381_a();
	}
}
