/*
 * Tests the Tinkers' Construct integration, which runs once for the whole class after the compat
 * config file is rebuilt with Red Chozo Compound disabled. The first test reads back the
 * registries: fluids and their buckets and blocks, the queued smeltery messages, the melting,
 * casting and alloy recipes, and which materials were or were not created. The second test calls
 * the phazon trait directly on a started server. It compares an unarmoured player with one in a
 * full phazon suit, then checks the mining speed and harvest drop hooks on a phazon block.
 */
package cylatec.compat.tconstruct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.CommonProxy;
import cylatec.McRunner;
import cylatec.compat.compatConfig;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;
import cylatec.init.MC3Items;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInterModComms;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.materials.HeadMaterialStats;
import slimeknights.tconstruct.library.materials.Material;
import slimeknights.tconstruct.shared.TinkerFluids;

@RunWith(McRunner.class)
public class TConstructCompatTest
{
	/**
	 * Deleting the file first keeps settings from an earlier run out of the config, and the option
	 * is saved before the compat settings are read and runCompat registers everything, so the red
	 * compound material is absent by the time the tests look.
	 */
	@BeforeClass
	public static void runCompat()
	{
		// As the start does when Tinkers' is loaded, with Red Chozo Compound switched off.
		new File(CommonProxy.configDir, "tinkers_construct_compat.cfg").delete();
		Configuration compat = CommonProxy.getConfig("tinkers_construct_compat");
		compat.get("register", "RedChozoCompound", true).set(false);
		compat.save();
		compatConfig.configCompatTinkersConstruct(CommonProxy.config);
		TConstructCompat.runCompat();
	}

	/**
	 * Fluid stacks are compared by their fluid object and amount, not by equals.
	 */
	private static void assertFluid(FluidStack expected, FluidStack actual)
	{
		assertSame(expected.getFluid(), actual.getFluid());
		assertEquals(expected.amount, actual.amount);
	}

	@Test
	public void fluidsRecipesAndEnabledMaterialsRegistered()
	{
		// Each fluid is registered with a bucket and a fluid block, and offered to the smeltery.
		assertSame(TConstructCompat.liquidRedChozoCompound, FluidRegistry.getFluid("liquiredchozocompound"));
		assertTrue(FluidRegistry.getBucketFluids().contains(TConstructCompat.liquidLapis));
		assertSame(TConstructCompat.liquidLapis.getBlock(), Block.func_149684_b("mc3:liquidlapis"));
		List<FMLInterModComms.IMCMessage> imc = FMLInterModComms.fetchRuntimeMessages("tconstruct");
		// Six smeltery messages are expected; the third, at index 2, ties the chozo compound fluid
		// to the Chozo ore suffix.
		assertEquals(6, imc.size());
		assertEquals("integrateSmeltery", imc.get(2).key);
		assertEquals("liquidchozocompound", imc.get(2).getNBTValue().func_74779_i("fluid"));
		assertEquals("Chozo", imc.get(2).getNBTValue().func_74779_i("ore"));

		// 1296 for a lapis block is nine times the 144 of an ingot, the same amount the redstone
		// basin cast takes; a phazon block melts to and casts from 250.
		assertFluid(new FluidStack(TConstructCompat.liquidLapis, 1296), TinkerRegistry.getMelting("blockLapis"));
		assertFluid(new FluidStack(MC3Fluids.liquidPhazon, 250), TinkerRegistry.getMelting(MC3Blocks.phazon));
		TinkerRegistry.CastingRecipe casting = TinkerRegistry.getBasinCasting(null, MC3Fluids.liquidPhazon);
		assertSame(MC3Blocks.phazon, Block.func_149634_a(casting.output.func_77973_b()));
		assertEquals(250, casting.fluid.amount);
		assertEquals(1296, TinkerRegistry.getBasinCasting(null, TConstructCompat.liquidRedstone).fluid.amount);
		// The orange compound alloy takes 288 each of gold and red compound, two ingots' worth of
		// each, and yields 432, three ingots' worth.
		TinkerRegistry.AlloyRecipe orange = TinkerRegistry.getAlloy(TConstructCompat.liquidOrangeChozoCompound);
		assertEquals(432, orange.result.amount);
		assertFluid(new FluidStack(TinkerFluids.gold, 288), orange.inputs.get(0));
		assertFluid(new FluidStack(TConstructCompat.liquidRedChozoCompound, 288), orange.inputs.get(1));

		Material phazon = TinkerRegistry.getMaterial("mc3_phazon");
		assertTrue(phazon.hasTrait("phazon_infused"));
		assertSame(MC3Fluids.liquidPhazon, phazon.fluid);
		assertEquals(750, ((HeadMaterialStats) phazon.getStats("head")).durability);
		// The chozo ingots melt through the ore suffix the material is integrated with.
		assertEquals(TConstructCompat.liquidChozoCompound, TinkerRegistry.getMaterial("mc3_chozo_compound").fluid);
		assertFluid(new FluidStack(TConstructCompat.liquidChozoCompound, 144), TinkerRegistry.getMelting("ingotChozo"));
		// Switching off the red compound removes only its material; the purple one, left on, is
		// still registered.
		assertNull(TinkerRegistry.getMaterial("mc3_red_chozo_compound"));
		assertTrue(TinkerRegistry.getMaterial("mc3_purple_chozo_compound") != null);
	}

