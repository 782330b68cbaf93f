/*
 * Keeps the vanilla zombie pigman renderer but points its texture lookup at the pigman texture in
 * the mc3 dark folder. The class is client-side only.
 */
package cylatec.client.renderers.entity.mob.dark;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPigZombie;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDarkPigZombie extends RenderPigZombie {

	private static final ResourceLocation ZOMBIEPIGTEX = new ResourceLocation("mc3", "textures/entities/dark/zombie_pigman.png");

	public RenderDarkPigZombie(RenderManager renderManager) {
		super(renderManager);
	}
	
    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
	@Override
	protected ResourceLocation func_110775_a(EntityPigZombie entity) {
		// A fixed texture is returned for every pigman.
		return ZOMBIEPIGTEX;
	}

}
