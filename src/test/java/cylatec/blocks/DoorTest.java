/*
 * Builds the mod's doors with the door item in a ClientTestWorld and reads the results from each
 * piece's TileEntityDoor. The doors are driven through Door.damaged, setMode, the lock and shield
 * items, redstone, explosions, the draw index and the update packet. The four pieces laid by
 * placeDoor2x2 act as one door: the shield type spreads across them, the lock shows on the upper
 * piece, and all four open and close together. setUp runs before each test and makes a fresh
 * server, world and player, so no door state carries over from one test to the next.
 */
package cylatec.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.client.ClientTestWorld;
import cylatec.init.MC3Blocks;
import cylatec.items.DoorLock;
import cylatec.items.DoorShield;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.WorldServer;

@RunWith(McRunner.class)
public class DoorTest
{
	private MinecraftServer server;
	private WorldServer world;
	private EntityPlayerMP steve;
	/**
	 * The lower west piece of the 2x2 door; the other pieces are east of it, above it, and above
	 * and east.
	 */
	private final BlockPos base = new BlockPos(0, 64, 0);

	@Before
	public void setUp()
	{
		ClientTestWorld client = new ClientTestWorld();
		server = client.server;
		world = server.field_71305_c[0];
		steve = client.serverPlayer;
	}

