package cylatec.client.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A suit's armour model: the humanoid parts plus the two pauldrons, which show with the chest
 * piece. Its geometry is art, not part of this build, so it draws nothing.
 */
@SideOnly(Side.CLIENT)
public class ModelArmor extends ModelBiped
{
	/**
	 * Each pauldron is bound to this model when it is made but has no boxes, so it draws nothing.
	 */
	public ModelRenderer LPauldron = new ModelRenderer(this);
	public ModelRenderer RPauldron = new ModelRenderer(this);
}