	@Test
	public void phazonTraitHarmsTheUnprotectedAndFavoursPhazon()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		EntityPlayerMP steve = server.joinPlayer("Steve", world);
		TraitPhazon trait = new TraitPhazon();
		ItemStack tool = new ItemStack(MC3Blocks.phazon);

		float health = steve.func_110143_aJ();
		// One update with the tool in slot 3, not selected, adds two effects to the unarmoured
		// player and takes exactly one point of health.
		trait.onUpdate(tool, world, steve, 3, false);
		assertTrue(steve.func_70644_a(MobEffects.field_76431_k) && steve.func_70644_a(MobEffects.field_76421_d));
		assertEquals(health - 1, steve.func_110143_aJ(), 1e-4);
		// A hit with Steve as both attacker and target adds a third effect at amplifier 1; the
		// trait raises damage 10 to 11 and lowers knockback 1 to 0.9, a tenth either way.
		trait.onHit(tool, steve, steve, 5, false);
		assertEquals(1, steve.func_70660_b(MobEffects.field_82731_v).func_76458_c());
		assertEquals(11, trait.damage(tool, steve, steve, 10, 10, false), 1e-4);
		assertEquals(0.9, trait.knockBack(tool, steve, steve, 10, 1, 1, false), 1e-4);
		// A full phazon suit protects from all of it.
		EntityPlayerMP samus = server.joinPlayer("Samus", world);
		samus.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(MC3Items.phazonSuitHelmet));
		samus.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(MC3Items.phazonSuitChestplate));
		samus.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(MC3Items.phazonSuitLeggings));
		samus.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(MC3Items.phazonSuitBoots));
		health = samus.func_110143_aJ();
		// The same calls on the suited player change nothing: no effects, no lost health, and
		// damage stays at 10.
		trait.onUpdate(tool, world, samus, 3, false);
		trait.onHit(tool, steve, samus, 5, false);
		assertFalse(samus.func_70644_a(MobEffects.field_76431_k) || samus.func_70644_a(MobEffects.field_82731_v));
		assertEquals(health, samus.func_110143_aJ(), 1e-4);
		assertEquals(10, trait.damage(tool, steve, samus, 10, 10, false), 1e-4);

		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, MC3Blocks.phazon.func_176223_P());
		// Breaking a phazon block at an original speed of 2 is expected to reach 20, ten times as
		// fast.
		PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(steve, world.func_180495_p(pos), 2, pos);
		trait.miningSpeed(tool, speed);
		assertEquals(20, speed.getNewSpeed(), 1e-4);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		// Two harvest events share one drop list, the second with its silk-touch flag set, and
		// together they leave exactly one drop.
		trait.blockHarvestDrops(tool, new BlockEvent.HarvestDropsEvent(world, pos, world.func_180495_p(pos), 0, 1, drops, steve, false));
		trait.blockHarvestDrops(tool, new BlockEvent.HarvestDropsEvent(world, pos, world.func_180495_p(pos), 0, 1, drops, steve, true));
		assertEquals(1, drops.size());
	}
}
