/*
 * Tests the per-tick damage of the Dark Aether and of heat, and the conversion of a mob into its
 * dark twin. Each test starts a server, places mobs with spawn, runs one server tick and compares
 * their health with the full 20 minus a damage value from CommonProxy. Dark Aether natives, mobs
 * with dark resistance and players in dark or light suits are spared in part or in full, and a
 * blaze takes no heat damage. Converting a mob kills it and adds its twin, or returns null when
 * the mob has no twin.
 */
package cylatec.dimensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.CommonProxy;
import cylatec.MC3Data;
import cylatec.McRunner;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.init.MC3Items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

@RunWith(McRunner.class)
public class DimensionHandlerTest
{
	/**
	 * Puts the entity at 5, 70, 5 with yaw and pitch 0, adds it to the world and returns it, so
	 * the test keeps a reference of its own type.
	 */
	private static <T extends Entity> T spawn(T entity, WorldServer world)
	{
		entity.func_70012_b(5, 70, 5, 0, 0);
		world.func_72838_d(entity);
		return entity;
	}

	@Test
	public void darkAetherHurtsOnlyTheUnprotectedStrangers()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer dark = server.func_71218_a(CommonProxy.darkaetherdim);
		EntityZombie zombie = spawn(new EntityZombie(dark), dark);
		DarkZombie native_ = spawn(new DarkZombie(dark), dark);
		EntityZombie inAura = spawn(new EntityZombie(dark), dark);
		// A dark resistance of 10 in the mob's MC3Data is expected to spare it entirely.
		MC3Data.get(inAura).darkRes = 10;
		server.func_71217_p();
		assertEquals(20.0F - CommonProxy.darkDamage, zombie.func_110143_aJ(), 0.001F);
		// The native is compared with its own maximum health, which need not be 20.
		assertEquals(native_.func_110138_aP(), native_.func_110143_aJ(), 0.0F);
		assertEquals(20.0F, inAura.func_110143_aJ(), 0.0F);
	}

	@Test
	public void darkSuitsShieldPlayersFromMostOrAllDarkDamage()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer dark = server.func_71218_a(CommonProxy.darkaetherdim);
		EntityPlayerMP steve = server.joinPlayer("Steve", dark);
		EntityPlayerMP alex = server.joinPlayer("Alex", dark);
		Item[] darkSuit = {MC3Items.darkSuitBoots, MC3Items.darkSuitLeggings, MC3Items.darkSuitChestplate, MC3Items.darkSuitHelmet};
		Item[] lightSuit = {MC3Items.lightSuitBoots, MC3Items.lightSuitLeggings, MC3Items.lightSuitChestplate, MC3Items.lightSuitHelmet};
		EntityEquipmentSlot[] slots = {EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD};
		// The three arrays line up by index, so each slot gets the matching piece of both suits.
		for (int i = 0; i < 4; i++)
		{
			steve.func_184201_a(slots[i], new ItemStack(darkSuit[i]));
			alex.func_184201_a(slots[i], new ItemStack(lightSuit[i]));
		}
		// The hurt flash goes to the players around, whose client shows it in its world.
		Minecraft.func_71410_x().field_71441_e = new WorldClient(new WorldProviderSurface());
		server.func_71217_p();
		// The dark suit lets through a fifth of the dark damage and the light suit none.
		assertEquals(20.0F - CommonProxy.darkDamage * 0.2F, steve.func_110143_aJ(), 0.001F);
		assertEquals(20.0F, alex.func_110143_aJ(), 0.0F);
	}

	@Test
	public void heatHurtsWhatFireDoesNot()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer world = server.field_71305_c[0];
		EntityZombie zombie = spawn(new EntityZombie(world), world);
		EntityBlaze blaze = spawn(new EntityBlaze(world), world);
		// Both dimension fields are set to -1 while the mobs stay in the overworld's entity list,
		// so the heat damage follows that field.
		zombie.field_71093_bK = blaze.field_71093_bK = -1;
		server.func_71217_p();
		assertEquals(20.0F - CommonProxy.heatDamage, zombie.func_110143_aJ(), 0.001F);
		assertEquals(20.0F, blaze.func_110143_aJ(), 0.0F);
	}

	@Test
	public void convertScalesHealthToTheDarkTwinAndFailsForUnmappedMobs()
	{
		MinecraftServer server = Loader.instance().startServer();
		WorldServer aether = server.func_71218_a(CommonProxy.aetherdim);
		EntityZombie zombie = spawn(new EntityZombie(aether), aether);
		// A zombie at 10 of 20 health becomes a dark zombie with a maximum of 40 and health 20,
		// keeping the same half fraction, at the same x of 5.
		zombie.func_70606_j(10.0F);
		Entity twin = DimensionHandler.convert(zombie, aether);
		assertTrue(zombie.field_70128_L);
		assertTrue(twin instanceof DarkZombie && aether.field_72996_f.contains(twin));
		assertEquals(40.0F, ((DarkZombie) twin).func_110138_aP(), 0.0F);
		assertEquals(20.0F, ((DarkZombie) twin).func_110143_aJ(), 0.0F);
		assertEquals(5.0D, twin.field_70165_t, 0.0D);

		EntityPig pig = spawn(new EntityPig(aether), aether);
		// A pig has no dark twin, so convert returns null and the pig stays alive.
		assertNull(DimensionHandler.convert(pig, aether));
		assertTrue(pig.func_70089_S());
	}
}
