// Stand-in of Render API's API, not the real library: only what this mod calls, doing the real work.
package firemerald.renderapi.api;

import net.minecraft.util.ResourceLocation;

public class RenderUtils
{
	public static final ResourceLocation RES_ITEM_GLINT = new ResourceLocation("textures/misc/enchanted_item_glint.png");
}
