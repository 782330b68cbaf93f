/*
 * Draws the ship entity from an OBJ model that is loaded once into a static field, binding a
 * different texture before each group of named model parts. All placement happens inside one
 * pushed matrix: a lift of two blocks, a 0.8 scale, a yaw rotation, then a one-block shift along
 * the rotated z axis. While the model is null, nothing is drawn.
 */
package cylatec.client.renderers.entity;

import cylatec.utils.OBJModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderShip extends Render {

	public RenderShip(RenderManager renderManager) {
		super(renderManager);
	}

	/**
	 * The draw method skips all rendering while this field is null.
	 */
	public static OBJModel model = OBJModel.tryLoadModel(new ResourceLocation("mc3", "models/entities/ship.obj"));

    public static final ResourceLocation hatch = new ResourceLocation("mc3", "textures/entities/ship/hatch.png");
    public static final ResourceLocation body = new ResourceLocation("mc3", "textures/entities/ship/body.png");
    public static final ResourceLocation misc = new ResourceLocation("mc3", "textures/entities/ship/misc.png");

	@Override
	public void func_76986_a(Entity entity, double posX, double posY,
			double posZ, float entityYaw, float partialTicks) {
		if (model != null) {
            TextureManager manager = Minecraft.func_71410_x().func_110434_K();
            
            GL11.glDepthMask(true);
            GL11.glPushMatrix();
            GL11.glTranslated(posX, posY + 2.0D, posZ);
            GL11.glScaled(0.8D, 0.8D, 0.8D);
            // The angle is 180 minus the yaw, so a yaw of 0 turns the model 180 degrees and a yaw
            // of 90 turns it 90 degrees about y.
            GL11.glRotatef(-entityYaw + 180.0F, 0.0F, 1.0F, 0.0F);
            // Because this shift comes after the rotation, it follows the ship's facing rather
            // than a world axis.
            GL11.glTranslated(0D, 0D, 1D);
            // Each binding applies to the parts rendered right after it: hatch for ship0, body for
            // ship1, and misc for ship2, ship4 and ship5.
            manager.func_110577_a(hatch);
            model.renderParts("ship0");
            manager.func_110577_a(body);
            model.renderParts("ship1");
            manager.func_110577_a(misc);
            model.renderParts("ship2", "ship4", "ship5");
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
		}
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return RenderShip.body;
	}
}
