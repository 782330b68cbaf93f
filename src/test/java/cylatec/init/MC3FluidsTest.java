/*
 * Tests check the mod's registrations as they stand after loading. Each fluid is tied to its
 * block, each bucket is tied to its item and amount, and the fluid blocks share their model
 * mappers with their items. The creative tabs have their icons, and the mod's damage sources give
 * death message keys and flags. Only the damage source test starts a server, to have a zombie to
 * name in messages; the other tests read static registries.
 */
package cylatec.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.MetroidEventHandler;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.UniversalBucket;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class MC3FluidsTest
{
	@Test
	public void fluidsComeWithTheirBlocksAndBuckets()
	{
		// Fluids are looked up by registry name and must point back to the very block objects
		// MC3Fluids holds.
		assertSame(MC3Fluids.phazonLiquid, FluidRegistry.getFluid("purephazon").getBlock());
		assertSame(MC3Fluids.waterDark, FluidRegistry.getFluid("darkwater").getBlock());
		assertTrue(FluidRegistry.getBucketFluids().contains(MC3Fluids.liquidPhazon));
		UniversalBucket bucket = ForgeModContainer.getInstance().universalBucket;
		// The dark water bucket is a universal bucket stack, not an item of the mod's own.
		assertSame(bucket, MC3Fluids.darkWaterBucket.func_77973_b());
		assertSame(MC3Fluids.darkWater, bucket.getFluid(MC3Fluids.darkWaterBucket).getFluid());
		// A phazon bucket holds 1000 mB, a full bucket of the fluid.
		assertEquals(1000, bucket.getFluid(MC3Fluids.phazonBucket).amount);
		assertSame(MC3Fluids.liquidPhazon, bucket.getFluid(MC3Fluids.phazonBucket).getFluid());
		// The handler's map sends the phazon block to a stack of a vanilla item, unlike dark water
		// on the next line, which maps to the shared universal bucket stack itself.
		assertSame(Items.field_151133_ar, MetroidEventHandler.buckets.get(MC3Fluids.phazonLiquid).func_77973_b());
		assertSame(MC3Fluids.darkWaterBucket, MetroidEventHandler.buckets.get(MC3Fluids.waterDark));
		// On the client the fluid blocks and their items use the one fluid model, by fluid name.
		assertEquals("darkwater", ((MC3Fluids.FluidStateMapper) ModelLoader.stateMappers.get(MC3Fluids.waterDark)).location.func_177518_c());
		assertSame(ModelLoader.stateMappers.get(MC3Fluids.phazonLiquid), ModelLoader.meshDefinitions.get(Item.func_150898_a(MC3Fluids.phazonLiquid)));
	}

	@Test
	public void creativeTabsShowTheirIcons()
	{
		// Creative tabs must show these exact items as their icons.
		assertSame(Item.func_150898_a(MC3Blocks.phazon), MC3CreativeTabs.MetroidCubedBlocks.func_78016_d());
		assertSame(MC3Items.ship, MC3CreativeTabs.MetroidCubedSummon.func_78016_d());
	}

	@Test
	public void damageSourcesNameTheirDeathMessages()
	{
		EntityZombie zombie = new EntityZombie(Loader.instance().startServer().field_71305_c[0]);
		String[] keys = {"phazon", "dark", "light", "darkwater", "overload", "hyper", "heat"};
		// Keys and sources are parallel arrays, so an entry at a given index must name the source
		// at the same index.
		DamageSource[] sources = {MC3DamageSources.phazondamage, MC3DamageSources.darkdamage, MC3DamageSources.lightdamage, MC3DamageSources.darkwaterdamage, MC3DamageSources.overloaddamage, MC3DamageSources.hyperdamage, MC3DamageSources.heatdamage};
		for (int i = 0; i < keys.length; i++)
		{
			assertEquals("death.attack.mc3." + keys[i], ((TextComponentTranslation) sources[i].func_151519_b(zombie)).func_150268_i());
			// Both flags must hold for every one of the seven sources.
			assertTrue(sources[i].func_76363_c() && sources[i].func_151517_h());
		}
		// Heat damage alone is checked for one further flag.
		assertTrue(MC3DamageSources.heatdamage.func_76347_k());
		assertEquals("death.attack.mc3.screwattack", ((TextComponentTranslation) MC3DamageSources.causeScrewDamage(zombie).func_151519_b(zombie)).func_150268_i());
		// A booster hit records the entity passed in as the one that caused it.
		assertSame(zombie, MC3DamageSources.causeBoosterDamage(zombie).func_76346_g());
	}
}
