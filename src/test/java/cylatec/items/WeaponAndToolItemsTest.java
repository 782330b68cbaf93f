/*
 * Tests put the ship, rope, GF gun, energy sabre, focus beam and CMAMAR in a joined player's hand
 * and check what each spawns, uses up or says. setUp starts a server, joins Steve, clears his
 * received chat and points the network wrapper at him before every test. spawned filters the
 * world's loaded entities by type, and is the way tests count bolts, pulses and ropes. spanRope
 * switches the effective side to the client while clicking the rope on two blocks, and restores it
 * afterwards. The focus beam and CMAMAR only fire once their game rules are set, and the release
 * tests pass a time left of 72000 minus the ticks held.
 */
package cylatec.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.HyperType;
import cylatec.McRunner;
import cylatec.entity.item.EntityRope;
import cylatec.entity.projectile.EntityFireBolt;
import cylatec.entity.projectile.EntityFocusBolt;
import cylatec.entity.projectile.EntityPowerBolt;
import cylatec.entity.projectile.EntityPulse;
import cylatec.init.MC3Items;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/** The ship, rope, GF gun, energy sabre, focus beam and CMAMAR in a player's hand. */
@RunWith(McRunner.class)
public class WeaponAndToolItemsTest
{
	private WorldServer world;
	private EntityPlayerMP player;

	@Before
	public void setUp()
	{
		MinecraftServer server = Loader.instance().startServer();
		world = server.field_71305_c[0];
		player = server.joinPlayer("Steve", world);
		// Chat is cleared so each test can read its own messages from index 0.
		player.receivedChat.clear();
		// Rope clicks made on the client side rely on this player to be the one the server handles
		// them for.
		SimpleNetworkWrapper.connectedPlayer = player;
	}

