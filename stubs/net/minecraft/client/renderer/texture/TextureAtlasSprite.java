// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.texture;

/** A sprite's place in the atlas, as texture coordinates. */
public class TextureAtlasSprite
{
	protected float field_110979_l, field_110980_m, field_110975_c, field_110978_d;

	public TextureAtlasSprite(float minU, float maxU, float minV, float maxV) { field_110979_l = minU; field_110980_m = maxU; field_110975_c = minV; field_110978_d = maxV; }

	public float func_94209_e() { return field_110979_l; }
	public float func_94212_f() { return field_110980_m; }
	public float func_94206_g() { return field_110975_c; }
	public float func_94210_h() { return field_110978_d; }
	public float func_94214_a(double u) { return (float) (field_110979_l + (field_110980_m - field_110979_l) * u / 16D); }
	public float func_94207_b(double v) { return (float) (field_110975_c + (field_110978_d - field_110975_c) * v / 16D); }
}
