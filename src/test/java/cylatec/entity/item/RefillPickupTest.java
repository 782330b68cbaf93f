/*
 * Tests refill entities: a summon item that places one against a clicked block face, and refills
 * used up when the player walks into them. Each test gets a new server with Steve at 0.5, 64, 0.5,
 * and spawned lists the loaded entities of one type in spawn order. A missile refill is expected
 * to wait until a beam with missiles is carried and then give five. An energy refill is expected
 * to heal at once.
 */
package cylatec.entity.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/** Summon items place refills; walking into a refill uses it up when something can take it. */
@RunWith(McRunner.class)
public class RefillPickupTest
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
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
	}

	private <T> List<T> spawned(Class<T> type)
	{
		// Filters the world's loaded entity list by class, so it sees only entities that were
		// added to the world.
		return world.field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	@Test
	public void summonItemPlacesARefillBesideTheClickedFace()
	{
		ItemStack stack = new ItemStack(MC3Items.smallEnergy);
		// Clicking the top face of block 10, 63, -3 places the refill centred on the block above,
		// at 10.5, 64, -2.5, and uses up the stack, leaving its size at 0.
		assertEquals(EnumActionResult.SUCCESS, MC3Items.smallEnergy.func_180614_a(stack, player, world, new BlockPos(10, 63, -3), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F));
		List<EntitySmallEnergyRefill> refills = spawned(EntitySmallEnergyRefill.class);
		assertEquals(1, refills.size());
		assertEquals(10.5D, refills.get(0).field_70165_t, 0.0D);
		assertEquals(64.0D, refills.get(0).field_70163_u, 0.0D);
		assertEquals(-2.5D, refills.get(0).field_70161_v, 0.0D);
		assertEquals(0, stack.field_77994_a);
	}

	@Test
	public void missileRefillWaitsForABeamWithMissiles()
	{
		EntityMissileRefill refill = new EntityMissileRefill(world, 0.5, 64, 0.5);
		world.func_72838_d(refill);
		// The refill sits on the player, but the player carries no beam, so it survives the tick.
		server.func_71217_p();
		assertFalse(refill.field_70128_L);

		ItemStack beam = new ItemStack(MC3Items.beam);
		MC3Items.beam.applyUpgrade(beam, "missile");
		Beam.setMaxMissiles(beam, 10);
		player.field_71071_by.field_70462_a[3] = beam;
		// The refill is moved onto the player only after the beam is in the inventory; the beam,
		// with a maximum of 10, ends at 5 missiles.
		refill.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		server.func_71217_p();
		assertTrue(refill.field_70128_L);
		assertEquals(5, Beam.getMissiles(beam));
	}

	@Test
	public void energyRefillHeals()
	{
		// From 5 health, one ultra refill brings the player to the full 20 and is used up in the
		// same tick.
		player.func_70606_j(5.0F);
		EntityUltraEnergyRefill refill = new EntityUltraEnergyRefill(world, 0.5, 64, 0.5);
		world.func_72838_d(refill);
		server.func_71217_p();
		assertTrue(refill.field_70128_L);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
	}
}