	private <T> List<T> spawned(Class<T> type)
	{
		// The list is a snapshot, so entities spawned later need another call.
		return world.field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	@Test
	public void shipItemGivesOneShip()
	{
		ItemStack ship = new ItemStack(MC3Items.ship, 2);
		assertEquals(EnumActionResult.SUCCESS, MC3Items.ship.func_77659_a(ship, world, player, EnumHand.MAIN_HAND).func_188397_a());
		MC3DataPlayer data = MC3DataPlayer.get(player);
		assertTrue(data.hasShip);
		assertTrue(data.getEntry("research.vehicles.gunship"));
		// The second use passes, so a player gets only one ship; one of the two items is used up.
		assertEquals(EnumActionResult.PASS, MC3Items.ship.func_77659_a(ship, world, player, EnumHand.MAIN_HAND).func_188397_a());
		assertEquals(1, ship.field_77994_a);
	}

	/** The player's client, standing at z, clicks the creative rope on two blocks; the server makes the rope. */
	private ItemStack spanRope(double z)
	{
		ItemStack rope = new ItemStack(MC3Items.rope, 10, 1);
		player.field_71071_by.field_70462_a[0] = rope;
		// Creative mode is set here; the rope test checks that the stack does not shrink.
		player.field_71075_bZ.field_75098_d = true;
		player.func_70107_b(2.5D, 120.0D, z);
		// The previous side is saved so the finally block can restore it, which keeps later code
		// from running as the client if an assertion fails.
		Side side = FMLCommonHandler.instance().effectiveSide;
		FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
		try
		{
			MC3Items.rope.func_180614_a(rope, player, world, new BlockPos(0, 119, 12), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
			// The first click only records a point; no rope exists yet.
			assertEquals(0, spawned(EntityRope.class).size());
			MC3Items.rope.func_180614_a(rope, player, world, new BlockPos(4, 119, 12), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		}
		finally
		{
			FMLCommonHandler.instance().effectiveSide = side;
		}
		return rope;
	}

	@Test
	public void ropeIsSpannedByTwoClicksAndMadeByTheServer()
	{
		ItemStack rope = spanRope(10.5D);
		List<EntityRope> ropes = spawned(EntityRope.class);
		assertEquals(1, ropes.size());
		// It sits on the second clicked point and spans back to the first.
		EntityRope span = ropes.get(0);
		// The rope sits at 4 plus 0.5, 119 plus 1.0 and 12 plus 0.5, the second hit point, and dx
		// of -4.0 reaches back to x 0.5, the first one.
		assertEquals("4.5 120.0 12.5 -4.0 0.0 0.0", span.field_70165_t + " " + span.field_70163_u + " " + span.field_70161_v + " " + span.dx + " " + span.dy + " " + span.dz);
		// The stack stays at 10, so spanning the rope in creative mode uses nothing up.
		assertEquals(10, rope.field_77994_a);
		// The creative rope (damage 1) cannot be broken.
		assertTrue(ropes.get(0).func_180431_b(DamageSource.field_76377_j));
	}

	@Test
	public void aSpannedRopeLeavesTheWorldTicking()
	{
		spanRope(10.5D);
		// The player's update looks for the entities around it, the rope's for the blocks it is in.
		world.func_73046_m().func_71217_p();
		// After a full server tick the rope must still be there, neither removed nor broken.
		assertEquals(1, spawned(EntityRope.class).size());
	}

	@Test
	public void ropeClickedOutOfReachIsNotMade()
	{
		// Standing at z 30.5, about 18 blocks from the clicked blocks at z 12, is too far, so no
		// rope is made.
		spanRope(30.5D);
		assertEquals(0, spawned(EntityRope.class).size());
	}

	@Test
	public void gfGunFiresOnHundredRfOrSaysItLacksPower()
	{
		// With 150 energy stored, the first shot costs 100 and leaves 50.
		ItemStack gun = GFGun.setEnergy(new ItemStack(MC3Items.gfGun), 150);
		MC3Items.gfGun.func_77659_a(gun, world, player, EnumHand.MAIN_HAND);
		assertEquals(1, spawned(EntityPowerBolt.class).size());
		assertEquals(50, GFGun.getEnergy(gun));
		MC3Items.gfGun.func_77659_a(gun, world, player, EnumHand.MAIN_HAND);
		// With only 50 energy left no second bolt appears and the player gets the insufficient
		// power message.
		assertEquals(1, spawned(EntityPowerBolt.class).size());
		assertEquals("msg.insufficientpower", ((TextComponentTranslation) player.receivedChat.get(0)).func_150268_i());
		// Of 500 offered, only 100 is accepted.
		assertEquals(100, ((GFGun) MC3Items.gfGun).receiveEnergy(gun, 500, false));
	}

	@Test
	public void gfGunHeldInHyperModeKeepsTheFlagOnANewStack()
	{
		ItemStack gun = new ItemStack(MC3Items.gfGun);
		player.func_184611_a(EnumHand.MAIN_HAND, gun);
		MC3DataPlayer.get(player).hyperType = HyperType.PED;
		// The update is told the stack is held, so the player's hyper type is copied onto a stack
		// that never had the flag.
		MC3Items.gfGun.func_77663_a(gun, world, player, 0, true);
		assertTrue(GFGun.getHyper(gun));
	}

	@Test
	public void sabreReleaseFiresAFireBoltAsStrongAsTheHold()
	{
		ItemStack sabre = new ItemStack(MC3Items.energySabre);
		// A time left of 72000 minus 40 is a hold of 40 ticks, which gives a bolt of strength 10.
		MC3Items.energySabre.func_77615_a(sabre, world, player, 72000 - 40);
		List<EntityFireBolt> bolts = spawned(EntityFireBolt.class);
		assertEquals(1, bolts.size());
		assertEquals(10, bolts.get(0).strength);
		// Releasing the sabre also puts a potion effect on the player.
		assertNotNull(player.func_70660_b(MobEffects.field_76424_c));
	}

	@Test
	public void focusBeamAndCmamarNeedTheirGameRules()
	{
		// Without their game rules neither item spawns anything; each sends its own message, the
		// focus beam first.
		MC3Items.focusBeam.func_77615_a(new ItemStack(MC3Items.focusBeam), world, player, 72000 - 50);
		MC3Items.cmamar.func_77615_a(new ItemStack(MC3Items.cmamar), world, player, 72000 - 50);
		assertEquals(0, spawned(EntityFocusBolt.class).size() + spawned(EntityPulse.class).size());
		assertEquals("msg.mc3.focus", ((TextComponentTranslation) player.receivedChat.get(0)).func_150268_i());
		assertEquals("CMAMAR is not enabled!", ((TextComponentString) player.receivedChat.get(1)).func_150261_e());

		world.func_82736_K().func_82764_b("useFocus", "true");
		world.func_82736_K().func_82764_b("useCMAMAR", "true");
		// With the rules on, a 40-tick hold is still too short for a focus bolt.
		MC3Items.focusBeam.func_77615_a(new ItemStack(MC3Items.focusBeam), world, player, 72000 - 40);
		assertEquals(0, spawned(EntityFocusBolt.class).size());
		// A 41-tick hold fires one focus bolt, and the CMAMAR held for 41 ticks fires six pulses.
		MC3Items.focusBeam.func_77615_a(new ItemStack(MC3Items.focusBeam), world, player, 72000 - 41);
		MC3Items.cmamar.func_77615_a(new ItemStack(MC3Items.cmamar), world, player, 72000 - 41);
		assertEquals(1, spawned(EntityFocusBolt.class).size());
		assertEquals(6, spawned(EntityPulse.class).size());
	}
}
