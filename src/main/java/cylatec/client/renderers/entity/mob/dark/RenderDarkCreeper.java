/*
 * Keeps the vanilla creeper renderer and model but uses the dark creeper texture. After
 * construction, its layers are rebuilt so that a charge layer is the only one left. The class is
 * client-side only.
 */
package cylatec.client.renderers.entity.mob.dark;

import net.minecraft.client.renderer.entity.RenderCreeper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerCreeperCharge;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDarkCreeper extends RenderCreeper {

	private static final ResourceLocation CREEPERTEX = new ResourceLocation("mc3", "textures/entities/dark/creeper.png");
	
	public RenderDarkCreeper(RenderManager manager) {
		super(manager);
		
        // Empties the layer list left after super(manager), then adds a single LayerCreeperCharge
        // bound to this renderer, so no other layer is drawn.
        this.field_177097_h.clear();
        this.func_177094_a(new LayerCreeperCharge(this));
		
	}
	
    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    @Override
	protected ResourceLocation func_110775_a(EntityCreeper entity) {
    	return CREEPERTEX;
    }
    
}
