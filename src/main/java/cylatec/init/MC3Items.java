/*
 * Builds each mod item, names it and registers it, then keeps it in a public static field that
 * other code reads, as BeamUpgrade does with MC3Items.beam. Both init and initSuits pass every new
 * item through addItem, which gives it one string as both registry and unlocalized name and
 * registers it before handing it back. The fields hold null until the method that fills them has
 * run, and init does not call initSuits, so the caller has to run both. Inside initSuits the suit
 * pieces must be built before the upgrades that take them as arguments.
 */
package cylatec.init;

import cylatec.armor.DarkSuit;
import cylatec.armor.GMFCPrime2Suit;
import cylatec.armor.GravitySuit;
import cylatec.armor.HazardSuit;
import cylatec.armor.LightSuit;
import cylatec.armor.PEDSuit;
import cylatec.armor.PhazonSuit;
import cylatec.armor.PowerSuit;
import cylatec.armor.VariaSuit;
import cylatec.items.Beam;
import cylatec.items.BeamUpgrade;
import cylatec.items.BootsUpgrade;
import cylatec.items.CMAMAR;
import cylatec.items.ChestplateUpgrade;
import cylatec.items.ChozoArtifact;
import cylatec.items.DarkBurstUpgrade;
import cylatec.items.DoorLock;
import cylatec.items.DoorShield;
import cylatec.items.EnergySabre;
import cylatec.items.EnergyTank;
import cylatec.items.FocusBeam;
import cylatec.items.GFGun;
import cylatec.items.HelmetUpgrade;
import cylatec.items.ItemBeaconPayment;
import cylatec.items.ItemLegacy;
import cylatec.items.ItemMaterial;
import cylatec.items.ItemRope;
import cylatec.items.LargeEnergy;
import cylatec.items.LegacyCrystalFocus;
import cylatec.items.Missile;
import cylatec.items.MissileExpansion;
import cylatec.items.MissileUpgrade;
import cylatec.items.MorphBall;
import cylatec.items.OmniUpgrade;
import cylatec.items.PowerBomb;
import cylatec.items.PowerBombExpansion;
import cylatec.items.PowerBombUpgrade;
import cylatec.items.ScrewAttack;
import cylatec.items.Ship;
import cylatec.items.SmallEnergy;
import cylatec.items.SuitModelUpgrade;
import cylatec.items.UltraEnergy;
import cylatec.items.UpgradeRemover;
import cylatec.items.XRayTuner;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Every item of the mod, made and registered by init() under mc3:name, with its unlocalized name
 * the same.
 */
public class MC3Items
{
	// Weapons
	public static Beam beam;
	/**
	 * Every field except beam is held as a plain Item; beam keeps its subtype so callers can reach
	 * its upgrade methods without a cast.
	 */
	public static Item gfGun;
	public static Item energySabre;
	public static Item focusBeam;
	public static Item cmamar;

	// Beam upgrades; the names are the upgrade ids on the beam
	public static Item chargeBeam;
	public static Item darkBeam;
	public static Item wavebuster;
	public static Item bombs;
	public static Item missileUpgrade;
	public static Item powerBombUpgrade;
	public static Item darkBurstUpgrade;
	public static Item missileExpansion;
	public static Item powerBombExpansion;

	// Suit upgrades
	public static Item nightVisionVisor;
	public static Item echoVisor;
	public static Item darkVisor;
	public static Item spaceJump;
	public static Item speedBooster;
	public static Item screwAttack;
	public static Item morphBall;
	public static Item energyTank;
	public static Item omniUpgrade;
	public static Item upgradeRemover;

	// Summons, ship, doors and rope
	public static Item smallEnergy;
	public static Item largeEnergy;
	public static Item ultraEnergy;
	public static Item missile;
	public static Item powerBomb;
	public static Item ship;
	public static Item doorLock;
	public static Item doorShield;
	public static Item rope;

	// Materials
	public static Item chozoCompound;
	public static Item redChozoCompound;
	public static Item orangeChozoCompound;
	public static Item purpleChozoCompound;
	public static Item bendeziumIngot;
	public static Item darkCrystal;
	public static Item lightCrystal;
	public static Item beaconPayment;
	public static Item xrayTuner;
	public static Item chozoArtifact;
	public static Item legacyPowerCore;
	public static Item legacyCrystalFocus;

