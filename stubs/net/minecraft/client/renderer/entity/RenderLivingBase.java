// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

/** Draws a living entity's model and layers; drawing is a no-op, the model and layers are kept. */
public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T>
{
	protected ModelBase field_77045_g;
	protected List<LayerRenderer<T>> field_177097_h = new ArrayList<LayerRenderer<T>>();

	public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) { super(renderManager); field_77045_g = model; field_76989_e = shadowSize; }

	/** Binds the entity's texture, then has the model and each layer draw (no-ops unless they say otherwise). */
	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		func_180548_c(entity);
		// Limb swing, yaw and pitch are zero here; the game computes them.
		field_77045_g.func_78088_a(entity, 0F, 0F, entity.field_70173_aa + partialTicks, 0F, 0F, 0.0625F);
		for (LayerRenderer<T> layer : field_177097_h) layer.func_177141_a(entity, 0F, 0F, partialTicks, entity.field_70173_aa + partialTicks, 0F, 0F, 0.0625F);
	}

	public boolean func_177094_a(LayerRenderer<T> layer) { return field_177097_h.add(layer); }

	public ModelBase func_177087_b() { return field_77045_g; }
}
