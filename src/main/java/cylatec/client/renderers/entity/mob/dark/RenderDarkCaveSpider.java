/*
 * Keeps the vanilla cave spider renderer but points its texture lookup at the cave spider texture
 * in the mc3 dark folder. The class is client-side only.
 */
package cylatec.client.renderers.entity.mob.dark;

import net.minecraft.client.renderer.entity.RenderCaveSpider;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDarkCaveSpider extends RenderCaveSpider {

    private static final ResourceLocation CAVE_SPIDER_TEX = new ResourceLocation("mc3", "textures/entities/dark/cave_spider.png");

	public RenderDarkCaveSpider(RenderManager manager) {
		super(manager);
	}
	
    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
	@Override
	protected ResourceLocation func_110775_a(EntityCaveSpider entity) {
		// A fixed texture is returned for every cave spider.
		return CAVE_SPIDER_TEX;
	}

}