	// The suits, and the suit model upgrades made from them
	public static ItemArmor.ArmorMaterial suitMaterial;
	/**
	 * Four pieces per suit, one for each armor slot, all filled by initSuits rather than init.
	 */
	public static Item powerSuitHelmet, powerSuitChestplate, powerSuitLeggings, powerSuitBoots;
	public static Item variaSuitHelmet, variaSuitChestplate, variaSuitLeggings, variaSuitBoots;
	public static Item gravitySuitHelmet, gravitySuitChestplate, gravitySuitLeggings, gravitySuitBoots;
	public static Item phazonSuitHelmet, phazonSuitChestplate, phazonSuitLeggings, phazonSuitBoots;
	public static Item darkSuitHelmet, darkSuitChestplate, darkSuitLeggings, darkSuitBoots;
	public static Item lightSuitHelmet, lightSuitChestplate, lightSuitLeggings, lightSuitBoots;
	public static Item hazardSuitHelmet, hazardSuitChestplate, hazardSuitLeggings, hazardSuitBoots;
	public static Item pedSuitHelmet, pedSuitChestplate, pedSuitLeggings, pedSuitBoots;
	public static Item gfmcp2SuitHelmet, gfmcp2SuitChestplate, gfmcp2SuitLeggings, gfmcp2SuitBoots;
	/**
	 * Filled at the end of initSuits; each one is built from the pieces of an old suit and a new
	 * suit.
	 */
	public static Item variaUpgrade, gravityUpgrade, phazonUpgrade, darkUpgrade, lightUpgrade, pedUpgrade, hazardUpgrade;

