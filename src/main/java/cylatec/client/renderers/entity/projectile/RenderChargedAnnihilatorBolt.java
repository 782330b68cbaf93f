/*
 * Draws the charged annihilator bolt's own look with a ModelAnnihilatorBolt, for RenderBeamBase to
 * call when it does not draw the echo cube.
 */
package cylatec.client.renderers.entity.projectile;

import cylatec.client.models.entity.projectile.ModelAnnihilatorBolt;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderChargedAnnihilatorBolt extends RenderBeamBase {
	
	protected ModelAnnihilatorBolt model;
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entityannihilatorbolt.png");
	
	public RenderChargedAnnihilatorBolt(RenderManager renderManager) {
		super(renderManager);
		this.model = new ModelAnnihilatorBolt();
		// Sets the inherited field_76989_e to 0.1 for every bolt drawn by this renderer.
		this.field_76989_e = 0.1F;
	}

	@Override
	public void render(Entity annihilatorbolt, float yaw, float partialTickTime) {
		GL11.glPushMatrix();
		
		GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
        // The negative X and Y scale flips the model over before drawing. The surrounding push and
        // pop keep this flip out of the caller's matrix.
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        this.func_180548_c(annihilatorbolt);
        // 0.2 is passed as the model's scale factor, and the other five arguments are zero.
        this.model.func_78088_a(annihilatorbolt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2F);
    
        GL11.glPopMatrix();
        
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

}
