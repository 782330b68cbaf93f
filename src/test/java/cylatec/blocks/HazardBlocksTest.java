/*
 * Checks the hazard blocks on a player in a ClientTestWorld. Each one is measured by touch, which
 * sets the block at pos, puts Steve inside it at full health, runs one tick and returns the health
 * lost, so every measurement starts from the same state. Without a suit, each hazard takes exactly
 * its damage value from CommonProxy and reports isDanger. PED and light suits are built in place
 * from their classes to show which hazards each one guards against.
 */
package cylatec.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.CommonProxy;
import cylatec.McRunner;
import cylatec.client.ClientTestWorld;
import cylatec.armor.LightSuit;
import cylatec.armor.PEDSuit;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

@RunWith(McRunner.class)
public class HazardBlocksTest
{
	private MinecraftServer server;
	private WorldServer world;
	private EntityPlayerMP steve;
	private final BlockPos pos = new BlockPos(0, 64, 0);

	@Before
	public void setUp()
	{
		ClientTestWorld client = new ClientTestWorld();
		server = client.server;
		world = server.field_71305_c[0];
		steve = client.serverPlayer;
	}

	/** The health Steve loses in one tick in the block, from full health. */
	private float touch(Block block)
	{
		// The block replaces whatever the previous touch left at pos, and health is filled again,
		// so each result is one tick's loss alone.
		world.func_175656_a(pos, block.func_176223_P());
		steve.func_70107_b(0.5D, 64.5D, 0.5D);
		steve.func_70606_j(steve.func_110138_aP());
		server.func_71217_p();
		return steve.func_110138_aP() - steve.func_110143_aJ();
	}

	@Test
	public void hazardBlocksHurtAnUnprotectedPlayer()
	{
		// Red phazon, phazon ore, liquid phazon and dark water each take their CommonProxy damage
		// in one tick; red phazon also gives the MobEffects effect checked on the next line.
		assertEquals(CommonProxy.redPhazonDamage, touch(Block.func_149684_b("mc3:redphazon")), 0.001F);
		assertTrue(steve.func_70644_a(MobEffects.field_76421_d));
		assertTrue(((RedPhazon) Block.func_149684_b("mc3:redphazon")).isDanger(steve, world, pos));

		assertEquals(CommonProxy.phazonOreDamage, touch(MC3Blocks.phazon), 0.001F);
		assertTrue(((PhazonOre) MC3Blocks.phazon).isDanger(steve, world, pos));

		assertEquals(CommonProxy.liquidPhazonDamage, touch(MC3Fluids.phazonLiquid), 0.001F);
		assertTrue(((LiquidPhazon) MC3Fluids.phazonLiquid).isDanger(steve, world, pos));

		assertEquals(CommonProxy.darkWaterDamage, touch(MC3Fluids.waterDark), 0.001F);
		assertTrue(((DarkWater) MC3Fluids.waterDark).isDanger(steve, world, pos));

		// The red phazon crystal does no damage in a tick.
		assertEquals(0.0F, touch(Block.func_149684_b("mc3:redphazoncrystal")), 0.001F);
	}

	/**
	 * Indexes 0 to 3 of every suit array must follow this head, chest, legs, feet order.
	 */
	private static final EntityEquipmentSlot[] SLOTS = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};

	private void wear(Item[] suit)
	{
		for (int i = 0; i < 4; i++)
			steve.func_184201_a(SLOTS[i], new ItemStack(suit[i]));
	}

	@Test
	public void theRightSuitKeepsThePlayerSafe()
	{
		// The suit pieces are made directly from PEDSuit and LightSuit with diamond material, one
		// per slot.
		Item[] ped = new Item[4], light = new Item[4];
		for (int i = 0; i < 4; i++)
		{
			ped[i] = new PEDSuit(ItemArmor.ArmorMaterial.DIAMOND, 0, SLOTS[i]);
			light[i] = new LightSuit(ItemArmor.ArmorMaterial.DIAMOND, 0, SLOTS[i]);
		}

		wear(ped);
		// The PED suit does not guard against red phazon, which still does its full damage, but
		// phazon ore is no danger to it.
		assertEquals(CommonProxy.redPhazonDamage, touch(Block.func_149684_b("mc3:redphazon")), 0.001F);
		assertFalse(((PhazonOre) MC3Blocks.phazon).isDanger(steve, world, pos));
		world.func_175656_a(pos, MC3Blocks.phazon.func_176223_P());
		// In phazon ore with the PED suit, one tick takes health from 10 to 10.2, so the player
		// gains 0.2 instead of losing health.
		steve.func_70606_j(10.0F);
		server.func_71217_p();
		assertEquals(10.2F, steve.func_110143_aJ(), 0.001F);

		// The light suit makes dark water harmless, with no health lost.
		wear(light);
		assertFalse(((DarkWater) MC3Fluids.waterDark).isDanger(steve, world, pos));
		assertEquals(0.0F, touch(MC3Fluids.waterDark), 0.001F);
	}
}
