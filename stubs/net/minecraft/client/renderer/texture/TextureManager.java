// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binds textures: nothing is loaded, only the last bound location is kept. */
public class TextureManager
{
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) { bound = location; }
}
