/*
 * Keeps the vanilla zombie renderer but takes its textures from the mc3 dark folder, with separate
 * textures for villager zombies and other zombies. The class is client-side only.
 */
package cylatec.client.renderers.entity.mob.dark;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderZombie;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.ZombieType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDarkZombie extends RenderZombie {

	private static final ResourceLocation ZOMBIETEX = new ResourceLocation("mc3", "textures/entities/dark/zombie.png");
	private static final ResourceLocation ZOMBIEVILTEX = new ResourceLocation("mc3", "textures/entities/dark/zombie_villager.png");
	
	public RenderDarkZombie(RenderManager renderManager) {
		super(renderManager);
	}

    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityZombie entity)
    {
        // ZOMBIEVILTEX is used when func_82231_m() is true; otherwise HUSK and every other zombie
        // type get ZOMBIETEX, because both branches of the inner choice return it.
        return entity.func_82231_m() ? ZOMBIEVILTEX : (entity.func_189777_di() == ZombieType.HUSK ? ZOMBIETEX : ZOMBIETEX);
    }
}
