/*
 * Gives a block item with subtypes where damage value 1 marks a group variant. Its func_77667_c
 * name has "group" appended to the block's func_149739_a value, and its tooltip gains one
 * localized line. Every other damage value uses the plain name and adds nothing.
 */
package cylatec.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockDamagable extends ItemBlock {
	
	public ItemBlockDamagable(Block block) {
		super(block);
		this.field_77787_bX = true;
	}
	
	@Override
	public String func_77667_c(ItemStack stack) {
		if (stack.func_77952_i() == 1) {
			return this.field_150939_a.func_149739_a() + "group";
		} else {
			return this.field_150939_a.func_149739_a();
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		if (stack.func_77952_i() == 1) {
			list.add(I18n.func_135052_a("lore.mc3.damagable.group"));
		}
	}
	
}
