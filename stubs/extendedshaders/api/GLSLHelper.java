// Stand-in of Extended Shaders' API, not the real library: only what this mod calls, doing the real work.
package extendedshaders.api;

/** Uniform setters; drawing is a no-op here. */
public class GLSLHelper
{
	public static void uniform1i(int location, int value) {}
	public static void uniform1f(int location, float value) {}
}
