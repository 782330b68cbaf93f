// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws one kind of entity; the base draws nothing. */
public abstract class Render<T extends Entity>
{
	protected final RenderManager field_76990_c;
	protected float field_76989_e;

	protected Render(RenderManager renderManager) { field_76990_c = renderManager; }

	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {}

	protected abstract ResourceLocation func_110775_a(T entity);

	public void func_110776_a(ResourceLocation location) { field_76990_c.field_78724_e.func_110577_a(location); }

	protected boolean func_180548_c(T entity)
	{
		ResourceLocation location = func_110775_a(entity);
		if (location == null) return false;
		field_76990_c.field_78724_e.func_110577_a(location);
		return true;
	}
}
