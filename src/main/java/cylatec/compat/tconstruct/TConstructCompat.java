/*
 * Creates two colored liquids and four colored molten metals, registers each with Forge along with
 * a bucket and a fluid block, and announces each to Tinkers' Construct with an integrateSmeltery
 * message. runCompat then adds melting, casting and alloy recipes that chain these fluids
 * together. It also builds Tinkers' tool materials for phazon and the four chozo compounds, each
 * behind its own config flag. The fluid fields and the config are static and are filled in by
 * runCompat, so every add...Material method depends on runCompat having set them first.
 */
package cylatec.compat.tconstruct;

import java.util.Random;

import cylatec.CommonProxy;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;
import cylatec.init.MC3Items;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInterModComms;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import slimeknights.tconstruct.TinkerIntegration;
import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.client.MaterialRenderInfo;
import slimeknights.tconstruct.library.materials.ExtraMaterialStats;
import slimeknights.tconstruct.library.materials.HandleMaterialStats;
import slimeknights.tconstruct.library.materials.HeadMaterialStats;
import slimeknights.tconstruct.shared.TinkerFluids;

public class TConstructCompat
{

	/**
	 * Shared by every logging call here; each fluid logs one line as it is created.
	 */
	public static Logger logger = LogManager.getLogger("MC3 TConstruct Compat");

	/**
	 * Null until runCompat assigns them; the recipe calls and material builders below read these
	 * fields.
	 */
	public static Fluid liquidRedstone;
	public static Fluid liquidLapis;
	public static Fluid liquidChozoCompound;
	public static Fluid liquidRedChozoCompound;
	public static Fluid liquidOrangeChozoCompound;
	public static Fluid liquidPurpleChozoCompound;

	/**
	 * Loaded at the start of runCompat and saved at its end; the material gates read it in
	 * between.
	 */
	private static Configuration compat;

	private final Random random = new Random();

