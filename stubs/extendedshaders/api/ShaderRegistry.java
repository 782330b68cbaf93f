// Stand-in of Extended Shaders' API, not the real library: only what this mod calls, doing the real work.
package extendedshaders.api;

import java.util.ArrayList;
import java.util.List;

/** The shader parts in use; nothing is compiled here, so shaders are never active. */
public class ShaderRegistry
{
	public static boolean shadersActive = false;
	public static final List<ShaderData> vertexShaders = new ArrayList<ShaderData>(), fragmentShaders = new ArrayList<ShaderData>();

	public static void addVertexShader(ShaderData shader) { vertexShaders.add(shader); }
	public static void removeVertexShader(ShaderData shader) { vertexShaders.remove(shader); }
	public static void addFragmentShader(ShaderData shader) { fragmentShaders.add(shader); }
	public static void removeFragmentShader(ShaderData shader) { fragmentShaders.remove(shader); }
}
