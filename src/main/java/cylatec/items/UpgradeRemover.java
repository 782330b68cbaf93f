/*
 * Item that strips the upgrades Upgrades lists from the player and hands the parts back as dropped
 * items. When field_72995_K is false, func_77659_a first walks the whole inventory and empties
 * each beam of missile and power bomb capacity, its beam upgrades and its beam type. It then
 * clears upgrades from each worn Metroid armour piece, empties the chestplate's energy tanks, and
 * steps the full armour set down while Upgrades reports a lower tier. All recovered stacks are
 * gathered into one list and dropped at the end.
 */
package cylatec.items;

import java.util.ArrayList;
import java.util.List;

import cylatec.Main;
import cylatec.api.BeamType;
import cylatec.api.data.Upgrades;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class UpgradeRemover extends Item
{
	
	public UpgradeRemover()
	{
		super();
		field_77777_bU = 1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack item, World world, EntityPlayer player, EnumHand hand)
	{
		if (!world.field_72995_K)
		{
			// Every returned part from beams and armour is collected here, so the drops happen
			// once, after all stacks have been changed.
			ArrayList<ItemStack> upgrades = new ArrayList<ItemStack>();
			
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			{
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				
				// Empty slots and anything other than the beam item are skipped.
				if ((stack == null) || (stack.func_77973_b() != MC3Items.beam)) continue;
				
				int j = 0;
				
				// Each expansion stands for 5 maximum missiles, less one for the missile upgrade's
				// own 5. For example, a max of 40 with it gives 40/5 - 1 = 7.
				if (MC3Items.beam.hasUpgrade(stack, "missile")) j = -1;
				j += Beam.getMaxMissiles(stack) / 5;
				while (j > 0)
				{
					// Splits the count into stacks of at most 64, e.g. j = 150 yields 64, 64 and
					// 22.
					upgrades.add(new ItemStack(MC3Items.missileExpansion, j > 64 ? 64 : j));
					j -= 64;
				}
				Beam.setMaxMissiles(stack, 0);
				Beam.setMissiles(stack, 0);
				
				j = 0;
				
				// One expansion per power bomb, less one for the capacity the powerbomb upgrade
				// itself grants; e.g. a maximum of 3 with the upgrade returns 2, and the 1 set by
				// PowerBombUpgrade alone returns none.
				if (MC3Items.beam.hasUpgrade(stack, "powerbomb")) j = -1;
				j += Beam.getMaxPowerBombs(stack);
				while (j > 0)
				{
					upgrades.add(new ItemStack(MC3Items.powerBombExpansion, j > 64 ? 64 : j));
					j -= 64;
				}
				Beam.setMaxPowerBombs(stack, 0);
				Beam.setPowerBombs(stack, 0);
				
				// Each beam upgrade found comes back as the stack Upgrades maps it to and is
				// removed from the beam; the beam type is then reset to type 0.
				for (String s : Upgrades.getBeamUpgrades())
				{
					if (MC3Items.beam.hasUpgrade(stack, s))
					{
						upgrades.add(Upgrades.getStackForBeamUpgrade(s));
						MC3Items.beam.removeUpgrade(stack, s);
					}
				}
				Beam.setBeamType(stack, BeamType.getType(0));
			}
			
			ItemStack helmet;
			ItemStack chestplate;
			ItemStack leggings;
			ItemStack boots;
			ItemStack stack;
			
			//Remove boot upgrades
			
			stack = player.func_184582_a(EntityEquipmentSlot.FEET);
			// The isMetroidArmor check guards the cast; each of the four slots is handled the same
			// way with its own upgrade list.
			if (MetroidArmorHelper.isMetroidArmor(stack))
			{
				IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
				for (String s : Upgrades.getBootsUpgrades())
				{
					if (armor.hasUpgrade(stack, s))
					{
						upgrades.add(Upgrades.getStackForBootsUpgrade(s));
						armor.removeUpgrade(stack, s);
					}
				}
			}
			
			//Remove leggings upgrades
			
			stack = player.func_184582_a(EntityEquipmentSlot.LEGS);
			if (MetroidArmorHelper.isMetroidArmor(stack))
			{
				IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
				for (String s : Upgrades.getLeggingsUpgrades())
				{
					if (armor.hasUpgrade(stack, s))
					{
						upgrades.add(Upgrades.getStackForLeggingsUpgrade(s));
						armor.removeUpgrade(stack, s);
					}
				}
			}
			
			//Remove chestplate upgrades
			
			stack = player.func_184582_a(EntityEquipmentSlot.CHEST);
			if (MetroidArmorHelper.isMetroidArmor(stack))
			{
				IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
				for (String s : Upgrades.getChestplateUpgrades())
				{
					if (armor.hasUpgrade(stack, s))
					{
						upgrades.add(Upgrades.getStackForChestplateUpgrade(s));
						armor.removeUpgrade(stack, s);
					}
				}
				
				// Energy tanks come back one item per tank in stacks of at most 64, and then the
				// tank count and the stored energy are both set to zero.
				int j = MetroidArmorHelper.getEnergyTanks(stack);
				while (j > 0)
				{
					upgrades.add(new ItemStack(MC3Items.energyTank, j > 64 ? 64 : j));
					j -= 64;
				}
				MetroidArmorHelper.setEnergyTanks(stack, 0);
				MetroidArmorHelper.setEnergy(stack, 0.0F);
			}
			
			//Remove helmet upgrades
			
			stack = player.func_184582_a(EntityEquipmentSlot.HEAD);
			if (MetroidArmorHelper.isMetroidArmor(stack))
			{
				IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
				for (String s : Upgrades.getHelmetUpgrades())
				{
					if (armor.hasUpgrade(stack, s))
					{
						upgrades.add(Upgrades.getStackForHelmetUpgrade(s));
						armor.removeUpgrade(stack, s);
					}
				}
			}
			
			//Downgrade armor
			
			Item[] armors = new Item[4];
			
			// The slots are read again after upgrade removal and reduced to their items, null for
			// an empty slot, in head, chest, legs, feet order, the order getDowngradeArmor takes
			// and returns.
			helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
			armors[0] = helmet == null ? null : helmet.func_77973_b();
			
			chestplate = player.func_184582_a(EntityEquipmentSlot.CHEST);
			armors[1] = chestplate == null ? null : chestplate.func_77973_b();
			
			leggings = player.func_184582_a(EntityEquipmentSlot.LEGS);
			armors[2] = leggings == null ? null : leggings.func_77973_b();
			
			boots = player.func_184582_a(EntityEquipmentSlot.FEET);
			armors[3] = boots == null ? null : boots.func_77973_b();
			
			Item[] downgrade = Upgrades.getDowngradeArmor(armors);
			
			// Each pass drops the item Upgrades gives for the current set, replaces all four
			// pieces with the returned tier while carrying over the old func_77978_p() data, then
			// asks again, so a set several tiers up steps down until null comes back.
			while (downgrade != null)
			{
				upgrades.add(Upgrades.getStackForArmorDowngrade(armors));
				
				stack = new ItemStack(downgrade[0]);
				stack.func_77982_d(helmet.func_77978_p());
				player.func_184201_a(EntityEquipmentSlot.HEAD, helmet = stack);
				
				stack = new ItemStack(downgrade[1]);
				stack.func_77982_d(chestplate.func_77978_p());
				player.func_184201_a(EntityEquipmentSlot.CHEST, chestplate = stack);
				
				stack = new ItemStack(downgrade[2]);
				stack.func_77982_d(leggings.func_77978_p());
				player.func_184201_a(EntityEquipmentSlot.LEGS, leggings = stack);
				
				stack = new ItemStack(downgrade[3]);
				stack.func_77982_d(boots.func_77978_p());
				player.func_184201_a(EntityEquipmentSlot.FEET, boots = stack);
				
				armors[0] = helmet == null ? null : helmet.func_77973_b();
				armors[1] = chestplate == null ? null : chestplate.func_77973_b();
				armors[2] = leggings == null ? null : leggings.func_77973_b();
				armors[3] = boots == null ? null : boots.func_77973_b();
				
				downgrade = Upgrades.getDowngradeArmor(armors);
			}
			
			for (ItemStack upgrade : upgrades)
			{
				if (upgrade != null)
				{
					// When func_71019_a returns an entity, it gets func_174867_a(0) and the
					// player's func_70005_c_() name; a null return only logs a warning.
					EntityItem entityitem = player.func_71019_a(upgrade, false);
					if (entityitem != null)
					{
						entityitem.func_174867_a(0);
						entityitem.func_145797_a(player.func_70005_c_());
					}
					else Main.logger.warn("Could not drop upgrade " + upgrade.func_82833_r());
				}
			}
			
		}
		
		// field_77994_a is lowered on both sides, not only where the removal ran.
		--item.field_77994_a;
		return new ActionResult(EnumActionResult.SUCCESS, item);
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(TextFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.remover"));
	}
	
}
