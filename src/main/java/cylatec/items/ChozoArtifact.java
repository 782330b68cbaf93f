/*
 * Item with twelve metadata variants. Each variant is named from the names array by its damage
 * value, and its tooltip shows its position out of twelve.
 */
package cylatec.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;

public class ChozoArtifact extends Item
{
	private String[] names = {"truth", "strength", "elder", "wild", "lifegiver", "warrior", "chozo", "nature", "sun", "spirit", "world", "newborn"};

	public ChozoArtifact()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77627_a(true);
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		int limit = 12;
		for(int i = 0; i < limit; i++)
			list.add(new ItemStack(item, 1, i));
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		int meta = stack.func_77952_i();
		// Metadata outside 0 to 11 gets the suffix invalid instead of indexing past the array.
		if((meta >= 0) && (meta < this.names.length))
			return this.func_77658_a() + this.names[meta];
		return this.func_77658_a() + "invalid";
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		int meta = stack.func_77952_i();
		// Shows a one-based position, so metadata 0 reads 1 of 12 and 11 reads 12 of 12; any other
		// value adds no line.
		if((meta >= 0) && (meta <= 11))
			list.add(TextFormatting.YELLOW + Integer.toString(meta + 1) + " of 12.");
	}
}
