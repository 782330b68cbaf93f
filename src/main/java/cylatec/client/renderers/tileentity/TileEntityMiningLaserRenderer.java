/*
 * Renders the mining laser block entity as a three-part model (base, joint, cannon) turned by
 * interpolated yaw and pitch. While the laser is mining, it also draws a red line toward the
 * mining target. Nested matrix pushes keep the model scale local to the model, while the
 * block-centre translation carries over to the line.
 */
package cylatec.client.renderers.tileentity;

import cylatec.tileentity.TileEntityMiningLaser;
import cylatec.utils.OBJModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityMiningLaserRenderer extends TileEntitySpecialRenderer<TileEntityMiningLaser> {

	public static OBJModel model = OBJModel.tryLoadModel(new ResourceLocation("mc3", "models/entities/mining_laser.obj"));
	public static final ResourceLocation tex = new ResourceLocation("mc3", "textures/entities/mininglaser.png");
	public static final float RA = (float) (Math.PI / 2);
	
	@Override
	public void func_180535_a(TileEntityMiningLaser tile, double xp, double yp, double zp, float partial, int damage) {

		GL11.glColor4d(1, 1, 1, 1);

		GL11.glPushMatrix();
		{
			GL11.glTranslatef((float) xp + 0.5F, (float) yp + 0.5F, (float) zp + 0.5F);
			GL11.glPushMatrix();
			{

				GL11.glTranslatef(0, -1, 0);

				// Yaw and pitch are interpolated between ticks and are held in radians, which is
				// why they are converted to degrees below.
				float yaw = tile.prevRotationYaw + (tile.rotationYaw - tile.prevRotationYaw) * partial;
				float pitch = tile.prevRotationPitch + (tile.rotationPitch - tile.prevRotationPitch) * partial;
				
				Minecraft.func_71410_x().field_71446_o.func_110577_a(tex);
				
				GL11.glPushMatrix();
				{
					GL11.glScalef(3f / 16f, 3f / 16f, 3f / 16f);
					model.renderParts("Base");
					// Rotations accumulate on the same matrix, so the joint turns by yaw and the
					// cannon turns by both yaw and pitch.
					GL11.glRotated(Math.toDegrees(yaw), 0, -1, 0);
					model.renderParts("Joint");
					GL11.glRotated(Math.toDegrees(pitch), 0, 0, -1);
					model.renderParts("Cannon");
				}
				GL11.glPopMatrix();
				
				if (tile.isMining) {
					OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 65535.0F, 65535.0F);
					GL11.glDisable(GL11.GL_LIGHTING);
					GL11.glDisable(GL11.GL_TEXTURE_2D);
					// Lighting and texturing are switched off so the line shows as flat color.
					// Both are enabled again after glEnd.
					GL11.glBegin(GL11.GL_LINES);
					{
						GL11.glColor4d(1, 0, 0, 1);
						GL11.glVertex3i(0, 0, 0);
						// The end point is the mining target taken relative to the three values
						// from func_174877_v(). The extra 1 on Y offsets the downward translate,
						// which is still in effect because only the model scale was popped.
						GL11.glVertex3i(tile.miningX - tile.func_174877_v().func_177958_n(), tile.miningY + 1 - tile.func_174877_v().func_177956_o(), tile.miningZ - tile.func_174877_v().func_177952_p());
						// Setting white after the last vertex leaves the current color white for
						// later draws instead of red.
						GL11.glColor4d(1, 1, 1, 1);
					}
					GL11.glEnd();
					GL11.glEnable(GL11.GL_LIGHTING);
					GL11.glEnable(GL11.GL_TEXTURE_2D);
				}
			}
			GL11.glPopMatrix();
		}
		GL11.glPopMatrix();
	}
}
