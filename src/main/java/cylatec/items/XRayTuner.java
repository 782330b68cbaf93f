/*
 * ItemMaterial subclass that passes itself to func_77642_a in its constructor and whose
 * func_77624_a adds one aqua translated lore line.
 */
package cylatec.items;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;

public class XRayTuner extends ItemMaterial
{
	
	public XRayTuner()
	{
		super();
		func_77642_a(this);
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.AQUA + I18n.func_135052_a("lore.mc3.unused"));
	}
}
