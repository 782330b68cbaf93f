// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderCreeper;
import net.minecraft.entity.monster.EntityCreeper;

/** The charged creeper's glow; drawing is a no-op. */
public class LayerCreeperCharge implements LayerRenderer<EntityCreeper>
{
	public LayerCreeperCharge(RenderCreeper renderer) {}

	@Override
	public void func_177141_a(EntityCreeper entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}

	@Override
	public boolean func_177142_b() { return false; }
}
