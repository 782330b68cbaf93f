// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.model;

/** A model part; only its visibility is kept. */
public class ModelRenderer
{
	public boolean field_78806_j = true;

	public ModelRenderer(ModelBase model) {}
}
