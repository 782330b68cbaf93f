/*
 * Defines the command visor. The player can use it only if their player data records a ship. While
 * it is active, each world render frame asks MC3Utils for a spawn spot 16 away and places one
 * static EntityMetroidShip there as a probe. If the ship's bounding box collides with nothing, it
 * draws a camera-facing landing marker at that spot. The method switches GL state at the start and
 * restores it at the end, so the marker draws over terrain without changing how later rendering
 * looks.
 */
package cylatec.types.visors;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.ShaderData;
import extendedshaders.api.ShaderRegistry;

import cylatec.MC3DataPlayer;
import cylatec.MC3Utils;
import cylatec.api.VisorType;
import cylatec.api.client.render.HUDExample;
import cylatec.api.item.IItemUpgradable;
import cylatec.client.MetroidClientEventHandler;
import cylatec.client.audio.MC3Sounds;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class CommandVisorType extends VisorType
{
	@SideOnly (Side.SERVER)
	public CommandVisorType()
	{
		super("command");
	}

	@SideOnly (Side.CLIENT)
	public CommandVisorType(boolean unused)
	{
		super("command", new ResourceLocation("mc3","textures/gui/visors/commandvisor.png"), MC3Sounds.COMMAND_VISOR.sound, null, new ShaderData(new ResourceLocation("mc3","shaders/commandCode.txt")), null, HUDExample.instance);
	}

	/**
	 * The upgrade check ignores the item and the stack, so the visor's availability depends only
	 * on the player's hasShip flag.
	 */
	@Override
	public boolean hasUpgrade(EntityPlayer player, IItemUpgradable item, ItemStack stack)
	{
		return MC3DataPlayer.get(player).hasShip;
	}

	/**
	 * The probe ship is created once and then reused on every frame, even when the world changes.
	 * It is only used for collision tests and is never passed to the world's func_72838_d.
	 */
	private static EntityMetroidShip ship = null;

	private static final ResourceLocation landTex = new ResourceLocation("mc3", "textures/gui/land.png");

	@Override
	@SideOnly (Side.CLIENT)
	public void onRenderWorld(RenderWorldLastEvent event)
	{
		Minecraft mc = Minecraft.func_71410_x();

		Entity renderViewEntity = mc.func_175606_aa();
		float partial = event.getPartialTicks();
		World world = renderViewEntity.field_70170_p;
		// The camera position is interpolated between the previous tick and the current one. For
		// example, with a previous x of 10, a current x of 12 and partial 0.25, x1 is 10.5. World
		// coordinates minus x1, y1 and z1 give positions relative to the camera.
		double x1 = renderViewEntity.field_70169_q + (renderViewEntity.field_70165_t - renderViewEntity.field_70169_q) * partial;
		double y1 = renderViewEntity.field_70167_r + (renderViewEntity.field_70163_u - renderViewEntity.field_70167_r) * partial;
		double z1 = renderViewEntity.field_70166_s + (renderViewEntity.field_70161_v - renderViewEntity.field_70166_s) * partial;

		Tessellator tessellator = Tessellator.func_178181_a();
		tessellator.func_178180_c();
		{

			// With depth test and culling off, the marker stays visible through blocks and from
			// both sides. All four states are restored after the block.
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			final double[] pos = MC3Utils.getDistantSpawnCoords(16D);

			// A null result means no spot was found, so nothing is drawn, but the GL state is
			// still restored.
			if (pos != null)
			{
				if (ship == null)
				{
					ship = new EntityMetroidShip(world);
					ship.func_70012_b(pos[0], pos[1], pos[2], ship.field_70177_z, ship.field_70125_A);
				}
				else
				{
					// The existing ship is moved into the current world first, so the collision
					// query below runs against the world being rendered.
					ship.func_70029_a(world);
					ship.func_70107_b(pos[0], pos[1], pos[2]);
				}

				// only mark the landing spot when the ship would fit there
				if (world.func_184144_a(ship, ship.func_174813_aQ()).size() <= 0)
				{
					// specialData is set to 1 only around the marker draw and reset to 0
					// afterwards, so any other geometry that uses the shader uniform is not
					// affected.
					if (ShaderRegistry.shadersActive)
						GLSLHelper.uniform1i(MetroidClientEventHandler.specialData, 1);

					GL11.glPushMatrix();
					GL11.glTranslated(pos[0] - x1, pos[1] - y1, pos[2] - z1);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(landTex);

					// These two rotations undo the render manager's yaw and pitch, turning the
					// quad to face the camera.
					GL11.glRotatef((180.0F - mc.func_175598_ae().field_78735_i), 0.0F, 1.0F, 0.0F);
					GL11.glRotatef((-mc.func_175598_ae().field_78732_j), 1.0F, 0.0F, 0.0F);

					float scale = 0.5F;
					GL11.glScalef(scale, scale, scale);

					tessellator.func_178180_c();

					GL11.glNormal3f(0.0F, 1.0F, 0.0F);
					// The quad spans -1 to 1 on each axis, so after the 0.5 scale it covers one
					// block centred on the spot.
					ClientUtil.drawBoxTex(-1D, -1D, 1D, 1D, 0D, 0D, 1D, 1D, 0D, tessellator);

					GL11.glPopMatrix();

					if (ShaderRegistry.shadersActive)
						GLSLHelper.uniform1i(MetroidClientEventHandler.specialData, 0);
				}
			}

			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_LIGHTING);
		}
	}

}
