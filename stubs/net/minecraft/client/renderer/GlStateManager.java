// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer;

/** GL state changes; all no-ops here. */
public class GlStateManager
{
	/**
	 * Unlike Minecraft's, these blend factors carry no OpenGL value and list fewer constants, so
	 * func_187428_a and func_187401_a have nothing to pass on.
	 */
	public static enum SourceFactor { ONE, SRC_ALPHA, ZERO }
	public static enum DestFactor { ONE, ONE_MINUS_SRC_ALPHA, ZERO, ONE_MINUS_SRC_COLOR }

	public static void func_179092_a(int func, float ref) {}
	public static void func_179106_n() {}
	public static void func_179127_m() {}
	public static void func_187421_b(int target, int name, int value) {}
	public static void func_179140_f() {}
	public static void func_179145_e() {}
	public static void func_179129_p() {}
	public static void func_179089_o() {}
	public static void func_179084_k() {}
	public static void func_179147_l() {}
	public static void func_179132_a(boolean mask) {}
	public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {}
	public static void func_179112_b(int src, int dst) {}
	public static void func_179098_w() {}
	public static void func_179143_c(int func) {}
	public static void func_179128_n(int mode) {}
	public static void func_179094_E() {}
	public static void func_179121_F() {}
	public static void func_179152_a(float x, float y, float z) {}
	public static void func_179109_b(float x, float y, float z) {}
	public static void func_179114_b(float angle, float x, float y, float z) {}
	public static void func_179131_c(float r, float g, float b, float a) {}
	public static void func_179124_c(float r, float g, float b) {}
	public static void func_179090_x() {}
	public static void func_187401_a(SourceFactor src, DestFactor dst) {}
}
