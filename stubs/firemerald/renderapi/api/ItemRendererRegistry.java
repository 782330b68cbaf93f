// Stand-in of Render API's API, not the real library: only what this mod calls, doing the real work.
package firemerald.renderapi.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

/** The item renderers by item; the host asks it for the renderer of the item it draws. */
public class ItemRendererRegistry
{
	private static final Map<Item, IItemRenderer> renderers = new HashMap<Item, IItemRenderer>();

	public static void registerItemRenderer(Item item, IItemRenderer renderer) { renderers.put(item, renderer); }

	public static IItemRenderer getItemRenderer(Item item) { return renderers.get(item); }
}
