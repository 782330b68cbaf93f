/*
 * Draws a spinning screw-attack model around any player whose MC3DataPlayer has the screw flag
 * set, except the local player in the view mode checked below. The spin angle is screwAttackRot
 * plus 30 degrees times partialTicks, so the model keeps turning between ticks. Blend is enabled
 * only for the duration of this draw.
 */
package cylatec.client.renderers.entity.layers;

import cylatec.MC3DataPlayer;
import cylatec.client.models.entity.ScrewAttackModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class LayerScrewAttack implements LayerRenderer<AbstractClientPlayer> {

	private static final ScrewAttackModel screwAttack = new ScrewAttackModel();
	
	private static final ResourceLocation screwAttackTexture = new ResourceLocation("mc3", "textures/entities/screwattackmodel.png");
	/**
	 * Base spin angle in degrees about the x axis, read on every draw; this class only reads it
	 * and never changes it.
	 */
	public static int screwAttackRot = 0;
	
	@Override
	public void func_177141_a(AbstractClientPlayer player, float limbSwing,
			float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		
		MC3DataPlayer dp = MC3DataPlayer.get(player);
		if(!dp.screw) return;
		
		// Hidden for the local player in first-person view
		EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
		if(player == localPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) return;
		
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glPushMatrix();
		// The 180 degree turn about z negates x and y, and the -2, -2, 2 scale negates them again,
		// so the net effect is a uniform doubling: a point (1, 1, 1) ends up at (2, 2, 2).
		GL11.glRotatef(180F, 0F, 0F, 1F);
		GL11.glScalef(-2F,-2F, 2F);
		GL11.glRotatef(screwAttackRot+(30F * partialTicks), 1F, 0F, 0F);
		// Colour is reset to opaque white so a tint left by an earlier draw does not colour the
		// model.
		GL11.glColor4d(1, 1, 1, 1);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(screwAttackTexture);
		// The 0.0625 passed here is one sixteenth, the scale factor for the model's parts.
		screwAttack.func_78088_a(player, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		GL11.glPopMatrix();
		GL11.glDisable(GL11.GL_BLEND);
		
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}

}
