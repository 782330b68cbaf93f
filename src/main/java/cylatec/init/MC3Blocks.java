/*
 * Registers the mod's blocks, their items and its tile entity classes in one init pass. Static
 * fields keep the blocks that other code refers to. Every block goes through addBlock, which gives
 * the block and its item the same name and registers the block first. The item is a MC3ItemBlock
 * unless an item class or instance is given. Plain blocks and ores are BlockMC3 instances with
 * fixed hardness, resistance, sound, tool and tab. Blocks that are not stored in a field are
 * reachable only through the registry afterwards.
 */
package cylatec.init;

import java.util.List;

import cylatec.blocks.CrystalBase;
import cylatec.blocks.DamageableBlock;
import cylatec.blocks.DarkBeacon;
import cylatec.blocks.DarkClay;
import cylatec.blocks.DarkGlass;
import cylatec.blocks.DarkGrass;
import cylatec.blocks.DarkGravel;
import cylatec.blocks.DarkOre;
import cylatec.blocks.DarkPortal;
import cylatec.blocks.DarkSand;
import cylatec.blocks.DeadLeaves;
import cylatec.blocks.DeadWoodPlanks;
import cylatec.blocks.Door;
import cylatec.blocks.EnergyFlush;
import cylatec.blocks.EnergyPipe;
import cylatec.blocks.EnergyTester;
import cylatec.blocks.EntityTester;
import cylatec.blocks.Generator;
import cylatec.blocks.HiddenPassage;
import cylatec.blocks.HieroglyphMetal;
import cylatec.blocks.IBlockMulti;
import cylatec.blocks.IBlockTooltip;
import cylatec.blocks.IngotBlock;
import cylatec.blocks.InvisiblePlatform;
import cylatec.blocks.ItemPipe;
import cylatec.blocks.LavaStone;
import cylatec.blocks.LightCrystalCrystal;
import cylatec.blocks.LightOre;
import cylatec.blocks.LightPortal;
import cylatec.blocks.MC3SandstoneSlab;
import cylatec.blocks.MetalGrate;
import cylatec.blocks.MetalGrateSlab;
import cylatec.blocks.MetroidSandstone;
import cylatec.blocks.MetroidSkull;
import cylatec.blocks.MetroidStone;
import cylatec.blocks.MiningLaser;
import cylatec.blocks.MiningLaserBlock;
import cylatec.blocks.PhazonMushroomBlock;
import cylatec.blocks.PhazonOre;
import cylatec.blocks.RedPhazon;
import cylatec.blocks.RedPhazonCrystal;
import cylatec.blocks.ReinforcedGlass;
import cylatec.blocks.SpiderRail;
import cylatec.blocks.SteelBlock;
import cylatec.items.GeneratorItem;
import cylatec.items.ItemBlockDamagable;
import cylatec.items.ItemMetroidSkull;
import cylatec.items.MC3SandstoneSlabItem;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityEnergyFlush;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityEntityTester;
import cylatec.tileentity.TileEntityGenerator;
import cylatec.tileentity.TileEntityHiddenPassage;
import cylatec.tileentity.TileEntityImitation;
import cylatec.tileentity.TileEntityInvisiblePlatform;
import cylatec.tileentity.TileEntityLightAura;
import cylatec.tileentity.TileEntityMetroidSkull;
import cylatec.tileentity.TileEntityMiningLaser;
import cylatec.tileentity.TileEntityMiningLaserBlock;
import cylatec.tileentity.TileEntityMultiblock;
import cylatec.tileentity.transport.TileEntityEnergyPipe;
import cylatec.tileentity.transport.TileEntityItemPipe;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Every block of the mod, each registered with its item, and the tile entities of the blocks.
 */
