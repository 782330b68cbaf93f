/*
 * Defines nine creative-inventory tabs as static instances and lets each one show an item as its
 * icon. The tabs exist as soon as the class loads, but their icons stay null until init copies
 * items from MC3Items and MC3Blocks, so init must run after those fields are filled.
 */
package cylatec.init;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class MC3CreativeTabs extends CreativeTabs
{

	public static MC3CreativeTabs MetroidCubedSuits = new MC3CreativeTabs("mc3suits");
	public static MC3CreativeTabs MetroidCubedWeapons = new MC3CreativeTabs("mc3weapons");
	public static MC3CreativeTabs MetroidCubedUpgrades = new MC3CreativeTabs("mc3upgrades");
	public static MC3CreativeTabs MetroidCubedMaterials = new MC3CreativeTabs("mc3materials");
	public static MC3CreativeTabs MetroidCubedBlocks = new MC3CreativeTabs("mc3blocks");
	public static MC3CreativeTabs MetroidCubedDecor = new MC3CreativeTabs("mc3decor");
	public static MC3CreativeTabs MetroidCubedImitation = new MC3CreativeTabs("mc3imitation");
	public static MC3CreativeTabs MetroidCubedSummon = new MC3CreativeTabs("mc3summon");
	public static MC3CreativeTabs MetroidCubedLegacy = new MC3CreativeTabs("mc3legacy");

	/**
	 * Icon item returned by func_78016_d; it is null until a setItem call sets it.
	 */
	private Item toDisplay;

	/**
	 * If a field in MC3Items or MC3Blocks is still null at this point, that tab is left without an
	 * icon.
	 */
	public static void init()
	{
		MetroidCubedSuits.setItem(MC3Items.powerSuitHelmet);
		MetroidCubedWeapons.setItem(MC3Items.beam);
		MetroidCubedUpgrades.setItem(MC3Items.variaUpgrade);
		MetroidCubedMaterials.setItem(MC3Items.chozoCompound);
		MetroidCubedBlocks.setItem(MC3Blocks.phazon);
		MetroidCubedDecor.setItem(MC3Blocks.templecircle);
		MetroidCubedImitation.setItem(MC3Blocks.xray);
		MetroidCubedSummon.setItem(MC3Items.ship);
		MetroidCubedLegacy.setItem(MC3Items.legacyPowerCore);
	}

	public MC3CreativeTabs(String name)
	{
		super(name);
	}

	public void setItem(Item item)
	{
		toDisplay = item;
	}

	/**
	 * The block is turned into its item form, so a block that has no item gives a null icon.
	 */
	public void setItem(Block block)
	{
		toDisplay = Item.func_150898_a(block);
	}

	@Override
	public Item func_78016_d()
	{
		return toDisplay;
	}
}