	public static void runCompat()
	{
		// Must come first, because every config gate below reads this field and each material
		// builder receives it.
		compat = CommonProxy.getConfig("tinkers_construct_compat");
		
		logger.info("Creating liquid redstone");
		// The color is RGB only, and ColoredFluidLiquid adds the opaque alpha. All six fluids get
		// the same temperature, luminosity, density and viscosity, and differ only in name, color
		// and texture class.
		liquidRedstone = new ColoredFluidLiquid("liquidredstone", 0xFF0000).setTemperature(1000).setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidredstone");
		// Registration comes before the bucket and the block, which are both built around this
		// fluid object.
		FluidRegistry.registerFluid(liquidRedstone);
		FluidRegistry.addBucketForFluid(liquidRedstone);

		Block redstoneLiquid = MC3Blocks.addBlock((new BlockFluidClassic(liquidRedstone, Material.field_151587_i)), "liquidredstone");
		// Links the fluid back to the block that was built from it, so the fluid and its world
		// block refer to each other.
		liquidRedstone.setBlock(redstoneLiquid);

		// Each message to tconstruct carries the fluid name, an ore suffix and a toolforge flag.
		// Every fluid repeats this three-key shape, and for the chozo fluids the suffix matches
		// the one later passed to TinkerIntegration.integrate.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("fluid", liquidRedstone.getName());
		tag.func_74778_a("ore", "Redstone");
		tag.func_74757_a("toolforge", true);
		FMLInterModComms.sendMessage("tconstruct", "integrateSmeltery", tag);

		logger.info("Creating liquid lapis");
		liquidLapis = new ColoredFluidLiquid("liquidlapis", 0xFF).setTemperature(1000).setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidlapis");
		FluidRegistry.registerFluid(liquidLapis);
		FluidRegistry.addBucketForFluid(liquidLapis);

		Block lapisLiquid = MC3Blocks.addBlock((new BlockFluidClassic(liquidLapis, Material.field_151587_i)), "liquidlapis");
		liquidLapis.setBlock(lapisLiquid);

		// A fresh compound is built for each message instead of reusing the one just sent.
		tag = new NBTTagCompound();
		tag.func_74778_a("fluid", liquidLapis.getName());
		tag.func_74778_a("ore", "Lapis");
		tag.func_74757_a("toolforge", true);
		FMLInterModComms.sendMessage("tconstruct", "integrateSmeltery", tag);
		

		logger.info("Creating liquid chozo compound");
		// Metal variant: it has the same settings as the liquids above but uses the molten metal
		// textures. Yellow 0xFFFF00 sets it apart from the red, orange and purple compounds that
		// follow.
		liquidChozoCompound = new ColoredFluidMetal("liquidchozocompound", 0xFFFF00).setTemperature(1000).setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidchozocompound");
		FluidRegistry.registerFluid(liquidChozoCompound);
		FluidRegistry.addBucketForFluid(liquidChozoCompound);

		Block ChozoCompoundLiquid = MC3Blocks.addBlock((new BlockFluidClassic(liquidChozoCompound, Material.field_151587_i)), "liquidchozocompound");
		liquidChozoCompound.setBlock(ChozoCompoundLiquid);

		tag = new NBTTagCompound();
		tag.func_74778_a("fluid", liquidChozoCompound.getName());
		tag.func_74778_a("ore", "Chozo");
		tag.func_74757_a("toolforge", true);
		FMLInterModComms.sendMessage("tconstruct", "integrateSmeltery", tag);
		

		logger.info("Creating liquid red chozo compound");
		liquidRedChozoCompound = new ColoredFluidMetal("liquiredchozocompound", 0xFF0000).setTemperature(1000).setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidredchozocompound");
		FluidRegistry.registerFluid(liquidRedChozoCompound);
		FluidRegistry.addBucketForFluid(liquidRedChozoCompound);

		Block RedChozoCompoundLiquid = MC3Blocks.addBlock((new BlockFluidClassic(liquidRedChozoCompound, Material.field_151587_i)), "liquidredchozocompound");
		liquidRedChozoCompound.setBlock(RedChozoCompoundLiquid);

		tag = new NBTTagCompound();
		tag.func_74778_a("fluid", liquidRedChozoCompound.getName());
		tag.func_74778_a("ore", "ChozoRed");
		tag.func_74757_a("toolforge", true);
		FMLInterModComms.sendMessage("tconstruct", "integrateSmeltery", tag);
		

		logger.info("Creating liquid orange chozo compound");
		liquidOrangeChozoCompound = new ColoredFluidMetal("liquidorangechozocompound", 0xFF8000).setTemperature(1000).setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidorangechozocompound");
		FluidRegistry.registerFluid(liquidOrangeChozoCompound);
		FluidRegistry.addBucketForFluid(liquidOrangeChozoCompound);

		Block OrangeChozoCompoundLiquid = MC3Blocks.addBlock((new BlockFluidClassic(liquidOrangeChozoCompound, Material.field_151587_i)), "liquidorangechozocompound");
		liquidOrangeChozoCompound.setBlock(OrangeChozoCompoundLiquid);

		tag = new NBTTagCompound();
		tag.func_74778_a("fluid", liquidOrangeChozoCompound.getName());
		tag.func_74778_a("ore", "ChozoOrange");
		tag.func_74757_a("toolforge", true);
		FMLInterModComms.sendMessage("tconstruct", "integrateSmeltery", tag);
		

		logger.info("Creating liquid purple chozo compound");
		liquidPurpleChozoCompound = new ColoredFluidMetal("liquidpurplechozocompound", 0xFF00FF).setTemperature(1000).setLuminosity(12).setDensity(1000).setViscosity(3000).setUnlocalizedName("liquidpurplechozocompound");
		FluidRegistry.registerFluid(liquidPurpleChozoCompound);
		FluidRegistry.addBucketForFluid(liquidPurpleChozoCompound);

		Block PurpleChozoCompoundLiquid = MC3Blocks.addBlock((new BlockFluidClassic(liquidPurpleChozoCompound, Material.field_151587_i)), "liquidpurplechozocompound");
		liquidPurpleChozoCompound.setBlock(PurpleChozoCompoundLiquid);

		tag = new NBTTagCompound();
		tag.func_74778_a("fluid", liquidPurpleChozoCompound.getName());
		tag.func_74778_a("ore", "ChozoPurple");
		tag.func_74757_a("toolforge", true);
		FMLInterModComms.sendMessage("tconstruct", "integrateSmeltery", tag);
		

		// Amounts keep a 9:1 block-to-item ratio: a gem or dust melts to 144 and a block to 1296,
		// which is 9 × 144. A basin cast of 1296 turns the fluid back into the vanilla block stack
		// given here.
		TinkerRegistry.registerMelting("gemLapis", liquidLapis, 144);
		TinkerRegistry.registerMelting("blockLapis", liquidLapis, 1296);
		TinkerRegistry.registerBasinCasting(new ItemStack(Blocks.field_150368_y), null, liquidLapis, 1296);
		
		TinkerRegistry.registerMelting("dustRedstone", liquidRedstone, 144);
		TinkerRegistry.registerMelting("blockRedstone", liquidRedstone, 1296);
		TinkerRegistry.registerBasinCasting(new ItemStack(Blocks.field_150451_bX), null, liquidRedstone, 1296);

		// The alloys chain the compounds: 288 redstone plus 288 chozo make 432 red chozo, 288 gold
		// plus 288 red make 432 orange, and 1296 lapis plus 576 red make 432 purple. Red chozo is
		// an input to both later alloys, and every mix yields less than it consumes, e.g. 576 in
		// for 432 out.
		TinkerRegistry.registerAlloy(new FluidStack(liquidRedChozoCompound, 432), new FluidStack(liquidRedstone, 288), new FluidStack(liquidChozoCompound, 288));
		TinkerRegistry.registerAlloy(new FluidStack(liquidOrangeChozoCompound, 432), new FluidStack(TinkerFluids.gold, 288), new FluidStack(liquidRedChozoCompound, 288));
		TinkerRegistry.registerAlloy(new FluidStack(liquidPurpleChozoCompound, 432), new FluidStack(liquidLapis, 1296), new FluidStack(liquidRedChozoCompound, 576));

		// The phazon block and its fluid convert both ways at 250 per block, the same amount
		// addPhazonMaterial assigns to the block. MC3Blocks.phazon and MC3Fluids.liquidPhazon must
		// already be set when runCompat runs.
		TinkerRegistry.registerMelting(MC3Blocks.phazon, MC3Fluids.liquidPhazon, 250);
		TinkerRegistry.registerBasinCasting(new ItemStack(MC3Blocks.phazon), null, MC3Fluids.liquidPhazon, 250);

		// Each material has its own config boolean that defaults to true, so a fresh config
		// registers all five. Turning one off skips only that material; its fluid and the recipes
		// above stay registered.
		if(compat.getBoolean("Phazon", "register", true, "register Phazon Tinker's Construct material"))
		{
			addPhazonMaterial(compat);
		}

		if(compat.getBoolean("ChozoCompound", "register", true, "register Chozo Compound Tinker's Construct material"))
		{
			addChozoCompoundMaterial(compat);
		}

		if(compat.getBoolean("RedChozoCompound", "register", true, "register Red Chozo Compound Tinker's Construct material"))
		{
			addRedChozoCompoundMaterial(compat);
		}

		if(compat.getBoolean("OrangeChozoCompound", "register", true, "register Orange Chozo Compound Tinker's Construct material"))
		{
			addOrangeChozoCompoundMaterial(compat);
		}

		if(compat.getBoolean("PurpleChozoCompound", "register", true, "register Purple Chozo Compound Tinker's Construct material"))
		{
			addPurpleChozoCompoundMaterial(compat);
		}

		// Writes the config so that entries created by the getBoolean calls above, with their
		// defaults and descriptions, appear in the file.
		compat.save();

		// Registers a new instance with the Forge event bus; this is the only place in this code
		// that creates an instance.
		MinecraftForge.EVENT_BUS.register(new TConstructCompat());
	}

