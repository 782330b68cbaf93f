// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.util.ResourceLocation;

public class RenderSpider<T extends EntitySpider> extends RenderLiving<T>
{
	/**
	 * ModelBiped here; the game uses ModelSpider.
	 */
	public RenderSpider(RenderManager renderManager) { super(renderManager, new ModelBiped(), 1.0F); }

	@Override
	protected ResourceLocation func_110775_a(T entity) { return new ResourceLocation("textures/entity/spider/spider.png"); }
}
