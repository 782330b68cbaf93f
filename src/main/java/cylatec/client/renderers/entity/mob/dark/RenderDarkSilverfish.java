/*
 * Keeps the vanilla silverfish renderer but points its texture lookup at the silverfish texture in
 * the mc3 dark folder. The class is client-side only.
 */
package cylatec.client.renderers.entity.mob.dark;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSilverfish;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDarkSilverfish extends RenderSilverfish {

	private static final ResourceLocation SILVERFISHTEX = new ResourceLocation("mc3", "textures/entities/dark/silverfish.png");
	
	public RenderDarkSilverfish(RenderManager manager) {
		super(manager);
	}

    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
	@Override
	protected ResourceLocation func_110775_a(EntitySilverfish entity) {
		// A fixed texture is returned for every silverfish.
		return SILVERFISHTEX;
	}

}