	/**
	 * Builds the phazon tool material from the trait, the fluid and the block as a 250-unit item,
	 * then adds three stat sets and hands the material and fluid to TinkerIntegration. Unlike the
	 * chozo builders, it adds no ingot ore name and passes no ore suffix to integrate.
	 */
	private static void addPhazonMaterial(Configuration compat)
	{
		slimeknights.tconstruct.library.materials.Material mat = new slimeknights.tconstruct.library.materials.Material("mc3_phazon", TextFormatting.DARK_AQUA);
		mat.addTrait(new TraitPhazon());
		mat.setFluid(MC3Fluids.liquidPhazon);
		mat.setCastable(true);
		mat.addItem(MC3Blocks.phazon, 250);
		mat.setRepresentativeItem(new ItemStack(MC3Blocks.phazon));

		// RenderHelper is marked client-only, and this side check keeps the server from ever
		// calling into it.
		if(FMLCommonHandler.instance().getSide().isClient())
		{
			RenderHelper.addRenderInfo(mat, "mc3:blocks/blockphazonore");
		}

		TinkerRegistry.addMaterialStats(mat, new HandleMaterialStats(1.0f, 100));
		TinkerRegistry.addMaterialStats(mat, new HeadMaterialStats(750, 6f, 8f, 4));
		TinkerRegistry.addMaterialStats(mat, new ExtraMaterialStats(60));

		TinkerIntegration.integrate(mat, MC3Fluids.liquidPhazon);
	}

