// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;

/** Keeps the tile entity renderers by class and hands each tile to its renderer. */
public class TileEntityRendererDispatcher
{
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> field_147559_m = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>>();
	public TextureManager field_147553_e;

	@SuppressWarnings("unchecked")
	public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147546_a(Class<? extends TileEntity> type)
	{
		TileEntitySpecialRenderer<? extends TileEntity> renderer = field_147559_m.get(type);
		if (renderer == null && type != TileEntity.class)
		{
			renderer = func_147546_a((Class<? extends TileEntity>) type.getSuperclass());
			field_147559_m.put(type, renderer);
		}
		return (TileEntitySpecialRenderer<T>) renderer;
	}

	public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147547_b(TileEntity te) { return te == null ? null : this.<T>func_147546_a(te.getClass()); }

	public void func_147549_a(TileEntity te, double x, double y, double z, float partialTicks)
	{
		TileEntitySpecialRenderer<TileEntity> renderer = func_147547_b(te);
		if (renderer != null) renderer.func_180535_a(te, x, y, z, partialTicks, -1);
	}
}
