/*
 * Keeps the vanilla blaze renderer and its model, but swaps in a blaze texture from the mc3 dark
 * folder. Only the texture lookup is overridden, and the class is marked client-side only.
 */
package cylatec.client.renderers.entity.mob.dark;

import net.minecraft.client.renderer.entity.RenderBlaze;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDarkBlaze extends RenderBlaze {

    private static final ResourceLocation BLAZETEX = new ResourceLocation("mc3", "textures/entities/dark/blaze.png");
	
    public RenderDarkBlaze(RenderManager renderManager) {
		super(renderManager);
	}
    
    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityBlaze entity) {
    	// The same texture is used for every blaze, whatever its state.
    	return BLAZETEX;
    }

}
