package cylatec.api.data;

import cylatec.init.MC3Items;
import cylatec.items.SuitModelUpgrade;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The upgrade ids that can be installed on the beam and on each armor piece, and the item each is
 * installed from. The morph ball goes on all four pieces but comes back as one item, with the
 * chestplate.
 */
public class Upgrades
{
	private static final String[] beam = {"chargebeam", "darkbeam", "wavebuster", "bombs", "missile", "powerbomb", "darkburst"};
	private static final String[] helmet = {"nightvision", "echo", "dark", "morphball"};
	private static final String[] chestplate = {"screwattack", "spacejump", "morphball"};
	private static final String[] leggings = {"morphball"};
	private static final String[] boots = {"speedbooster", "morphball"};

	public static String[] getBeamUpgrades()
	{
		// Clones, so callers can't change the lists.
		return beam.clone();
	}

	public static String[] getHelmetUpgrades()
	{
		return helmet.clone();
	}

	public static String[] getChestplateUpgrades()
	{
		return chestplate.clone();
	}

	public static String[] getLeggingsUpgrades()
	{
		return leggings.clone();
	}

	public static String[] getBootsUpgrades()
	{
		return boots.clone();
	}

	private static ItemStack stack(Item item)
	{
		// An item that is not set up yet gives null rather than a stack of nothing.
		return item == null ? null : new ItemStack(item);
	}

	public static ItemStack getStackForBeamUpgrade(String upgrade)
	{
		// A null id throws here; the boots lookup compares from the constant side and gives null.
		switch (upgrade)
		{
			case "chargebeam": return stack(MC3Items.chargeBeam);
			case "darkbeam": return stack(MC3Items.darkBeam);
			case "wavebuster": return stack(MC3Items.wavebuster);
			case "bombs": return stack(MC3Items.bombs);
			case "missile": return stack(MC3Items.missileUpgrade);
			case "powerbomb": return stack(MC3Items.powerBombUpgrade);
			case "darkburst": return stack(MC3Items.darkBurstUpgrade);
			default: return null;
		}
	}

	public static ItemStack getStackForHelmetUpgrade(String upgrade)
	{
		switch (upgrade)
		{
			case "nightvision": return stack(MC3Items.nightVisionVisor);
			case "echo": return stack(MC3Items.echoVisor);
			case "dark": return stack(MC3Items.darkVisor);
			// morphball and any unknown id give null; the morph ball item comes back only with the
			// chestplate.
			default: return null;
		}
	}

	public static ItemStack getStackForChestplateUpgrade(String upgrade)
	{
		switch (upgrade)
		{
			case "screwattack": return stack(MC3Items.screwAttack);
			case "spacejump": return stack(MC3Items.spaceJump);
			case "morphball": return stack(MC3Items.morphBall);
			default: return null;
		}
	}

	public static ItemStack getStackForLeggingsUpgrade(String upgrade)
	{
		// No leggings upgrade, morphball included, gives an item back.
		return null;
	}

	public static ItemStack getStackForBootsUpgrade(String upgrade)
	{
		return "speedbooster".equals(upgrade) ? stack(MC3Items.speedBooster) : null;
	}

	/**
	 * The suit model upgrade that made the worn set (head, chest, legs, feet), or null.
	 */
	private static SuitModelUpgrade downgradeFor(Item[] armor)
	{
		// Scans every registered item on each call; the first SuitModelUpgrade whose new set
		// matches wins. armor needs four entries: head, chest, legs, feet.
		for (Item item : Item.field_150901_e)
		{
			if (item instanceof SuitModelUpgrade)
			{
				SuitModelUpgrade upgrade = (SuitModelUpgrade)item;
				// Compared by identity, so an empty slot matches only a null new piece.
				if (armor[0] == upgrade.newHelmet && armor[1] == upgrade.newChestplate && armor[2] == upgrade.newLeggings && armor[3] == upgrade.newBoots)
				{
					return upgrade;
				}
			}
		}
		return null;
	}

	/**
	 * The set (head, chest, legs, feet) the worn set goes back to, or null when it was not made by
	 * a suit model upgrade.
	 */
	public static Item[] getDowngradeArmor(Item[] armor)
	{
		SuitModelUpgrade upgrade = downgradeFor(armor);
		return upgrade == null ? null : new Item[] {upgrade.oldHelmet, upgrade.oldChestplate, upgrade.oldLeggings, upgrade.oldBoots};
	}

	/**
	 * The suit model upgrade item that made the worn set, given back when it is undone.
	 */
	public static ItemStack getStackForArmorDowngrade(Item[] armor)
	{
		return stack(downgradeFor(armor));
	}
}