public class MC3Blocks
{
	/**
	 * Filled by init. Every field here stays null until init has run.
	 */
	public static Door door;
	public static MetroidSkull skull;
	/**
	 * A bolt hitting a block compares it to lightCrystalCrystal by identity to find a light aura
	 * to switch.
	 */
	public static Block lightCrystalCrystal, crystalbase;
	public static Block darkdirt, darkgrass, darkClay, darkGravel, darksand, darkstone, darksandstone, templecircle;
	public static Block darkore, lightore, chozoore, bendeziumore, phazon;
	public static Block darkCoalOre, darkIronOre, darkGoldOre, darkRedstoneOre, darkDiamondOre, darkLapisOre;
	public static Block darkportal, lightportal;
	public static Block metalGrateSlab, oldsandstoneslab;
	// The dead trees of the Dark Aether are made of these.
	public static Block deadleaves, deadplanks;
	/**
	 * xray holds the InvisiblePlatform block, and hiddenpassage holds the HiddenPassage block.
	 */
	public static Block xray, hiddenpassage;
	// Machines: energy, item transport, mining and sensing.
	public static Block generator, energyTester, energyFlush, energyPipe, itemPipe, entityTester;
	public static Block miningLaser, miningLaserBlock;

	/**
	 * Assigns each field its registered block, then registers the tile entities. If an item class
	 * passed to addBlock has no public constructor taking a Block, the whole call fails with a
	 * RuntimeException.
	 */
	public static void init()
	{
		door = addBlock(new Door(), "door");
		// ItemMetroidSkull is built reflectively by the class form of addBlock.
		skull = addBlock(new MetroidSkull(), "skull", ItemMetroidSkull.class);
		lightCrystalCrystal = addBlock(new LightCrystalCrystal(), "lightcrystalcrystal");
		crystalbase = addBlock(new CrystalBase(), "crystalbase");
		// A soft block: hardness 0.5, resistance 2.5, harvested with a shovel at level 0.
		darkdirt = addBlock(new BlockMC3(Material.field_151578_c, 0.5F, 2.5F, SoundType.field_185849_b, "shovel", 0, MC3CreativeTabs.MetroidCubedBlocks), "darkdirt");
		darkgrass = addBlock(new DarkGrass(), "darkgrass");
		darkClay = addBlock(new DarkClay(), "darkclay");
		darkGravel = addBlock(new DarkGravel(), "darkgravel");
		darksand = addBlock(new DarkSand(), "darksand");
		darkstone = addBlock(new MetroidStone(), "darkstone");
		darksandstone = addBlock(new MetroidSandstone(), "darksandstone");
		// Decor stone with hardness 1.5 and resistance 10, so it resists blasts twice as well as
		// the ores' 5.
		templecircle = addBlock(new BlockMC3(Material.field_151576_e, 1.5F, 10.0F, SoundType.field_185851_d, "pickaxe", 0, MC3CreativeTabs.MetroidCubedDecor), "templecircle");
		darkore = addBlock(new DarkOre(), "darkore");
		lightore = addBlock(new LightOre(), "lightore");
		// ore(n) sets only the pickaxe level. Chozo ore needs level 2 and bendezium ore level 3.
		chozoore = addBlock(ore(2), "chozoore");
		bendeziumore = addBlock(ore(3), "bendeziumore");
		phazon = addBlock(new PhazonOre(), "phazon");
		// The dark ores use pickaxe levels 0 to 2. What each one yields is not set here.
		darkCoalOre = addBlock(ore(0), "darkcoalore");
		darkIronOre = addBlock(ore(1), "darkironore");
		darkGoldOre = addBlock(ore(2), "darkgoldore");
		darkRedstoneOre = addBlock(ore(2), "darkredstoneore");
		darkDiamondOre = addBlock(ore(2), "darkdiamondore");
		darkLapisOre = addBlock(ore(1), "darklapisore");
		darkportal = addBlock(new DarkPortal(), "darkportal");
		lightportal = addBlock(new LightPortal(), "lightportal");
		metalGrateSlab = addBlock(new MetalGrateSlab(), "metalgrateslab");
		// Kept in a local because the slab item takes this same instance, passed twice.
		MC3SandstoneSlab slab = new MC3SandstoneSlab();
		oldsandstoneslab = addBlock(slab, "oldsandstoneslab", new MC3SandstoneSlabItem(slab, slab));
		xray = addBlock(new InvisiblePlatform(), "xray");
		hiddenpassage = addBlock(new HiddenPassage(), "hiddenpassage");
		// One damageable block for each weapon that breaks it.
		addBlock(new DamageableBlock(1), "shotblock", ItemBlockDamagable.class);
		addBlock(new DamageableBlock(2), "bombblock", ItemBlockDamagable.class);
		// The missile, super missile and power bomb values come from TileEntityDoor constants
		// rather than literals.
		addBlock(new DamageableBlock(TileEntityDoor.MISSILE), "missileblock", ItemBlockDamagable.class);
		addBlock(new DamageableBlock(TileEntityDoor.SUPER_MISSILE), "supermissileblock", ItemBlockDamagable.class);
		addBlock(new DamageableBlock(TileEntityDoor.POWER_BOMB), "powerbombblock", ItemBlockDamagable.class);
		// Boost and screw attack use the raw bits 256 and 512. The returned block is dropped,
		// because these blocks have no field.
		addBlock(new DamageableBlock(256), "boostblock", ItemBlockDamagable.class);
		addBlock(new DamageableBlock(512), "screwattackblock", ItemBlockDamagable.class);
		// Blocks from here to the machines get the default MC3ItemBlock and are not kept in
		// fields.
		addBlock(new DarkGlass(), "darkglass");
		deadleaves = addBlock(new DeadLeaves(), "deadleaves");
		deadplanks = addBlock(new DeadWoodPlanks(), "deadplanks");
		addBlock(new HieroglyphMetal(), "hieroglyphmetal");
		addBlock(new IngotBlock(), "ingotblock");
		addBlock(new LavaStone(), "lavastone");
		addBlock(new MetalGrate(), "metalgrate");
		addBlock(new PhazonMushroomBlock(), "phazonmushroom");
		addBlock(new RedPhazon(), "redphazon");
		addBlock(new RedPhazonCrystal(), "redphazoncrystal");
		addBlock(new ReinforcedGlass(), "reinforcedglass");
		addBlock(new SpiderRail(), "spiderrail");
		addBlock(new SteelBlock(), "steelblock");
		addBlock(new DarkBeacon(), "darkbeacon");

		// Machines
		generator = addBlock(new Generator(), "generator", GeneratorItem.class);
		energyTester = addBlock(new EnergyTester(), "energytester");
		energyFlush = addBlock(new EnergyFlush(), "energyflush");
		energyPipe = addBlock(new EnergyPipe(), "energypipe");
		itemPipe = addBlock(new ItemPipe(), "itempipe");
		// The tester's item damage chooses rising-edge (0) or continuous (1). The block reads it
		// when placed, so the placed metadata stays 0.
		EntityTester tester = new EntityTester();
		// The instance initializer runs after the MC3ItemBlock constructor, so it replaces that
		// constructor's subtype choice with true.
		entityTester = addBlock(tester, "entitytester", new MC3ItemBlock(tester)
		{
			{
				this.func_77627_a(true);
			}

			@Override
			public int func_77647_b(int damage)
			{
				return 0;
			}
		});
		miningLaser = addBlock(new MiningLaser(), "mininglaser");
		miningLaserBlock = addBlock(new MiningLaserBlock(), "mininglaserblock");

		// Each tile entity class is registered under an mc3: id. These ids are set independently
		// of the block names above.
		GameRegistry.registerTileEntity(TileEntityDoor.class, "mc3:door");
		GameRegistry.registerTileEntity(TileEntityImitation.class, "mc3:imitation");
		GameRegistry.registerTileEntity(TileEntityInvisiblePlatform.class, "mc3:invisibleplatform");
		GameRegistry.registerTileEntity(TileEntityHiddenPassage.class, "mc3:hiddenpassage");
		GameRegistry.registerTileEntity(TileEntityLightAura.class, "mc3:lightaura");
		GameRegistry.registerTileEntity(TileEntityMetroidSkull.class, "mc3:skull");
		GameRegistry.registerTileEntity(TileEntityDarkBeacon.class, "mc3:darkbeacon");

		// Machines
		GameRegistry.registerTileEntity(TileEntityGenerator.class, "mc3:generator");
		GameRegistry.registerTileEntity(TileEntityEnergyTester.class, "mc3:energytester");
		GameRegistry.registerTileEntity(TileEntityEnergyFlush.class, "mc3:energyflush");
		GameRegistry.registerTileEntity(TileEntityEnergyPipe.class, "mc3:energypipe");
		GameRegistry.registerTileEntity(TileEntityItemPipe.class, "mc3:itempipe");
		GameRegistry.registerTileEntity(TileEntityEntityTester.class, "mc3:entitytester");
		GameRegistry.registerTileEntity(TileEntityMiningLaser.class, "mc3:mininglaser");
		GameRegistry.registerTileEntity(TileEntityMiningLaserBlock.class, "mc3:mininglaserblock");
		// No block is added in this method for TileEntityMultiblock.
		GameRegistry.registerTileEntity(TileEntityMultiblock.class, "mc3:multiblock");
	}

