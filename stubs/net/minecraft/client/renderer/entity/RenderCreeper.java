// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.layers.LayerCreeperCharge;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.util.ResourceLocation;

public class RenderCreeper extends RenderLiving<EntityCreeper>
{
	/**
	 * The game uses a creeper model.
	 */
	public RenderCreeper(RenderManager renderManager) { super(renderManager, new ModelBiped(), 0.5F); func_177094_a(new LayerCreeperCharge(this)); }

	@Override
	protected ResourceLocation func_110775_a(EntityCreeper entity) { return new ResourceLocation("textures/entity/creeper/creeper.png"); }
}
