// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.util.ResourceLocation;

public class RenderSkeleton extends RenderLiving<EntitySkeleton>
{
	public RenderSkeleton(RenderManager renderManager) { super(renderManager, new ModelBiped(), 0.5F); }

	/**
	 * Fixed here; the game picks by skeleton type.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntitySkeleton entity) { return new ResourceLocation("textures/entity/skeleton/skeleton.png"); }
}
