// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

/** Keeps the entity renderers by class and the player renderers by skin. */
public class RenderManager
{
	public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
	private final Map<String, RenderPlayer> skinMap = new HashMap<String, RenderPlayer>();
	public final TextureManager field_78724_e;
	public float field_78735_i, field_78732_j;

	public RenderManager(TextureManager textureManager, RenderItem itemRenderer)
	{
		field_78724_e = textureManager;
		// Only player renderers here; the game builds one for every entity.
		skinMap.put("default", new RenderPlayer(this));
		skinMap.put("slim", new RenderPlayer(this));
	}

	public Map<String, RenderPlayer> getSkinMap() { return skinMap; }

	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78715_a(Class<? extends Entity> type)
	{
		Render<? extends Entity> render = field_78729_o.get(type);
		if (render == null && type != Entity.class)
		{
			render = func_78715_a((Class<? extends Entity>) type.getSuperclass());
			field_78729_o.put(type, render);
		}
		return (Render<T>) render;
	}

	public <T extends Entity> Render<T> func_78713_a(Entity entity) { return func_78715_a(entity.getClass()); }

	/** Has the entity's renderer draw it at x, y, z from the camera. */
	public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug)
	{
		Render<Entity> render = func_78713_a(entity);
		// No shadow, fire or debug box here.
		if (render != null) render.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}
}
