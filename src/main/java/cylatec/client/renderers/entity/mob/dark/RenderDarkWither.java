package cylatec.client.renderers.entity.mob.dark;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderWither;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Wither renderer with dark textures for the normal and invulnerable states.
 */
@SideOnly(Side.CLIENT)
public class RenderDarkWither extends RenderWither {

	private static final ResourceLocation INVULNERABLEWITHERTEX = new ResourceLocation("mc3", "textures/entities/dark/wither_invulnerable.png");
	private static final ResourceLocation WITHERTEX = new ResourceLocation("mc3", "textures/entities/dark/wither.png");
	
	public RenderDarkWither(RenderManager manager) {
		super(manager);
	}
	
    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityWither entity)
    {
        // Blinks between the two textures during the last ticks of invulnerability
        int i = entity.func_82212_n();
        // Above 80 the texture stays invulnerable; below, it alternates every 5 ticks. For
        // example, 79 (79/5=15, odd) is normal and 74 (14) is invulnerable.
        return i > 0 && (i > 80 || i / 5 % 2 != 1) ? INVULNERABLEWITHERTEX : WITHERTEX;
    }

}
