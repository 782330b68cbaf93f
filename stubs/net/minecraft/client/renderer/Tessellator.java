// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer;

/** The shared vertex buffer; drawing is a no-op. */
public class Tessellator
{
	private static final Tessellator INSTANCE = new Tessellator();
	private final VertexBuffer buffer = new VertexBuffer();

	public static Tessellator func_178181_a() { return INSTANCE; }
	public VertexBuffer func_178180_c() { return buffer; }
	public void func_78381_a() {}
}
