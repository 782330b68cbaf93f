/*
 * Defines the echo visor. While it is active, each world render frame draws a camera-facing sound
 * icon at the position of each tracked sound in MetroidClientEventHandler.sounds. Sounds that the
 * sound handler no longer reports through func_147692_c are removed from that shared list after
 * the loop. Icons are skipped for sounds whose func_147653_e value is zero or less, and for sounds
 * outside a distance band around the camera.
 */
package cylatec.types.visors;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.PostProcessor;
import extendedshaders.api.ShaderData;
import extendedshaders.api.ShaderRegistry;

import java.util.ArrayList;
import java.util.List;

import cylatec.api.VisorType;
import cylatec.client.MetroidClientEventHandler;
import cylatec.client.audio.MC3Sounds;
import cylatec.client.renderers.hud.HUDCombatMP2;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class EchoVisorType extends VisorType
{
	@SideOnly (Side.SERVER)
	public EchoVisorType()
	{
		super("echo");
	}

	@SideOnly (Side.CLIENT)
	public EchoVisorType(boolean unused)
	{
		// When OpenGlHelper.field_148823_f is true, the visor uses the outline shader together
		// with a post processor fed four frame names. Otherwise it uses the no-outline shader and
		// passes no post processor.
		super("echo", new ResourceLocation("mc3","textures/gui/visors/echovisor.png"), MC3Sounds.ECHO_VISOR.sound, null, OpenGlHelper.field_148823_f ? new ShaderData(new ResourceLocation("mc3","shaders/echoDefineOutline.txt"), new ResourceLocation("mc3","shaders/echoCodeOutline.txt"), new String[0]) : new ShaderData(new ResourceLocation("mc3","shaders/echoCodeNoOutline.txt")), OpenGlHelper.field_148823_f ? new PostProcessor(new ResourceLocation("mc3","shaders/echoPostOutlineDefine.txt"), new ResourceLocation("mc3","shaders/echoPostOutlineCode.txt"),new String[]{"frame1","frame2","frame3","frame4"}) : null, HUDCombatMP2.instance);
	}

	private static final ResourceLocation soundTex = new ResourceLocation("mc3", "textures/gui/sound.png");

	@Override
	@SideOnly (Side.CLIENT)
	public void onRenderWorld(RenderWorldLastEvent event)
	{
		Minecraft mc = Minecraft.func_71410_x();

		Entity renderViewEntity = mc.func_175606_aa();
		float partial = event.getPartialTicks();
		World world = renderViewEntity.field_70170_p;
		double x1 = renderViewEntity.field_70169_q + (renderViewEntity.field_70165_t - renderViewEntity.field_70169_q) * partial;
		double y1 = renderViewEntity.field_70167_r + (renderViewEntity.field_70163_u - renderViewEntity.field_70167_r) * partial;
		double z1 = renderViewEntity.field_70166_s + (renderViewEntity.field_70161_v - renderViewEntity.field_70166_s) * partial;

		Tessellator tessellator = Tessellator.func_178181_a();
		tessellator.func_178180_c();
		{

			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_BLEND);

			GL11.glDisable(GL11.GL_LIGHTING);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			// Dead sounds are collected here and removed only after the loop, so the shared list
			// is not changed while it is being iterated.
			List<ISound> toRemove = new ArrayList<ISound>();

			if (ShaderRegistry.shadersActive)
				GLSLHelper.uniform1i(MetroidClientEventHandler.specialData, 1);

			// One texture serves every icon, so it is bound once before the loop.
			Minecraft.func_71410_x().field_71446_o.func_110577_a(soundTex);
			for (ISound sound : MetroidClientEventHandler.sounds)
			{
				if (Minecraft.func_71410_x().func_147118_V().func_147692_c(sound))
				{
					if (sound.func_147653_e() <= 0F)
						continue;
					double x = sound.func_147649_g() - x1;
					double y = sound.func_147654_h() - y1;
					double z = sound.func_147651_i() - z1;

					// Only sounds between 0.5 and 40 blocks from the camera are drawn. A sound at
					// offset (3, 4, 0) has distance 5 and is drawn, while one at (0, 0, 0.3) is
					// skipped.
					double distance = MathHelper.func_76133_a(x * x + y * y + z * z);

					if (distance < 0.5D)
						continue;

					if (distance > 40D)
						continue;

					GL11.glPushMatrix();
					// The offsets are already relative to the camera, so the translation places
					// the icon at the sound's world position.
					GL11.glTranslated(x, y, z);

					// These rotations make the 2×2 quad face the camera, and after the 0.5 scale
					// it covers one block.
					GL11.glRotatef((180.0F - mc.func_175598_ae().field_78735_i), 0.0F, 1.0F, 0.0F);
					GL11.glRotatef((-mc.func_175598_ae().field_78732_j), 1.0F, 0.0F, 0.0F);

					float scale = 0.5F;
					GL11.glScalef(scale, scale, scale);

					tessellator.func_178180_c();

					GL11.glNormal3f(0.0F, 1.0F, 0.0F);
					ClientUtil.drawBoxTex(-1D, -1D, 1D, 1D, 0D, 0D, 1D, 1D, 0D, tessellator);

					GL11.glPopMatrix();
				}
				else
					toRemove.add(sound);
			}

			if (ShaderRegistry.shadersActive)
				GLSLHelper.uniform1i(MetroidClientEventHandler.specialData, 0);

			// Entries are removed only when func_147692_c returned false, so sounds that are still
			// tracked stay in the list for the next frame.
			MetroidClientEventHandler.sounds.removeAll(toRemove);

			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_LIGHTING);
		}
	}
}