	/** The nine suits, four pieces each, and the upgrades that turn a worn suit into the next. */
	public static void initSuits()
	{
		// Shared by all 36 suit pieces. The arguments in order are the enum name, the armor
		// texture prefix, a durability factor of 100, protection per slot from feet to head (boots
		// 3, leggings 6, chestplate 8, helmet 3, the same as vanilla diamond armor),
		// enchantability 0, no equip sound and toughness 2.
		suitMaterial = EnumHelper.addArmorMaterial("METROID", "mc3:metroid", 100, new int[] {3, 6, 8, 3}, 0, null, 2.0F);
		// Every piece passes render index 0, so only its class and slot tell pieces apart; each
		// registry name is the suit name followed by the slot name.
		powerSuitHelmet = addItem(new PowerSuit(suitMaterial, 0, EntityEquipmentSlot.HEAD), "powersuithelmet");
		powerSuitChestplate = addItem(new PowerSuit(suitMaterial, 0, EntityEquipmentSlot.CHEST), "powersuitchestplate");
		powerSuitLeggings = addItem(new PowerSuit(suitMaterial, 0, EntityEquipmentSlot.LEGS), "powersuitleggings");
		powerSuitBoots = addItem(new PowerSuit(suitMaterial, 0, EntityEquipmentSlot.FEET), "powersuitboots");
		variaSuitHelmet = addItem(new VariaSuit(suitMaterial, 0, EntityEquipmentSlot.HEAD), "variasuithelmet");
		variaSuitChestplate = addItem(new VariaSuit(suitMaterial, 0, EntityEquipmentSlot.CHEST), "variasuitchestplate");
		variaSuitLeggings = addItem(new VariaSuit(suitMaterial, 0, EntityEquipmentSlot.LEGS), "variasuitleggings");
		variaSuitBoots = addItem(new VariaSuit(suitMaterial, 0, EntityEquipmentSlot.FEET), "variasuitboots");
		gravitySuitHelmet = addItem(new GravitySuit(suitMaterial, 0, EntityEquipmentSlot.HEAD), "gravitysuithelmet");
		gravitySuitChestplate = addItem(new GravitySuit(suitMaterial, 0, EntityEquipmentSlot.CHEST), "gravitysuitchestplate");
		gravitySuitLeggings = addItem(new GravitySuit(suitMaterial, 0, EntityEquipmentSlot.LEGS), "gravitysuitleggings");
		gravitySuitBoots = addItem(new GravitySuit(suitMaterial, 0, EntityEquipmentSlot.FEET), "gravitysuitboots");
		phazonSuitHelmet = addItem(new PhazonSuit(suitMaterial, 0, EntityEquipmentSlot.HEAD), "phazonsuithelmet");
		phazonSuitChestplate = addItem(new PhazonSuit(suitMaterial, 0, EntityEquipmentSlot.CHEST), "phazonsuitchestplate");
		phazonSuitLeggings = addItem(new PhazonSuit(suitMaterial, 0, EntityEquipmentSlot.LEGS), "phazonsuitleggings");
		phazonSuitBoots = addItem(new PhazonSuit(suitMaterial, 0, EntityEquipmentSlot.FEET), "phazonsuitboots");
		darkSuitHelmet = addItem(new DarkSuit(suitMaterial, 0, EntityEquipmentSlot.HEAD), "darksuithelmet");
		darkSuitChestplate = addItem(new DarkSuit(suitMaterial, 0, EntityEquipmentSlot.CHEST), "darksuitchestplate");
		darkSuitLeggings = addItem(new DarkSuit(suitMaterial, 0, EntityEquipmentSlot.LEGS), "darksuitleggings");
		darkSuitBoots = addItem(new DarkSuit(suitMaterial, 0, EntityEquipmentSlot.FEET), "darksuitboots");
		lightSuitHelmet = addItem(new LightSuit(suitMaterial, 0, EntityEquipmentSlot.HEAD), "lightsuithelmet");
		lightSuitChestplate = addItem(new LightSuit(suitMaterial, 0, EntityEquipmentSlot.CHEST), "lightsuitchestplate");
		lightSuitLeggings = addItem(new LightSuit(suitMaterial, 0, EntityEquipmentSlot.LEGS), "lightsuitleggings");
		lightSuitBoots = addItem(new LightSuit(suitMaterial, 0, EntityEquipmentSlot.FEET), "lightsuitboots");
		hazardSuitHelmet = addItem(new HazardSuit(suitMaterial, 0, EntityEquipmentSlot.HEAD), "hazardsuithelmet");
		hazardSuitChestplate = addItem(new HazardSuit(suitMaterial, 0, EntityEquipmentSlot.CHEST), "hazardsuitchestplate");
		hazardSuitLeggings = addItem(new HazardSuit(suitMaterial, 0, EntityEquipmentSlot.LEGS), "hazardsuitleggings");
		hazardSuitBoots = addItem(new HazardSuit(suitMaterial, 0, EntityEquipmentSlot.FEET), "hazardsuitboots");
		pedSuitHelmet = addItem(new PEDSuit(suitMaterial, 0, EntityEquipmentSlot.HEAD), "pedsuithelmet");
		pedSuitChestplate = addItem(new PEDSuit(suitMaterial, 0, EntityEquipmentSlot.CHEST), "pedsuitchestplate");
		pedSuitLeggings = addItem(new PEDSuit(suitMaterial, 0, EntityEquipmentSlot.LEGS), "pedsuitleggings");
		pedSuitBoots = addItem(new PEDSuit(suitMaterial, 0, EntityEquipmentSlot.FEET), "pedsuitboots");
		// The class is GMFCPrime2Suit while the fields and names use gfmcp2; changing a registry
		// name changes the key the item is saved under.
		gfmcp2SuitHelmet = addItem(new GMFCPrime2Suit(suitMaterial, 0, EntityEquipmentSlot.HEAD), "gfmcp2suithelmet");
		gfmcp2SuitChestplate = addItem(new GMFCPrime2Suit(suitMaterial, 0, EntityEquipmentSlot.CHEST), "gfmcp2suitchestplate");
		gfmcp2SuitLeggings = addItem(new GMFCPrime2Suit(suitMaterial, 0, EntityEquipmentSlot.LEGS), "gfmcp2suitleggings");
		gfmcp2SuitBoots = addItem(new GMFCPrime2Suit(suitMaterial, 0, EntityEquipmentSlot.FEET), "gfmcp2suitboots");
		// These must stay after every suit assignment above, because suitUpgrade receives the
		// field values and would get null pieces if these lines moved up. The old suit's pieces
		// come first and the new suit's second, each group ordered boots, leggings, chestplate,
		// helmet, followed by the new suit's name and the old one's.
		variaUpgrade = addItem(suitUpgrade(powerSuitBoots, powerSuitLeggings, powerSuitChestplate, powerSuitHelmet, variaSuitBoots, variaSuitLeggings, variaSuitChestplate, variaSuitHelmet, "varia", "power"), "variaupgrade");
		gravityUpgrade = addItem(suitUpgrade(variaSuitBoots, variaSuitLeggings, variaSuitChestplate, variaSuitHelmet, gravitySuitBoots, gravitySuitLeggings, gravitySuitChestplate, gravitySuitHelmet, "gravity", "varia"), "gravityupgrade");
		phazonUpgrade = addItem(suitUpgrade(gravitySuitBoots, gravitySuitLeggings, gravitySuitChestplate, gravitySuitHelmet, phazonSuitBoots, phazonSuitLeggings, phazonSuitChestplate, phazonSuitHelmet, "phazon", "gravity"), "phazonupgrade");
		// Dark also starts from varia, so a varia suit can go to gravity or to dark, and power
		// likewise leads to varia or to ped. No upgrade takes phazon, light, hazard or gfmcp2 as
		// its old suit, and none yields gfmcp2.
		darkUpgrade = addItem(suitUpgrade(variaSuitBoots, variaSuitLeggings, variaSuitChestplate, variaSuitHelmet, darkSuitBoots, darkSuitLeggings, darkSuitChestplate, darkSuitHelmet, "dark", "varia"), "darkupgrade");
		lightUpgrade = addItem(suitUpgrade(darkSuitBoots, darkSuitLeggings, darkSuitChestplate, darkSuitHelmet, lightSuitBoots, lightSuitLeggings, lightSuitChestplate, lightSuitHelmet, "light", "dark"), "lightupgrade");
		pedUpgrade = addItem(suitUpgrade(powerSuitBoots, powerSuitLeggings, powerSuitChestplate, powerSuitHelmet, pedSuitBoots, pedSuitLeggings, pedSuitChestplate, pedSuitHelmet, "ped", "power"), "pedupgrade");
		hazardUpgrade = addItem(suitUpgrade(pedSuitBoots, pedSuitLeggings, pedSuitChestplate, pedSuitHelmet, hazardSuitBoots, hazardSuitLeggings, hazardSuitChestplate, hazardSuitHelmet, "hazard", "ped"), "hazardupgrade");
	}

