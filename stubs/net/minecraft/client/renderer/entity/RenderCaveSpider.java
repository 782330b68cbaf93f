// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.util.ResourceLocation;

public class RenderCaveSpider extends RenderSpider<EntityCaveSpider>
{
	public RenderCaveSpider(RenderManager renderManager) { super(renderManager); }

	@Override
	protected ResourceLocation func_110775_a(EntityCaveSpider entity) { return new ResourceLocation("textures/entity/spider/cave_spider.png"); }
}
