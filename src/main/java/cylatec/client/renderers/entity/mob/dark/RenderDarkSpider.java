/*
 * Keeps the vanilla spider renderer but uses the dark spider texture and replaces its layers with
 * a single LayerDarkSpiderEyes. The class is client-side only.
 */
package cylatec.client.renderers.entity.mob.dark;

import cylatec.client.renderers.entity.mob.dark.layers.LayerDarkSpiderEyes;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSpider;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDarkSpider extends RenderSpider {

    private static final ResourceLocation SPIDERTEX = new ResourceLocation("mc3", "textures/entities/dark/spider.png");

	public RenderDarkSpider(RenderManager manager) {
		super(manager);
        // Empties the layer list left after super(manager), then adds LayerDarkSpiderEyes bound to
        // this renderer, so it is the only layer drawn.
        this.field_177097_h.clear();
        this.func_177094_a(new LayerDarkSpiderEyes(this));
	}
	
    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    protected ResourceLocation func_110775_a(EntitySpider entity)
    {
        return SPIDERTEX;
    }

}
