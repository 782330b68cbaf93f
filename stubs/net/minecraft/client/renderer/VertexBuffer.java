// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Takes vertices and draws nothing. */
public class VertexBuffer
{
	public void func_181668_a(int mode, VertexFormat format) {}
	public VertexBuffer func_181662_b(double x, double y, double z) { return this; }
	public VertexBuffer func_187315_a(double u, double v) { return this; }
	public VertexBuffer func_181666_a(float r, float g, float b, float a) { return this; }
	public VertexBuffer func_181663_c(float x, float y, float z) { return this; }
	public void func_181675_d() {}
	public void func_178969_c(double x, double y, double z) {}
}