	/** Registers the block as mc3:name with its item, and returns it. */
	public static <T extends Block> T addBlock(T block, String name)
	{
		// With no item given, the block gets a plain MC3ItemBlock.
		return addBlock(block, name, new MC3ItemBlock(block));
	}

	/**
	 * getConstructor finds only public constructors, so the item class must have a public
	 * constructor taking exactly a Block.
	 */
	public static <T extends Block> T addBlock(T block, String name, Class<? extends ItemBlock> itemClass)
	{
		try
		{
			return addBlock(block, name, itemClass.getConstructor(Block.class).newInstance(block));
		}
		catch (ReflectiveOperationException e)
		{
			// Any reflective failure is wrapped with the block's name and aborts init.
			throw new RuntimeException("No item for block " + name, e);
		}
	}

	public static <T extends Block> T addBlock(T block, String name, ItemBlock item)
	{
		// The block and its item share one name, and the block is registered before its item.
		block.func_149663_c(name);
		block.setRegistryName(name);
		GameRegistry.register(block);
		item.setRegistryName(name);
		GameRegistry.register(item);
		return block;
	}

	private static Block ore(int harvestLevel)
	{
		// Every ore shares hardness 3, resistance 5 and the same stone sound; only the pickaxe
		// level differs.
		return new BlockMC3(Material.field_151576_e, 3.0F, 5.0F, SoundType.field_185851_d, "pickaxe", harvestLevel, MC3CreativeTabs.MetroidCubedBlocks);
	}

