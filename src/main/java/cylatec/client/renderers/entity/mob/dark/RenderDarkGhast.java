/*
 * Keeps the vanilla ghast renderer but takes its textures from the mc3 dark folder, with one
 * texture for the normal state and one for the shooting state. The class is client-side only.
 */
package cylatec.client.renderers.entity.mob.dark;

import net.minecraft.client.renderer.entity.RenderGhast;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDarkGhast extends RenderGhast {

	private static final ResourceLocation GHASTTEX = new ResourceLocation("mc3", "textures/entities/dark/ghast.png");
	private static final ResourceLocation GHASTSHOOTTEX = new ResourceLocation("mc3", "textures/entities/dark/ghast_shooting.png");
	
	public RenderDarkGhast(RenderManager renderManager) {
		super(renderManager);
	}
	
    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
	@Override
	protected ResourceLocation func_110775_a(EntityGhast entity) {
		// Returns GHASTSHOOTTEX while func_110182_bF() returns true, and GHASTTEX otherwise; this
		// check runs every time the texture is looked up.
		return entity.func_110182_bF() ? GHASTSHOOTTEX : GHASTTEX;
	}

}
