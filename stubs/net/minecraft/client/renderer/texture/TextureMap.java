// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	private final java.util.Map<String, TextureAtlasSprite> sprites = new java.util.HashMap<String, TextureAtlasSprite>();

	/** The sprite of that texture, made on first use (registerSprite). */
	public TextureAtlasSprite func_174942_a(ResourceLocation location) { return sprites.computeIfAbsent(location.toString(), k -> new TextureAtlasSprite(0.0F, 1.0F, 0.0F, 1.0F)); }

	/** A registered sprite, or the missing one (a fresh blank sprite) for an unknown name. */
	public TextureAtlasSprite func_110572_b(String name) { TextureAtlasSprite s = name == null ? null : sprites.get(name); return s != null ? s : new TextureAtlasSprite(0.0F, 1.0F, 0.0F, 1.0F); }
}