	/** A plain block of the mod: dirt, decor and ores that drop themselves. */
	private static class BlockMC3 extends Block
	{
		/**
		 * All settings are applied in the constructor, so each instance is complete before
		 * addBlock names and registers it.
		 */
		BlockMC3(Material material, float hardness, float resistance, SoundType sound, String tool, int level, CreativeTabs tab)
		{
			super(material);
			this.func_149711_c(hardness);
			this.func_149752_b(resistance);
			this.func_149672_a(sound);
			this.setHarvestLevel(tool, level);
			this.func_149647_a(tab);
		}
	}

	/**
	 * The item of a block: blocks with variants keep the damage as metadata, and a block's tooltip
	 * lines are shown.
	 */
	private static class MC3ItemBlock extends ItemBlock
	{
		MC3ItemBlock(Block block)
		{
			super(block);
			// Subtypes are turned on only for IBlockMulti blocks and for CrystalBase.
			this.func_77627_a(block instanceof IBlockMulti || block instanceof CrystalBase);
		}

		@Override
		public int func_77647_b(int damage)
		{
			// With subtypes, the stack damage becomes the placed metadata, so a damage of 3 places
			// metadata 3. Without subtypes, the metadata is always 0.
			return this.func_77614_k() ? damage : 0;
		}

		@Override
		@SuppressWarnings("rawtypes")
		public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
		{
			// Blocks that do not implement IBlockTooltip add no lines to the tooltip.
			if (this.field_150939_a instanceof IBlockTooltip)
				((IBlockTooltip) this.field_150939_a).addInformation(stack, player, list, advanced);
		}
	}
}
