/*
 * Registers two Forge fluids with their placeable blocks and filled universal-bucket stacks, and
 * on the client maps every state of each fluid block to one model. init creates each block, links
 * the fluid to it, builds the bucket stack and stores a block-to-stack pair in
 * MetroidEventHandler.buckets. registerModels reads the block fields that init sets, so it must
 * run after init or it does nothing.
 */
package cylatec.init;

import cylatec.MetroidEventHandler;
import cylatec.blocks.DarkWater;
import cylatec.blocks.LiquidPhazon;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.UniversalBucket;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MC3Fluids
{
	private static final ResourceLocation FLUID_MODEL_PATH = new ResourceLocation("mc3", "fluid_block");

	public static Block phazonLiquid;

	/**
	 * Builds texture paths in the mc3 domain; for example, "phazon" becomes mc3:blocks/phazon.
	 */
	public static ResourceLocation loc(String loc) {
		return new ResourceLocation("mc3", "blocks/"+loc);
	}

	/**
	 * Temperature, density and viscosity are set only for phazon; dark water keeps the Fluid
	 * defaults.
	 */
	public static Fluid liquidPhazon = new Fluid("purephazon", loc("phazon"), loc("phazon_flowing"))
			.setTemperature(100).setDensity(2000).setViscosity(4000).setUnlocalizedName("purephazon");
	public static ItemStack phazonBucket;

	public static Block waterDark;
	public static Fluid darkWater = new Fluid("darkwater", loc("darkwater_still"), loc("darkwater_flowing")).setUnlocalizedName("darkwater");
	public static ItemStack darkWaterBucket;

	public static void init()
	{
		// Forge's shared bucket item; both filled stacks below are built on it.
		UniversalBucket bucket = ForgeModContainer.getInstance().universalBucket;

		/*** Phazon ***/

		FluidRegistry.registerFluid(liquidPhazon);
		// The fluid is registered first, so the bucket entry refers to a fluid that already
		// exists.
		FluidRegistry.addBucketForFluid(liquidPhazon);

		phazonLiquid = MC3Blocks.addBlock(new LiquidPhazon(liquidPhazon, Material.field_151586_h), "liquidphazon");
		// Links the fluid to the block just built from it, so the fluid and the block now refer to
		// each other.
		liquidPhazon.setBlock(phazonLiquid);

		// This name must equal the name the Fluid was built with ("purephazon"), because getBucket
		// stores it only as text.
		phazonBucket = getBucket(bucket, "purephazon");
		// The handler map is keyed by the fluid block; this entry stores a separate vanilla item
		// stack.
		MetroidEventHandler.buckets.put(phazonLiquid, new ItemStack(Items.field_151133_ar));

		/*** Dark Water ***/

		FluidRegistry.registerFluid(darkWater);
		FluidRegistry.addBucketForFluid(darkWater);

		waterDark = MC3Blocks.addBlock(new DarkWater(darkWater, Material.field_151586_h), "darkwater");
		darkWater.setBlock(waterDark);

		darkWaterBucket = getBucket(bucket, "darkwater");
		MetroidEventHandler.buckets.put(waterDark, darkWaterBucket);
	}

	public static ItemStack getBucket(UniversalBucket bucket, String fluidName)
	{
		// Builds a tag in the layout a FluidStack reads: FluidName, plus Amount set to
		// Fluid.BUCKET_VOLUME (1000), which is one full bucket.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("FluidName", fluidName);
		tag.func_74768_a("Amount", Fluid.BUCKET_VOLUME);

		ItemStack filled = new ItemStack(bucket);
		filled.func_77982_d(tag);

		return filled;
	}

	@SideOnly(Side.CLIENT)
	public static void registerModels()
	{
		registerFluidModel(liquidPhazon, phazonLiquid);
		registerFluidModel(darkWater, waterDark);
	}

	@SideOnly(Side.CLIENT)
	public static void registerFluidModel(final Fluid fluid, final Block block)
	{
		// Returns quietly when init has not run yet and the block is still null.
		if (fluid == null || block == null)
			return;
		final Item item = Item.func_150898_a(block);
		final FluidStateMapper mapper = new FluidStateMapper(fluid);
		// A fluid block may have no item form; in that case only the block mapping below is set.
		if (item != null)
		{
			ModelBakery.registerItemVariants(item, new ResourceLocation[0]);
			ModelLoader.setCustomMeshDefinition(item, mapper);
		}
		ModelLoader.setCustomStateMapper(block, mapper);
	}

	@SideOnly(Side.CLIENT)
	public static class FluidStateMapper extends StateMapperBase implements ItemMeshDefinition
	{
		public final Fluid fluid;
		public final ModelResourceLocation location;

		public FluidStateMapper(final Fluid fluid)
		{
			this.fluid = fluid;
			location = new ModelResourceLocation(FLUID_MODEL_PATH, fluid.getName());
		}

		@Override
		protected ModelResourceLocation func_178132_a(IBlockState state)
		{
			return location;
		}

		@Override
		public ModelResourceLocation func_178113_a(ItemStack stack)
		{
			return location;
		}
	}
}
