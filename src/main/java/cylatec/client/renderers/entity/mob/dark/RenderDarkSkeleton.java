/*
 * Keeps the vanilla skeleton renderer but takes its textures from the mc3 dark folder, picking the
 * texture by the skeleton type that func_189771_df returns. The class is client-side only.
 */
package cylatec.client.renderers.entity.mob.dark;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSkeleton;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.SkeletonType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDarkSkeleton extends RenderSkeleton {
	
	private static final ResourceLocation SKELETONTEX = new ResourceLocation("mc3", "textures/entities/dark/skeleton.png");
	private static final ResourceLocation WITHERSKELETONTEX = new ResourceLocation("mc3", "textures/entities/dark/wither_skeleton.png");
	
	public RenderDarkSkeleton(RenderManager manager) {
		super(manager);
	}
	
    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
	@Override
	protected ResourceLocation func_110775_a(EntitySkeleton entity) {
        // The WITHER type gets WITHERSKELETONTEX, while STRAY and every other type get
        // SKELETONTEX, because both remaining branches of the nested choice return the same
        // texture.
        SkeletonType skeletontype = entity.func_189771_df();
        return skeletontype == SkeletonType.WITHER ? WITHERSKELETONTEX : (skeletontype == SkeletonType.STRAY ? SKELETONTEX : SKELETONTEX);
	}

}
