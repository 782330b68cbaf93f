// Stand-in of Extended Shaders' API, not the real library: only what this mod calls, doing the real work.
package extendedshaders.api;

import net.minecraft.util.ResourceLocation;

/** A shader part: its optional define and code resources and the names of the uniforms it declares. */
public class ShaderData
{
	public final ResourceLocation define, code;
	public final String[] uniforms;

	public ShaderData(ResourceLocation code) { this(null, code, new String[0]); }

	public ShaderData(ResourceLocation define, ResourceLocation code, String[] uniforms) { this.define = define; this.code = code; this.uniforms = uniforms; }
}
