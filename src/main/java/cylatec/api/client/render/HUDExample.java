package cylatec.api.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The default HUD of a visor that names none, and the plainest example of one: a reticule in the
 * middle of the screen.
 */
@SideOnly(Side.CLIENT)
public class HUDExample implements Ihud
{
	/**
	 * One shared instance; it holds no state.
	 */
	public static HUDExample instance = new HUDExample();

	private static final ResourceLocation RETICULE = new ResourceLocation("mc3", "textures/gui/visors/reticule.png");

	@Override
	public void renderHUD(float w, float h, EntityPlayer player, float partial)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(RETICULE);
		// A square a fifth of the shorter side, centred; -290 keeps it in front of the world.
		float size = Math.min(w, h) * 0.2F;
		// Example: on a 400 by 300 screen the side is 60, running from (170, 120) to (230, 180).
		double x1 = (w - size) / 2, y1 = (h - size) / 2, x2 = (w + size) / 2, y2 = (h + size) / 2;
		Tessellator t = Tessellator.func_178181_a();
		VertexBuffer buf = t.func_178180_c();
		buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		// Corners run bottom-left, bottom-right, top-right, top-left, each with its texture
		// corner, so the whole texture fills the square.
		buf.func_181662_b(x1, y2, -290).func_187315_a(0, 1).func_181675_d();
		buf.func_181662_b(x2, y2, -290).func_187315_a(1, 1).func_181675_d();
		buf.func_181662_b(x2, y1, -290).func_187315_a(1, 0).func_181675_d();
		buf.func_181662_b(x1, y1, -290).func_187315_a(0, 0).func_181675_d();
		t.func_78381_a();
	}
}