	/**
	 * Builds three translation keys from the two suit names. For suit "varia" and from "power" it
	 * gives "lore.mc3.upgrade.suit.varia", "inventory.suits.varia" and "lore.mc3.suit.power.1".
	 * The from name is used only in that third key, and the last argument is always null.
	 */
	private static SuitModelUpgrade suitUpgrade(Item oldBoots, Item oldLeggings, Item oldChestplate, Item oldHelmet, Item newBoots, Item newLeggings, Item newChestplate, Item newHelmet, String suit, String from)
	{
		return new SuitModelUpgrade(oldBoots, oldLeggings, oldChestplate, oldHelmet, newBoots, newLeggings, newChestplate, newHelmet, "lore.mc3.upgrade.suit." + suit, "inventory.suits." + suit, "lore.mc3.suit." + from + ".1", null);
	}

	/**
	 * Builds and registers everything except the suits and suit upgrades, which initSuits handles.
	 */
	public static void init()
	{
		beam = addItem(new Beam(), "beam");
		gfGun = addItem(new GFGun(), "gfgun");
		// Passes the vanilla diamond tool material to the sabre.
		energySabre = addItem(new EnergySabre(Item.ToolMaterial.DIAMOND), "energysabre");
		focusBeam = addItem(new FocusBeam(), "focusbeam");
		cmamar = addItem(new CMAMAR(), "cmamar");

		// The BeamUpgrade arguments are the id set on the beam (also the registry name here), the
		// tooltip lore key, the player log entry, the ids the beam must already hold, the tooltip
		// keys that list those needs, and no achievement. An empty requires array lets any beam
		// that lacks the id qualify.
		chargeBeam = addItem(new BeamUpgrade("chargebeam", "lore.mc3.upgrade.charge", "inventory.upgrades.chargebeam", new String[] {}, new String[] {"lore.mc3.beam.power"}, null), "chargebeam");
		darkBeam = addItem(new BeamUpgrade("darkbeam", "lore.mc3.upgrade.dark", "inventory.beams.darkbeam", new String[] {}, new String[] {"lore.mc3.beam.power"}, null), "darkbeam");
		// Installs only on a beam that already holds wavebeam, chargebeam and missile. The second
		// list feeds only the tooltip and is not checked against the first.
		wavebuster = addItem(new BeamUpgrade("wavebuster", "lore.mc3.upgrade.combo.wave", "inventory.chargecombos.wavebuster", new String[] {"wavebeam", "chargebeam", "missile"}, new String[] {"lore.mc3.beam.wave", "lore.mc3.missiles"}, null), "wavebuster");
		bombs = addItem(new BeamUpgrade("bombs", "lore.mc3.upgrade.bombs", "inventory.morphball.bombs", new String[] {}, new String[] {"lore.mc3.beam.power"}, null), "bombs");
		missileUpgrade = addItem(new MissileUpgrade(), "missileupgrade");
		powerBombUpgrade = addItem(new PowerBombUpgrade(), "powerbombupgrade");
		darkBurstUpgrade = addItem(new DarkBurstUpgrade(), "darkburst");
		missileExpansion = addItem(new MissileExpansion(), "missileexpansion");
		powerBombExpansion = addItem(new PowerBombExpansion(), "powerbombexpansion");

		// The visor ids are nightvision, echo and dark, while their registry names differ from
		// those ids, unlike the beam upgrades above.
		nightVisionVisor = addItem(new HelmetUpgrade("nightvision", "lore.mc3.upgrade.visor.night", "inventory.visors.nightvision", new String[] {}, new String[] {"lore.mc3.suit.helmet"}, null), "nightvisionvisor");
		echoVisor = addItem(new HelmetUpgrade("echo", "lore.mc3.upgrade.visor.echo", "inventory.visors.echo", new String[] {}, new String[] {"lore.mc3.suit.helmet"}, null), "echovisor");
		darkVisor = addItem(new HelmetUpgrade("dark", "lore.mc3.upgrade.visor.dark", "inventory.visors.dark", new String[] {}, new String[] {"lore.mc3.suit.helmet"}, null), "darkvisor");
		// The chestplate and boots upgrades follow the same six-argument pattern as the beam
		// upgrades.
		spaceJump = addItem(new ChestplateUpgrade("spacejump", "lore.mc3.upgrade.spacejump", "inventory.upgrades.spacejump", new String[] {}, new String[] {"lore.mc3.suit.chestplate"}, null), "spacejump");
		speedBooster = addItem(new BootsUpgrade("speedbooster", "lore.mc3.upgrade.booster", "inventory.upgrades.speedbooster", new String[] {}, new String[] {"lore.mc3.suit.boots"}, null), "speedbooster");
		screwAttack = addItem(new ScrewAttack(), "screwattack");
		morphBall = addItem(new MorphBall(), "morphball");
		energyTank = addItem(new EnergyTank(), "energytank");
		omniUpgrade = addItem(new OmniUpgrade(), "omniupgrade");
		upgradeRemover = addItem(new UpgradeRemover(), "upgraderemover");

		smallEnergy = addItem(new SmallEnergy(), "smallenergy");
		largeEnergy = addItem(new LargeEnergy(), "largeenergy");
		ultraEnergy = addItem(new UltraEnergy(), "ultraenergy");
		missile = addItem(new Missile(), "missile");
		powerBomb = addItem(new PowerBomb(), "powerbomb");
		ship = addItem(new Ship(), "ship");
		doorLock = addItem(new DoorLock(), "doorlock");
		doorShield = addItem(new DoorShield(), "doorshield");
		rope = addItem(new ItemRope(), "rope");

		// Seven materials share the ItemMaterial class and differ only by registry name, so code
		// that needs a particular one has to compare against its field, not its class.
		chozoCompound = addItem(new ItemMaterial(), "chozocompound");
		redChozoCompound = addItem(new ItemMaterial(), "redchozocompound");
		orangeChozoCompound = addItem(new ItemMaterial(), "orangechozocompound");
		purpleChozoCompound = addItem(new ItemMaterial(), "purplechozocompound");
		bendeziumIngot = addItem(new ItemMaterial(), "bendeziumingot");
		darkCrystal = addItem(new ItemMaterial(), "darkcrystal");
		lightCrystal = addItem(new ItemMaterial(), "lightcrystal");
		beaconPayment = addItem(new ItemBeaconPayment(), "beaconpayment");
		xrayTuner = addItem(new XRayTuner(), "xraytuner");
		chozoArtifact = addItem(new ChozoArtifact(), "chozoartifact");
		legacyPowerCore = addItem(new ItemLegacy(), "legacypowercore");
		legacyCrystalFocus = addItem(new LegacyCrystalFocus(), "legacycrystalfocus");

		// Must come after lightCrystal is assigned, since the field is read here. Listing the
		// crystal under the ore name gemLightCrystal lets ore-dictionary recipes that ask for that
		// name accept it.
		OreDictionary.registerOre("gemLightCrystal", lightCrystal);
	}

	/**
	 * Generic so the caller gets back the exact subtype it passed in, which is how beam stays a
	 * Beam; the same instance is returned.
	 */
	public static <T extends Item> T addItem(T item, String name)
	{
		// Given without a domain, the registry name takes the active mod's id as its prefix. It
		// has to be set before registering, because the registry keys the item by it.
		item.setRegistryName(name);
		// Uses the same string as the unlocalized name, so the item's translation key is
		// item.<name>.name.
		item.func_77655_b(name);
		GameRegistry.register(item);
		return item;
	}
}
