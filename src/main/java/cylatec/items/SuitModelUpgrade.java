/*
 * Item that swaps a complete set of four armour pieces for a new set. The constructor stores the
 * old and new item for each slot, the translation keys shown by func_77624_a, the player data
 * entry to set and an optional achievement. func_77659_a goes ahead only when all four equipment
 * slots are non-null and each holds exactly its matching old item. It then builds each new piece,
 * copies the old stack's func_77978_p() data onto it with func_77982_d, and places it in the same
 * slot.
 */
package cylatec.items;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class SuitModelUpgrade extends Item
{
	
	/**
	 * Items that must be worn, one per slot, for the swap to run; they are compared by identity,
	 * so any other item in a slot blocks the use.
	 */
	public final Item oldBoots;
	public final Item oldLeggings;
	public final Item oldChestplate;
	public final Item oldHelmet;
	/**
	 * Replacements put into the matching slot, each built with the single-item ItemStack
	 * constructor.
	 */
	public final Item newBoots;
	public final Item newLeggings;
	public final Item newChestplate;
	public final Item newHelmet;
	/**
	 * Translation keys: upgrade and requires become the second and fourth lore lines, while log
	 * names the MC3DataPlayer entry set to true on success.
	 */
	public final String upgrade;
	public final String log;
	public final String requires;
	/**
	 * May be null, in which case no achievement is given.
	 */
	public final Achievement ach;

	public SuitModelUpgrade(Item oldBoots, Item oldLeggings, Item oldChestplate, Item oldHelmet, Item newBoots, Item newLeggings, Item newChestplate, Item newHelmet, String upgrade, String log, String requires, Achievement ach)
	{
		super();
		field_77777_bU = 1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
		
		this.oldBoots = oldBoots;
		this.oldLeggings = oldLeggings;
		this.oldChestplate = oldChestplate;
		this.oldHelmet = oldHelmet;
		this.newBoots = newBoots;
		this.newLeggings = newLeggings;
		this.newChestplate = newChestplate;
		this.newHelmet = newHelmet;
		this.upgrade = upgrade;
		this.log = log;
		this.requires = requires;
		this.ach = ach;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
	{
		EnumActionResult res = EnumActionResult.PASS;
		
		ItemStack feet = player.func_184582_a(EntityEquipmentSlot.FEET);
		ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
		ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
		ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
		
		// A partial set, an empty slot or pieces from different sets leaves all armour untouched
		// and returns PASS.
		if ((feet != null && legs != null && chest != null && head != null && feet.func_77973_b() == oldBoots && legs.func_77973_b() == oldLeggings && chest.func_77973_b() == oldChestplate && head.func_77973_b() == oldHelmet))
		{
			ItemStack tmp;
			
			tmp = new ItemStack(newBoots);
			tmp.func_77982_d(feet.func_77978_p());
			player.func_184201_a(EntityEquipmentSlot.FEET, tmp);
			
			tmp = new ItemStack(newLeggings);
			tmp.func_77982_d(legs.func_77978_p());
			player.func_184201_a(EntityEquipmentSlot.LEGS, tmp);
			
			tmp = new ItemStack(newChestplate);
			tmp.func_77982_d(chest.func_77978_p());
			player.func_184201_a(EntityEquipmentSlot.CHEST, tmp);
			
			tmp = new ItemStack(newHelmet);
			tmp.func_77982_d(head.func_77978_p());
			player.func_184201_a(EntityEquipmentSlot.HEAD, tmp);
			
			// The log entry and any achievement are set and field_77994_a lowered only after all
			// four slots have been replaced.
			MC3DataPlayer.get(player).setEntry(log, true);
			if (ach != null)
				player.func_71064_a(this.ach, 1);
			
			stack.field_77994_a--;
			res = EnumActionResult.SUCCESS;
		}
		
		return new ActionResult(res, stack);
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a(upgrade));
		list.add(TextFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
		list.add(TextFormatting.YELLOW + I18n.func_135052_a(requires));
	}

}
