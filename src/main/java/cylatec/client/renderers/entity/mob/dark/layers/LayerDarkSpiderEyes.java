/*
 * Draws a glowing second pass over the dark spider: it binds the eyes texture, switches to
 * additive blending and full lightmap brightness, and redraws the renderer's own model. Blending
 * is turned back off at the end so later layers draw normally.
 */
package cylatec.client.renderers.entity.mob.dark.layers;

import cylatec.client.renderers.entity.mob.dark.RenderDarkSpider;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The dark spider's glowing eyes: the spider's model drawn again with the eyes texture, added onto
 * the body at full brightness.
 */
@SideOnly(Side.CLIENT)
public class LayerDarkSpiderEyes implements LayerRenderer<EntitySpider>
{
	private static final ResourceLocation SPIDEREYESTEX = new ResourceLocation("mc3", "textures/entities/dark/spider_eyes.png");

	private final RenderDarkSpider renderer;

	public LayerDarkSpiderEyes(RenderDarkSpider renderer)
	{
		this.renderer = renderer;
	}

	@Override
	public void func_177141_a(EntitySpider entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		renderer.func_110776_a(SPIDEREYESTEX);
		GlStateManager.func_179147_l();
		// GL_ONE, GL_ONE adds the texture's colour onto the body, so the texture's black pixels
		// leave the body unchanged.
		GlStateManager.func_179112_b(1, 1);
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 61680.0F, 0.0F);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		// The same pose arguments as the body's pass keep the eyes lined up with the animated
		// head.
		renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// The blend goes back to normal alpha.
		GlStateManager.func_179112_b(770, 771);
		GlStateManager.func_179084_k();
	}

	@Override
	public boolean func_177142_b()
	{
		return false;
	}
}
