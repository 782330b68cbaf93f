// Stand-in of Render API's API, not the real library: only what this mod calls, doing the real work.
package firemerald.renderapi.api;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;

/** Draws an item in the render types it handles, in place of its baked model. */
public interface IItemRenderer
{
	void onTexturesRegister(TextureMap map);
	void onTexturesLoaded(TextureMap map);
	boolean render3DInv(RenderItem renderItem, ItemStack stack);
	boolean handeRenderType(ItemRenderType type);
	void renderItem(RenderItem renderItem, ItemStack stack, ItemRenderType type);
}
