// Stand-in of Extended Shaders' API, not the real library: only what this mod calls, doing the real work.
package extendedshaders.api;

import net.minecraft.util.ResourceLocation;

/** A full-screen pass: its define and code resources and the frame textures it reads. */
public class PostProcessor
{
	public final ResourceLocation define, code;
	public final String[] frames;

	public PostProcessor(ResourceLocation define, ResourceLocation code, String[] frames) { this.define = define; this.code = code; this.frames = frames; }
}
