/*
 * Tests the refill and theronianbomb commands, each test on a fresh server where Steve is an op at
 * level 4. Commands run through the server's command manager, and results are read from the beam
 * or armour stacks and from the key of the newest chat message. The refill tests check that naming
 * a resource fills only that resource and that a bare refill fills the rest. The bomb test checks
 * which argument counts are accepted and where the bombs appear.
 */
package cylatec.commands;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.armor.MetroidArmorHelper;
import cylatec.entity.projectile.EntityTheronianBomb;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/** /refill and /theronianbomb. */
@RunWith(McRunner.class)
public class RefillCommandsTest
{
	private MinecraftServer server;
	private WorldServer world;
	private EntityPlayerMP player;

	@Before
	public void setUp()
	{
		server = Loader.instance().startServer();
		world = server.field_71305_c[0];
		player = server.joinPlayer("Steve", world);
		server.func_184103_al().ops.put(player.func_110124_au(), 4);
	}

	/**
	 * Casts the newest chat entry to a translation and returns its key, so it assumes at least one
	 * message has arrived and that the last one is a translation.
	 */
	private String lastChat()
	{
		return ((TextComponentTranslation) player.receivedChat.get(player.receivedChat.size() - 1)).func_150268_i();
	}

	@Test
	public void refillFillsOnlyWhatItNames()
	{
		ItemStack beam = new ItemStack(MC3Items.beam);
		MC3Items.beam.applyUpgrade(beam, "missile");
		MC3Items.beam.applyUpgrade(beam, "powerbomb");
		// The two maximums, 25 and 3, differ so that each refill's effect can be told apart; power
		// bombs stay at 0 until they are refilled.
		Beam.setMaxMissiles(beam, 25);
		Beam.setMaxPowerBombs(beam, 3);
		player.field_71071_by.field_70462_a[7] = beam;

		server.func_71187_D().func_71556_a(player, "refill missiles Steve");
		assertEquals(25, Beam.getMissiles(beam));
		assertEquals(0, Beam.getPowerBombs(beam));
		assertEquals("commands.refill.missiles", lastChat());

		// With no argument, refill is expected to fill the power bombs as well, and its last
		// report uses the power bomb key.
		server.func_71187_D().func_71556_a(player, "refill");
		assertEquals(3, Beam.getPowerBombs(beam));
		assertEquals("commands.refill.powerbombs", lastChat());
	}

	@Test
	public void theronianBombTakesNoneOrThreeCoordinates()
	{
		player.func_70012_b(10, 70, 20, 0, 0);
		// Two coordinates are rejected with the usage message and spawn nothing, as the later
		// count of exactly two bombs shows.
		server.func_71187_D().func_71556_a(player, "theronianbomb 1 2");
		assertEquals("commands.generic.usage", lastChat());
		server.func_71187_D().func_71556_a(player, "theronianbomb 1 2 3");
		server.func_71187_D().func_71556_a(player, "theronianbomb");
		assertEquals("commands.theronianbomb.success", lastChat());
		List<EntityTheronianBomb> bombs = world.field_72996_f.stream().filter(e -> e instanceof EntityTheronianBomb).map(e -> (EntityTheronianBomb) e).collect(Collectors.toList());
		assertEquals(2, bombs.size());
		// Bombs appear in the entity list in spawn order: the one from 1 2 3 is centred on its
		// block at 1.5 and 3.5 with y left at 2, and the bare command uses the player's position
		// 10, 70, 20 the same way, giving x 10.5 and y 70.
		assertEquals(1.5D, bombs.get(0).field_70165_t, 0.0D);
		assertEquals(2.0D, bombs.get(0).field_70163_u, 0.0D);
		assertEquals(3.5D, bombs.get(0).field_70161_v, 0.0D);
		assertEquals(10.5D, bombs.get(1).field_70165_t, 0.0D);
		assertEquals(70.0D, bombs.get(1).field_70163_u, 0.0D);
	}

	@Test
	public void energyIsRefilledOnlyInAWholeSuit()
	{
		// With only three pieces worn, the first energy refill must leave the chest at 0; adding
		// the boots completes the suit, so the second refill fills it.
		player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(MC3Items.powerSuitChestplate));
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(MC3Items.powerSuitHelmet));
		player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(MC3Items.powerSuitLeggings));
		ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
		MetroidArmorHelper.setEnergyTanks(chest, 2);
		server.func_71187_D().func_71556_a(player, "refill energy");
		assertEquals(0.0F, MetroidArmorHelper.getEnergy(chest), 0.0F);
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(MC3Items.powerSuitBoots));
		server.func_71187_D().func_71556_a(player, "refill energy");
		// Two energy tanks give 200 energy, 100 per tank.
		assertEquals(200.0F, MetroidArmorHelper.getEnergy(chest), 0.0F);
		assertEquals("commands.refill.energy", lastChat());
	}
}
