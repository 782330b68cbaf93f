/*
 * Checks the platform block (MC3Blocks.xray), whose TileEntityImitation holds another block's
 * state and tile. Clicking with a block in hand sets the imitation, which MC3WorldBypass shows as
 * the block at that spot. Update tags, the imitation packet and NBT saves carry it along. An
 * imitation of a hidden passage is cleared at the next tick. Further tests cover damageable blocks
 * that break in groups under the right weapon flags, and the collision of the hidden passage and
 * the platform. setUp makes a fresh server for each test and puts Steve two blocks above pos.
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
import cylatec.tileentity.TileEntityEnergyFlush;
import cylatec.tileentity.TileEntityImitation;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.WorldServer;

@RunWith(McRunner.class)
public class ImitationBlockTest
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
		steve.func_70107_b(0.5D, 66.0D, 0.5D);
	}

	/**
	 * Calls the block's activation directly with the given held stack and returns whether the
	 * click was used.
	 */
	private boolean click(BlockPos at, ItemStack held)
	{
		IBlockState state = world.func_180495_p(at);
		return state.func_177230_c().func_180639_a(world, at, state, steve, EnumHand.MAIN_HAND, held, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	@Test
	public void aBlockInHandMakesThePlatformImitateItWithItsTile()
	{
		Minecraft mc = Minecraft.func_71410_x();
		world.func_175656_a(pos, MC3Blocks.xray.func_176223_P());
		// An empty hand does nothing; a block in hand is taken up as the imitation.
		assertFalse(click(pos, null));
		assertTrue(click(pos, new ItemStack(MC3Blocks.lightCrystalCrystal)));

		TileEntityImitation tile = (TileEntityImitation) world.func_175625_s(pos);
		// The world still holds the platform, while the tile holds the crystal's state and its own
		// TileEntityLightAura, and the bypass view of the world returns both.
		assertEquals(MC3Blocks.xray, world.func_180495_p(pos).func_177230_c());
		assertEquals(MC3Blocks.lightCrystalCrystal, tile.getBlockState().func_177230_c());
		assertEquals(MC3Blocks.lightCrystalCrystal, MC3WorldBypass.getBypass(world).func_180495_p(pos).func_177230_c());
		assertTrue(tile.getTileEntity() instanceof TileEntityLightAura);
		assertEquals(tile.getTileEntity(), MC3WorldBypass.getBypass(world).func_175625_s(pos));

		// A second block in hand changes nothing: the click goes to the imitated block.
		assertFalse(click(pos, new ItemStack(MC3Blocks.darkstone)));
		assertEquals(MC3Blocks.lightCrystalCrystal, tile.getBlockState().func_177230_c());

		// The client has the imitation from the chunk data; later updates of the simulated tile
		// reach the client's simulated tile through the imitation packet.
		mc.field_71441_e.func_175656_a(pos, MC3Blocks.xray.func_176223_P());
		TileEntityImitation client = (TileEntityImitation) mc.field_71441_e.func_175625_s(pos);
		// The client tile is filled from the server's update tag, so its light aura starts in mode
		// 1.
		client.handleUpdateTag(tile.func_189517_E_());
		assertEquals(1, ((TileEntityLightAura) client.getTileEntity()).mode);
		((TileEntityLightAura) tile.getTileEntity()).mode = 3;
		// After the server changes the mode to 3, sendUpdatePacket brings the client's simulated
		// tile to 3 as well, and Steve's connection still holds its handler.
		tile.sendUpdatePacket();
		assertEquals(3, ((TileEntityLightAura) client.getTileEntity()).mode);
		assertEquals(steve.field_71135_a, steve.field_71135_a.field_147371_a.func_150729_e());

		// Saving and loading through TileEntity keeps both the imitated block and the mode of its
		// tile.
		NBTTagCompound saved = tile.func_189515_b(new NBTTagCompound());
		TileEntityImitation loaded = (TileEntityImitation) TileEntity.func_190200_a(world, saved);
		assertEquals(MC3Blocks.lightCrystalCrystal, loaded.getBlockState().func_177230_c());
		assertEquals(3, ((TileEntityLightAura) loaded.getTileEntity()).mode);
	}

	@Test
	public void aBlockWhoseTileSendsNoUpdateIsImitatedWithAPlayerNearby()
	{
		world.func_175656_a(pos, MC3Blocks.xray.func_176223_P());
		// The energy flush is still taken up with Steve nearby, and its own tile is created.
		assertTrue(click(pos, new ItemStack(MC3Blocks.energyFlush)));
		assertTrue(((TileEntityImitation) world.func_175625_s(pos)).getTileEntity() instanceof TileEntityEnergyFlush);
	}

	@Test
	public void anImitationOfAnImitationIsClearedAtItsNextTick()
	{
		world.func_175656_a(pos, MC3Blocks.xray.func_176223_P());
		TileEntityImitation tile = (TileEntityImitation) world.func_175625_s(pos);
		// The saved tag is rewritten to imitate mc3:hiddenpassage; reading it in takes effect at
		// once, and one tick later the tile holds air.
		NBTTagCompound tag = tile.func_189515_b(new NBTTagCompound());
		tag.func_74778_a("block", "mc3:hiddenpassage");
		tile.func_145839_a(tag);
		assertEquals(MC3Blocks.hiddenpassage, tile.getBlockState().func_177230_c());
		server.func_71217_p();
		assertEquals(Blocks.field_150350_a, tile.getBlockState().func_177230_c());
	}

	@Test
	public void damageableBlocksBreakUnderTheirWeaponAndGroupsTogether()
	{
		Block bombBlock = Block.func_149684_b("mc3:bombblock");
		Item item = Item.func_150898_a(bombBlock);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos.func_177974_f().func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos.func_177976_e().func_177977_b(), Blocks.field_150348_b.func_176223_P());
		// Two bomb blocks with metadata 1 (at pos and east of it) join a group and read GROUP
		// true; the one with metadata 0 to the west does not join.
		item.func_180614_a(new ItemStack(item, 1, 1), steve, world, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		item.func_180614_a(new ItemStack(item, 1, 1), steve, world, pos.func_177974_f().func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		item.func_180614_a(new ItemStack(item, 1, 0), steve, world, pos.func_177976_e().func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertTrue(world.func_180495_p(pos).func_177229_b(DamageableBlock.GROUP));
		assertFalse(world.func_180495_p(pos.func_177976_e()).func_177229_b(DamageableBlock.GROUP));

		((DamageableBlock) bombBlock).damaged(world, pos, 1, steve);
		// A hit with flag 1 leaves the bomb block in place.
		assertEquals(bombBlock, world.func_180495_p(pos).func_177230_c());

		((DamageableBlock) bombBlock).damaged(world, pos, 2 | 1, steve);
		// Flags 2|1 break the block at pos and its grouped east neighbour together, while the
		// ungrouped west block stays.
		assertTrue(world.func_175623_d(pos));
		assertTrue(world.func_175623_d(pos.func_177974_f()));
		assertEquals(bombBlock, world.func_180495_p(pos.func_177976_e()).func_177230_c());

		((DamageableBlock) bombBlock).damaged(world, pos.func_177976_e(), Integer.MIN_VALUE, steve);
		// Integer.MIN_VALUE, with only its top bit set, breaks the west block on its own.
		assertTrue(world.func_175623_d(pos.func_177976_e()));
	}

	@Test
	public void theHiddenPassageLetsEntitiesThroughAndThePlatformHoldsThem()
	{
		// The box covers the single block at pos: the hidden passage gives no collision boxes
		// there, and the platform gives exactly one.
		AxisAlignedBB box = new AxisAlignedBB(pos);
		world.func_175656_a(pos, MC3Blocks.hiddenpassage.func_176223_P());
		assertTrue(world.func_184144_a(null, box).isEmpty());
		world.func_175656_a(pos, MC3Blocks.xray.func_176223_P());
		assertEquals(1, world.func_184144_a(null, box).size());
	}
}