	/** Places a door piece on top of the block at pos, as Steve does with a door in hand. */
	private void place(BlockPos pos)
	{
		// Using the item on the top face of the block at pos puts the new piece one block above
		// pos.
		Item.func_150898_a(MC3Blocks.door).func_180614_a(new ItemStack(MC3Blocks.door), steve, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	/** A 2x2 door across the X axis: two pieces on a stone floor, two on top of them. */
	private void placeDoor2x2()
	{
		world.func_175656_a(base.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(base.func_177974_f().func_177977_b(), Blocks.field_150348_b.func_176223_P());
		// The two lower pieces go on the stone; the two upper pieces are placed on top of those
		// door pieces.
		place(base.func_177977_b());
		place(base.func_177974_f().func_177977_b());
		place(base);
		place(base.func_177974_f());
	}

	private TileEntityDoor door(BlockPos pos)
	{
		// The cast fails if no door tile sits at pos.
		return (TileEntityDoor) world.func_175625_s(pos);
	}

	@Test
	public void aShieldedDoorOpensAsOneForItsWeaponOnly()
	{
		placeDoor2x2();
		// The placer's profile id becomes the owner, and the placed piece takes FACING 1.
		assertEquals(steve.func_146103_bH().getId(), door(base).playerid);
		assertEquals(1, (int) world.func_180495_p(base).func_177229_b(Door.FACING));

		DoorShield shield = new DoorShield();
		// The shield, with damage value 2, is used on the upper west piece and sets type 2 on the
		// lower east piece, so it covers the whole door.
		shield.func_180614_a(new ItemStack(shield, 1, 2), steve, world, base.func_177984_a(), EnumHand.MAIN_HAND, EnumFacing.NORTH, 0, 0, 0);
		assertEquals(2, door(base.func_177974_f()).type);

		((Door) MC3Blocks.door).damaged(world, base, 1, steve);
		// A hit with flag 1 alone does not match type 2, so the door stays shut and the client's
		// message field reads msg.door.wrongtype.
		assertFalse(door(base).open);
		assertEquals("msg.door.wrongtype", Minecraft.func_71410_x().field_71456_v.field_73838_g);

		// Clears Steve's sent packets so that the count below covers only this opening.
		steve.field_71135_a.field_147371_a.sentPackets.clear();
		((Door) MC3Blocks.door).damaged(world, base, 64 | 8 | 1, steve);
		// Flags 64|8|1 (value 73) open the door: all four pieces open at once, exactly four
		// packets reach Steve, and the open block reports no collision boxes at base.
		for (BlockPos pos : new BlockPos[] {base, base.func_177974_f(), base.func_177984_a(), base.func_177974_f().func_177984_a()})
			assertTrue(door(pos).open);
		assertEquals(4, steve.field_71135_a.field_147371_a.sentPackets.size());
		assertTrue(world.func_184144_a(null, world.func_180495_p(base).func_177230_c().func_180640_a(world.func_180495_p(base), world, base)).isEmpty());

		// After 100 ticks the door has shut again by itself, both the lower west and the upper
		// east piece.
		for (int i = 0; i < 100; i++)
			server.func_71217_p();
		assertFalse(door(base).open);
		assertFalse(door(base.func_177974_f().func_177984_a()).open);
	}

	@Test
	public void aDoorPlacedWithNoPlacerStaysAsPlaced()
	{
		world.func_175656_a(base, MC3Blocks.door.func_176223_P());
		// The placement hook is called with a null placer, and the state must stay exactly the
		// default one.
		MC3Blocks.door.func_180633_a(world, base, world.func_180495_p(base), null, new ItemStack(MC3Blocks.door));
		assertEquals(MC3Blocks.door.func_176223_P(), world.func_180495_p(base));
	}

	@Test
	public void redstoneKeepsTheDoorShut()
	{
		placeDoor2x2();
		// The block set just west of base powers the door; while powered, a flag-1 hit cannot open
		// it, and once the block is gone the same hit does.
		world.func_175656_a(base.func_177976_e(), Blocks.field_150451_bX.func_176223_P());
		assertTrue(door(base).powered);
		((Door) MC3Blocks.door).damaged(world, base, 1, steve);
		assertFalse(door(base).open);

		world.func_175698_g(base.func_177976_e());
		assertFalse(door(base).powered);
		((Door) MC3Blocks.door).damaged(world, base, 1, steve);
		assertTrue(door(base).open);
	}

	@Test
	public void aLockedDoorOpensForItsOwnerOnly()
	{
		placeDoor2x2();
		EntityPlayerMP alex = server.joinPlayer("Alex", world);
		DoorLock lock = new DoorLock();
		// Alex cannot lock Steve's door: the use returns FAIL and locked stays false; for Steve it
		// returns SUCCESS and the upper piece shows the lock as well.
		assertEquals("FAIL", lock.func_180614_a(new ItemStack(lock), alex, world, base, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0, 0, 0).name());
		assertFalse(door(base).locked);
		assertEquals("SUCCESS", lock.func_180614_a(new ItemStack(lock), steve, world, base, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0, 0, 0).name());
		assertTrue(door(base.func_177984_a()).locked);

		// Alex's attempt to set mode 8 on the locked door changes nothing, so the type stays 0;
		// after that only Steve's hit opens the door.
		door(base).setMode(alex, (byte) 8);
		assertEquals(0, door(base).type);
		((Door) MC3Blocks.door).damaged(world, base, 1, alex);
		assertFalse(door(base).open);
		((Door) MC3Blocks.door).damaged(world, base, 1, steve);
		assertTrue(door(base).open);
	}

	@Test
	public void explosionsOpenOnlyNormalDoorsAndBreakNone()
	{
		placeDoor2x2();
		Explosion blast = new Explosion(world, null, 0, 64, 0, 4.0F, false, true);
		// In mode 6 the blast leaves the door shut; back in mode 0 the same blast opens it, and
		// the door block remains in place either way.
		door(base).setMode(steve, (byte) 6);
		MC3Blocks.door.onBlockExploded(world, base, blast);
		assertFalse(door(base).open);
		door(base).setMode(steve, (byte) 0);
		MC3Blocks.door.onBlockExploded(world, base, blast);
		assertTrue(door(base).open);
		assertEquals(MC3Blocks.door, world.func_180495_p(base).func_177230_c());
	}

	@Test
	public void theClientDrawsEachPieceAsItsPartOfTheDoor()
	{
		placeDoor2x2();
		Door block = (Door) MC3Blocks.door;
		// getInd numbers the 2x2 pieces: 1 upper west, 2 upper east, 3 lower west, 4 lower east;
		// base's state is passed for every query.
		assertEquals(1, block.getInd(world, base.func_177984_a(), world.func_180495_p(base)));
		assertEquals(2, block.getInd(world, base.func_177984_a().func_177974_f(), world.func_180495_p(base)));
		assertEquals(3, block.getInd(world, base, world.func_180495_p(base)));
		assertEquals(4, block.getInd(world, base.func_177974_f(), world.func_180495_p(base)));
		world.func_175656_a(base.func_177974_f().func_177974_f(), Blocks.field_150348_b.func_176223_P());
		place(base.func_177974_f().func_177974_f());
		// At the spot two blocks east of base, outside the 2x2, getInd gives 0.
		assertEquals(0, block.getInd(world, base.func_177974_f().func_177974_f(), world.func_180495_p(base)));
	}

	@Test
	public void theClientGetsTheDoorsState()
	{
		placeDoor2x2();
		door(base).setMode(steve, (byte) 9);
		((Door) MC3Blocks.door).damaged(world, base, 0x800, steve);
		// Mode 9, then a hit with flag 0x800, opens the door; the update packet then gives a fresh
		// client tile the open flag, the type and the owner.
		SPacketUpdateTileEntity packet = door(base).func_189518_D_();
		TileEntityDoor client = new TileEntityDoor();
		client.onDataPacket(null, packet);
		assertTrue(client.open);
		assertEquals(9, client.type);
		assertEquals(steve.func_146103_bH().getId(), client.playerid);
	}
}
