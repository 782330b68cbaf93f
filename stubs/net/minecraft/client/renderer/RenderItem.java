// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

/** Draws item stacks; a no-op here. */
public class RenderItem
{
	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType type) {}
}
