/*
 * Draws a missile projectile with a ModelMissile at half size, using one fixed mc3 texture. render
 * pushes a matrix, binds the texture and orients the model by the entity's current angles. It then
 * scales and draws the model and pops the matrix.
 */
package cylatec.client.renderers.entity.projectile;

import cylatec.client.models.entity.projectile.ModelDarkVoid;
import cylatec.client.models.entity.projectile.ModelMissile;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderMissile extends RenderBeamBase
{

	private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/missilemodel.png");


	boolean exploding = false;
	protected ModelDarkVoid model;
	protected ModelMissile missile;

	public RenderMissile(RenderManager renderManager) {
		super(renderManager);
		model = new ModelDarkVoid(); 
		missile = new ModelMissile();
		this.field_76989_e = 0.0F;
	}

	boolean exploding2 = false;

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}



	boolean thisbooleanisfalse = false;
	boolean changeangle = false;
	float Xangle = 0.0F, Xdiference= 0.0F, Ydiference= 0.0F, Zdiference= 0.0F;

	@Override
	public void render(Entity entity, float yaw, float partialTickTime)
	{

		GL11.glPushMatrix();
		func_180548_c(entity);
		// The two angles are used as they stand, not blended by partialTickTime. The Y turn goes
		// first and the X tilt is negated, so the tilt applies in the already-turned frame.
		GL11.glRotatef(entity.field_70177_z, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-entity.field_70125_A, 1.0F, 0.0F, 0.0F);


		GL11.glScalef(.5f, .5f, .5f); // scale the model to half size.
		missile.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
		GL11.glPopMatrix();


	}



}
