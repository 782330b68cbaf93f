/*
 * Builds the two compatibility config files, ex_nihilo_compat and tinkers_construct_compat, by
 * passing every option to CommonProxy.compatRegister along with the main config and then saving
 * the compat file.
 */
package cylatec.compat;

import cylatec.CommonProxy;

import net.minecraftforge.common.config.Configuration;

public class compatConfig 
{
	/**
	 * Each call passes the main config, the compat file and five strings. The category strings
	 * register, sieving and rarity, paired with the names ChozoCompound, DarkCrystal, LightCrystal
	 * and Bendezium, are the same ones ExNihiloOmniaCompat.runCompat reads from the same
	 * ex_nihilo_compat file.
	 */
	public static void configCompatExNihilo(Configuration config)
	{
		Configuration compat = CommonProxy.getConfig("ex_nihilo_compat");
		
		CommonProxy.compatRegister(config, compat, "exnihilo", "register", "AddChozoCompound", "ChozoCompound", "Add Chozo Compound as obtainable via sieving");
		CommonProxy.compatRegister(config, compat, "exnihilo", "register", "AddDarkCrystal", "DarkCrystal", "Add Dark Crystals as obtainable via sieving");
		CommonProxy.compatRegister(config, compat, "exnihilo", "register", "AddLightCrystal", "LightCrystal", "Add Light Crystals as obtainable via sieving");
		CommonProxy.compatRegister(config, compat, "exnihilo", "register", "AddBendezium", "Bendezium", "Add Bendezium as obtainable via sieving");
		
		// The sieving group holds block names, which runCompat resolves to blocks and replaces
		// with a fallback block when a name is unknown.
		CommonProxy.compatRegister(config, compat, "exnihilo", "sieving", "ChozoCompoundBlock", "ChozoCompound", "the block you sieve to get Chozo Compound. defaults to smooth stone.");
		CommonProxy.compatRegister(config, compat, "exnihilo", "sieving", "DarkCrystalBlock", "DarkCrystal", "the block you sieve to get Dark Crystals. defaults to smooth stone.");
		CommonProxy.compatRegister(config, compat, "exnihilo", "sieving", "LightCrystalBlock", "LightCrystal", "the block you sieve to get Light Crystals. defaults to smooth stone.");
		CommonProxy.compatRegister(config, compat, "exnihilo", "sieving", "BendeziumBlock", "Bendezium", "the block you sieve to get Bendezium. defaults to smooth stone.");
		
		// The rarity group feeds the "1 in N" value that runCompat turns into a sieve chance.
		CommonProxy.compatRegister(config, compat, "exnihilo", "rarity", "ChozoCompoundRarity", "ChozoCompound", "The rarity of Chozo Compound from sieving");
		CommonProxy.compatRegister(config, compat, "exnihilo", "rarity", "DarkCrystalRarity", "DarkCrystal", "The rarity of Dark Crystals from sieving");
		CommonProxy.compatRegister(config, compat, "exnihilo", "rarity", "LightCrystalRarity", "LightCrystal", "The rarity of Light Crystals from sieving");
		CommonProxy.compatRegister(config, compat, "exnihilo", "rarity", "BendeziumRarity", "Bendezium", "The rarity of Bendezium from sieving");
		
		// The file is saved once, after all twelve options for the four materials have been passed
		// in.
		compat.save();
	}
	
	/**
	 * Follows the same pattern on the tinkers_construct_compat file, with a single materials
	 * category holding one ID option for each of five materials.
	 */
	public static void configCompatTinkersConstruct(Configuration config)
	{
		Configuration compat = CommonProxy.getConfig("tinkers_construct_compat");
		
		CommonProxy.compatRegister(config, compat, "tinker's construct compat", "materials", "phazon_material_ID", "Phazon", "Material ID for Phazon.");
		CommonProxy.compatRegister(config, compat, "tinker's construct compat", "materials", "chozo_compound_material_ID", "ChozoCompound", "Material ID for Chozo Compound.");
		CommonProxy.compatRegister(config, compat, "tinker's construct compat", "materials", "red_chozo_compound_material_ID", "RedChozoCompound", "Material ID for Red Chozo Compound.");
		CommonProxy.compatRegister(config, compat, "tinker's construct compat", "materials", "orange_chozo_compound_material_ID", "OrangeChozoCompound", "Material ID for Orange Chozo Compound.");
		CommonProxy.compatRegister(config, compat, "tinker's construct compat", "materials", "purple_chozo_compound_material_ID", "PurpleChozoCompound", "Material ID for Purple Chozo Compound.");
		
		// As above, the file is saved once, after every material ID option has been passed in.
		compat.save();
	}
}
