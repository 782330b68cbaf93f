package cylatec.blocks;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Sets block variants to work with item models
 */
public interface IBlockMulti 
{
	/**
	 * @param stack the {@link ItemStack} being modelled.
	 * @return The {@link String} description of the stack's variant.
	 */
	@SideOnly(Side.CLIENT)
	public String getVariant(ItemStack stack);
}
