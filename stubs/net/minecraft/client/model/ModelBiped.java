// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.model;

/** The humanoid model: its parts and arm poses. */
public class ModelBiped extends ModelBase
{
	public static enum ArmPose { EMPTY, ITEM, BLOCK, BOW_AND_ARROW }

	public ModelRenderer field_78116_c = new ModelRenderer(this), field_178720_f = new ModelRenderer(this), field_78115_e = new ModelRenderer(this), field_178723_h = new ModelRenderer(this), field_178724_i = new ModelRenderer(this), field_178721_j = new ModelRenderer(this), field_178722_k = new ModelRenderer(this);
	public ArmPose field_187075_l = ArmPose.EMPTY, field_187076_m = ArmPose.EMPTY;
	public boolean field_78117_n;

	@Override
	public void func_178686_a(ModelBase model)
	{
		super.func_178686_a(model);
		if (model instanceof ModelBiped) { ModelBiped biped = (ModelBiped) model; field_187075_l = biped.field_187075_l; field_187076_m = biped.field_187076_m; field_78117_n = biped.field_78117_n; }
	}
}
