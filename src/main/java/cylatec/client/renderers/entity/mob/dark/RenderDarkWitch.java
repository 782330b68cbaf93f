package cylatec.client.renderers.entity.mob.dark;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderWitch;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Witch renderer with only the texture replaced by the dark one. The model and layers are
 * inherited from the parent.
 */
@SideOnly(Side.CLIENT)
public class RenderDarkWitch extends RenderWitch {

    private static final ResourceLocation WITCHTEX = new ResourceLocation("mc3", "textures/entities/dark/witch.png");

	public RenderDarkWitch(RenderManager manager) {
		super(manager);
	}
    
    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityWitch entity)
    {
        return WITCHTEX;
    }

}
