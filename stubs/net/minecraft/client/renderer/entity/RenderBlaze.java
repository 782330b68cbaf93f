// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.util.ResourceLocation;

public class RenderBlaze extends RenderLiving<EntityBlaze>
{
	/**
	 * The game uses a blaze model.
	 */
	public RenderBlaze(RenderManager renderManager) { super(renderManager, new ModelBiped(), 0.5F); }

	@Override
	protected ResourceLocation func_110775_a(EntityBlaze entity) { return new ResourceLocation("textures/entity/blaze.png"); }
}