	/**
	 * Follows the same steps as the phazon builder but has no trait. The ingot ore name and the
	 * integrate suffix both use "Chozo", matching the ore key that runCompat sent for this fluid.
	 * The representative item is the compound item rather than a block.
	 */
	private static void addChozoCompoundMaterial(Configuration compat)
	{
		slimeknights.tconstruct.library.materials.Material mat = new slimeknights.tconstruct.library.materials.Material("mc3_chozo_compound", TextFormatting.YELLOW);
		mat.setFluid(liquidChozoCompound);
		mat.setCastable(true);
		mat.addItemIngot("ingotChozo");
		mat.setRepresentativeItem(new ItemStack(MC3Items.chozoCompound));

		if(FMLCommonHandler.instance().getSide().isClient())
		{
			RenderHelper.addRenderInfo(mat, "mc3:blocks/chozocompoundblock");
		}

		// Across chozo, red, orange and purple, the handle, head and extra numbers never decrease,
		// e.g. head durability 204, 400, 820, 1000, following the order of the alloy chain.
		TinkerRegistry.addMaterialStats(mat, new HandleMaterialStats(0.50F, 100));
		TinkerRegistry.addMaterialStats(mat, new HeadMaterialStats(204, 6f, 4.5f, 3));
		TinkerRegistry.addMaterialStats(mat, new ExtraMaterialStats(40));

		TinkerIntegration.integrate(mat, liquidChozoCompound, "Chozo");
	}

