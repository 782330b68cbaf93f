/*
 * A block item that adds two fixed aqua localized lore lines to its tooltip. When func_77622_d is
 * called, it passes Achievements.generator and 1 to player.func_71064_a.
 */
package cylatec.items;

import java.util.List;

import cylatec.Achievements;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class GeneratorItem extends ItemBlock {
	
	public GeneratorItem(Block block) {
		super(block);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(TextFormatting.AQUA + I18n.func_135052_a("lore.mc3.generator.1"));
		list.add(TextFormatting.AQUA + I18n.func_135052_a("lore.mc3.generator.2"));
	}
	
	@Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
		player.func_71064_a(Achievements.generator, 1);
	}
	
}
