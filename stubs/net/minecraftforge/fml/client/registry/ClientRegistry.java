// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry
{
	/** The mods' key bindings, in the order registered (shown in the controls screen). */
	public static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();

	/**
	 * Unlike Forge, the key is not added to the game settings' key bindings.
	 */
	public static void registerKeyBinding(KeyBinding key) { keyBindings.add(key); }

	/** Binds the renderer to the tile entity class (and its subclasses without their own). */
	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> renderer)
	{
		TileEntityRendererDispatcher.field_147556_a.field_147559_m.put(tileEntityClass, renderer);
		renderer.func_147497_a(TileEntityRendererDispatcher.field_147556_a);
	}
}
