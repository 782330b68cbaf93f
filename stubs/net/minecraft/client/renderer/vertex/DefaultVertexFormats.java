// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
	public static final VertexFormat field_176600_a = new VertexFormat(), field_181705_e = new VertexFormat(), field_181707_g = new VertexFormat(), field_181709_i = new VertexFormat(), field_181710_j = new VertexFormat();
	public static final VertexFormat field_181706_f = new VertexFormat();
}
