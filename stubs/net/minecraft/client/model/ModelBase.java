// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** A model: drawing is a no-op; the pose state is kept. */
public abstract class ModelBase
{
	public float field_78095_p;
	public boolean field_78093_q, field_78091_s = true;

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}

	public void func_178686_a(ModelBase model) { field_78095_p = model.field_78095_p; field_78093_q = model.field_78093_q; field_78091_s = model.field_78091_s; }
}
