/*
 * Adds four mod items as sieve rewards in the Ex Nihilo Omnia registry, driven by the
 * ex_nihilo_compat config. runCompat handles Chozo Compound, Dark Crystal, Light Crystal and
 * Bendezium in turn with the same steps: read whether to register, which block to sieve and a
 * rarity; resolve the block name, with a fallback; fetch or create that block's sieve entry; and
 * add the item with a chance computed from the rarity. Materials set to the same block share one
 * registry entry, and the config is saved at the end.
 */
package cylatec.compat.exnihiloadomnia;

import codechicken.lib.math.MathHelper;

import exnihiloomnia.registries.sifting.SieveRegistry;
import exnihiloomnia.registries.sifting.SieveRegistryEntry;
import exnihiloomnia.util.enums.EnumMetadataBehavior;

import cylatec.CommonProxy;
import cylatec.init.MC3Items;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExNihiloOmniaCompat 
{
	/**
	 * Shared by all four sections for their fallback errors and success messages.
	 */
	public static Logger logger = LogManager.getLogger("MC3 Ex Nihilo Omnia Compat");
	
	/**
	 * Looks up the sieve entry for the block's default state with metadata ignored, and creates
	 * and registers one only when none exists, so later calls for that block find it. With the
	 * defaults, Chozo Compound, Dark Crystal and Light Crystal all add their rewards to the one
	 * stone entry.
	 */
	private static SieveRegistryEntry getRegistryForBlock(Block block)
	{
		IBlockState state = block.func_176223_P();
		SieveRegistryEntry entry = SieveRegistry.getEntryForBlockState(state, EnumMetadataBehavior.IGNORED);
		
		if(entry == null)
		{
			entry = new SieveRegistryEntry(state, EnumMetadataBehavior.IGNORED);
			SieveRegistry.add(entry);
		}
		
		return entry;
	}
	
	/**
	 * Divides 100 by the rarity in float and rounds up: 20 gives 5, 64 gives ceil(1.5625) = 2, and
	 * any rarity of 100 or more gives 1, so 128 and 256 both end at 1. runCompat reads rarity with
	 * a minimum of 1, so the largest result is 100.
	 */
	private static int getChance(int rarity)
	{
		return MathHelper.ceil(100F / rarity);
	}
	
	/**
	 * Registers various items to be obtained via sieving.
	 */
	public static void runCompat()
	{
		Configuration compat = CommonProxy.getConfig("ex_nihilo_compat");
		SieveRegistryEntry entry;
		Block block;
		
		// Defaults used when the keys are absent are register on, sieve block minecraft:stone and
		// rarity 20, which gives a chance of 5.
		boolean register = compat.getBoolean("ChozoCompound", "register", true, "Add Chozo Compound as obtainable via sieving");
		String blockName = compat.getString("ChozoCompound", "sieving", "minecraft:stone", "the block you sieve to get Chozo Compound. defaults to smooth stone.");
		int rarity = compat.getInt("ChozoCompound", "rarity", 20, 1, Integer.MAX_VALUE, "The rarity of Chozo Compound from sieving");
		
		if(register)
		{
			block = Block.func_149684_b(blockName);
			
			// An unknown block name does not stop registration: it is logged and the fallback
			// block is used, so the reward is still added.
			if(block == null)
			{
				logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Chozo Compound. Using smooth stone instead.");
				block = Blocks.field_150348_b;
			}
			
			entry = getRegistryForBlock(block);
			
			entry.addReward(new ItemStack(MC3Items.chozoCompound), getChance(rarity));
			
			logger.info("Successfully registered Chozo Compound sieving recipe.");
		}
		
		register = compat.getBoolean("DarkCrystal", "register", true, "Add Dark Crystals as obtainable via sieving");
		blockName = compat.getString("DarkCrystal", "sieving", "minecraft:stone", "the block you sieve to get Dark Crystals. defaults to smooth stone.");
		rarity = compat.getInt("DarkCrystal", "rarity", 64, 1, Integer.MAX_VALUE, "The rarity of Dark Crystals from sieving");
		
		if(register)
		{
			block = Block.func_149684_b(blockName);
			
			if(block == null)
			{
				logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Dark Crystals. Using smooth stone instead.");
				block = Blocks.field_150348_b;
			}

			entry = getRegistryForBlock(block);
			
			entry.addReward(new ItemStack(MC3Items.darkCrystal), getChance(rarity));
			
			logger.info("Successfully registered Dark Crystal sieving recipe.");
		}
		
		register = compat.getBoolean("LightCrystal", "register", true, "Add Light Crystals as obtainable via sieving");
		blockName = compat.getString("LightCrystal", "sieving", "minecraft:stone", "the block you sieve to get Light Crystals. defaults to smooth stone.");
		rarity = compat.getInt("LightCrystal", "rarity", 128, 1, Integer.MAX_VALUE, "The rarity of Light Crystals from sieving");
		
		if(register)
		{
			block = Block.func_149684_b(blockName);
			
			if(block == null)
			{
				logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Light Crystals. Using smooth stone instead.");
				block = Blocks.field_150348_b;
			}
			
			entry = getRegistryForBlock(block);
			
			entry.addReward(new ItemStack(MC3Items.lightCrystal), getChance(rarity));
			
			logger.info("Successfully registered Light Crystal sieving recipe.");
		}
		
		register = compat.getBoolean("Bendezium", "register", true, "Add Bendezium as obtainable via sieving");
		// Bendezium differs from the other three: its default block is minecraft:obsidian, and its
		// fallback below is the block the error message calls obsidian rather than stone.
		blockName = compat.getString("Bendezium", "sieving", "minecraft:obsidian", "the block you sieve to get Bendezium. defaults to smooth stone.");
		rarity = compat.getInt("Bendezium", "rarity", 256, 1, Integer.MAX_VALUE, "The rarity of Bendezium from sieving");
		
		if(register)
		{
			block = Block.func_149684_b(blockName);
			
			if(block == null)
			{
				logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Bendezium. Using obsidian instead.");
				block = Blocks.field_150343_Z;
			}
			
			entry = getRegistryForBlock(block);
			
			entry.addReward(new ItemStack(MC3Items.bendeziumIngot), getChance(rarity));
			
			logger.info("Successfully registered Bendezium sieving recipe.");
		}
		
		// Writes the file back, including any property that the get calls had to create with its
		// default value.
		compat.save();
	}
}