    /**
     * Mirrors addChozoCompoundMaterial with the "ChozoRed" names, red text, and the red compound's
     * fluid, item and texture.
     */
    private static void addRedChozoCompoundMaterial(Configuration compat)
    {
        slimeknights.tconstruct.library.materials.Material mat = new slimeknights.tconstruct.library.materials.Material("mc3_red_chozo_compound", TextFormatting.RED);
        mat.setFluid(liquidRedChozoCompound);
        mat.setCastable(true);
        mat.addItemIngot("ingotChozoRed");
        mat.setRepresentativeItem(new ItemStack(MC3Items.redChozoCompound));

        if(FMLCommonHandler.instance().getSide().isClient())
        {
            RenderHelper.addRenderInfo(mat, "mc3:blocks/redchozocompoundblock");
        }

        TinkerRegistry.addMaterialStats(mat, new HandleMaterialStats(0.50F, 172));
        TinkerRegistry.addMaterialStats(mat, new HeadMaterialStats(400, 6.5f, 6.2f, 3));
        TinkerRegistry.addMaterialStats(mat, new ExtraMaterialStats(43));

        TinkerIntegration.integrate(mat, liquidRedChozoCompound, "ChozoRed");
    }

    /**
     * Mirrors addChozoCompoundMaterial with the "ChozoOrange" names, gold text, and the orange
     * compound's fluid, item and texture.
     */
    private static void addOrangeChozoCompoundMaterial(Configuration compat)
    {
        slimeknights.tconstruct.library.materials.Material mat = new slimeknights.tconstruct.library.materials.Material("mc3_orange_chozo_compound", TextFormatting.GOLD);
        mat.setFluid(liquidOrangeChozoCompound);
        mat.setCastable(true);
        mat.addItemIngot("ingotChozoOrange");
        mat.setRepresentativeItem(new ItemStack(MC3Items.orangeChozoCompound));

        if(FMLCommonHandler.instance().getSide().isClient())
        {
            RenderHelper.addRenderInfo(mat, "mc3:blocks/orangechozocompoundblock");
        }

        TinkerRegistry.addMaterialStats(mat, new HandleMaterialStats(0.50F, 250));
        TinkerRegistry.addMaterialStats(mat, new HeadMaterialStats( 820, 7.02f, 8.72f, 4));
        TinkerRegistry.addMaterialStats(mat, new ExtraMaterialStats(50));

        TinkerIntegration.integrate(mat, liquidOrangeChozoCompound, "ChozoOrange");
    }

    /**
     * Mirrors addChozoCompoundMaterial with the "ChozoPurple" names, dark purple text, and the
     * purple compound's fluid, item and texture.
     */
    private static void addPurpleChozoCompoundMaterial(Configuration compat)
    {
        slimeknights.tconstruct.library.materials.Material mat = new slimeknights.tconstruct.library.materials.Material("mc3_purple_chozo_compound", TextFormatting.DARK_PURPLE);
        mat.setFluid(liquidPurpleChozoCompound);
        mat.setCastable(true);
        mat.addItemIngot("ingotChozoPurple");
        mat.setRepresentativeItem(new ItemStack(MC3Items.purpleChozoCompound));

        if(FMLCommonHandler.instance().getSide().isClient())
        {
            RenderHelper.addRenderInfo(mat, "mc3:blocks/purplechozocompoundblock");
        }

        TinkerRegistry.addMaterialStats(mat, new HandleMaterialStats(0.50F, 273));
        TinkerRegistry.addMaterialStats(mat, new HeadMaterialStats(1000, 7.5f, 9.0f, 5));
        TinkerRegistry.addMaterialStats(mat, new ExtraMaterialStats(65));

        TinkerIntegration.integrate(mat, liquidPurpleChozoCompound, "ChozoPurple");
    }

    /**
     * Marked client-only; every caller in this file checks isClient first, so the server never
     * reaches it.
     */
    @SideOnly(Side.CLIENT)
	public static class RenderHelper
	{
		/**
		 * Gives the material a block-texture look at the given resource path, e.g.
		 * mc3:blocks/chozocompoundblock.
		 */
		public static void addRenderInfo(slimeknights.tconstruct.library.materials.Material mat, String icon)
		{
			mat.setRenderInfo(new MaterialRenderInfo.BlockTexture(icon));
		}
	}
}
