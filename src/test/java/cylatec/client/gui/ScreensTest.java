package cylatec.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.CommonProxy;
import cylatec.ContainerDarkBeacon;
import cylatec.Main;
import cylatec.McRunner;
import cylatec.client.ClientTestWorld;
import cylatec.client.KeyBindingsMetroid;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.networking.MetroidPlanetTravelPacket;
import cylatec.networking.MetroidRespawnPacket;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityEntityTester;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.FMLClientHandler;

@RunWith(McRunner.class)
public class ScreensTest
{
	/**
	 * Each call opens a fresh title screen, so the button is rebuilt from the mod list at that
	 * moment.
	 */
	private static GUIServerButton serverButton(ClientTestWorld client)
	{
		client.mc.func_147108_a(new GuiMainMenu());
		for (GuiButton button : client.mc.field_71462_r.getButtons())
			if (button instanceof GUIServerButton)
				return (GUIServerButton)button;
		throw new AssertionError("no server button on the title screen");
	}

	@Test
	public void theServerButtonJoinsTheConfiguredServerUnlessModsAreMissing() throws ReflectiveOperationException
	{
		// The tests' config (src/test/resources/config) names 127.0.0.1:25565, which runs othermod 1.2.
		ClientTestWorld client = new ClientTestWorld();
		// Cleared so the assertion below reads only what this click sets.
		FMLClientHandler.instance().connectedTo = null;

		// The loaded-mods property is only needed while the button is built, so it is cleared
		// right after; the second button below then sees othermod as missing.
		System.setProperty("fml.loadedMods", "othermod");
		GUIServerButton button = serverButton(client);
		System.clearProperty("fml.loadedMods");
		assertTrue(button.field_146124_l);
		// The click lands just inside the button's far corner, 199 and 19 pixels from its origin.
		button.func_146116_c(client.mc, button.field_146128_h + 199, button.field_146129_i + 19);
		assertEquals("127.0.0.1:25565", FMLClientHandler.instance().connectedTo.field_78845_b);

		FMLClientHandler.instance().connectedTo = null;
		button = serverButton(client);
		assertFalse(button.field_146124_l);
		// A disabled button ignores the click, so no connection target is set.
		button.func_146116_c(client.mc, button.field_146128_h + 1, button.field_146129_i + 1);
		assertNull(FMLClientHandler.instance().connectedTo);
		// Its tooltip (drawn on hover, which needs OpenGL) lists the missing mod.
		Field tooltip = GUIServerButton.class.getDeclaredField("tooltip");
		tooltip.setAccessible(true);
		assertEquals(Arrays.asList(TextFormatting.RED + "Missing mods!", TextFormatting.GOLD + "othermod Version 1.2"), tooltip.get(button));
	}

	/** A creative player within reach opens the entity tester at pos through the block. */
	private GuiEntityTester openEntityTester(ClientTestWorld client, BlockPos pos)
	{
		WorldServer world = client.server.field_71305_c[0];
		world.func_175656_a(pos, MC3Blocks.entityTester.func_176223_P());
		client.serverPlayer.field_71075_bZ.field_75098_d = true;
		// A creative player at the origin is about 4.2 blocks from a tester at (3, 64, 3), which
		// is within reach.
		client.serverPlayer.func_70107_b(0.5D, 64D, 0.5D);
		MC3Blocks.entityTester.func_180639_a(world, pos, world.func_180495_p(pos), client.serverPlayer, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0F, 0F, 0F);
		return (GuiEntityTester)client.mc.field_71462_r;
	}

	@Test
	public void theEntityTesterShowsTheTileAndSendsTheEditBack() throws IOException
	{
		ClientTestWorld client = new ClientTestWorld();
		BlockPos pos = new BlockPos(3, 64, 3);
		GuiEntityTester gui = openEntityTester(client, pos);
		// x field: focus it, drop ".0" and type 7; an unparsable edit falls back to the last value.
		gui.func_73864_a(30, 25, 0);
		gui.func_73869_a('\b', 14);
		gui.func_73869_a('\b', 14);
		gui.func_73869_a('7', 8);
		gui.func_73869_a('x', 45);
		assertEquals("7.0", gui.xTxt.func_146179_b());
		// The first row of the list is the player.
		gui.func_73864_a(250, GuiEntityTester.SCROLLM + 5, 0);
		// The mode button turns the box into a cylinder.
		gui.func_73864_a(5, 5, 0);
		// Done.
		gui.func_73864_a(5, gui.field_146295_m - 10, 0);

		// Done closes the screen; the server's tile then holds every edit made above.
		assertNull(client.mc.field_71462_r);
		TileEntityEntityTester tile = (TileEntityEntityTester)client.server.field_71305_c[0].func_175625_s(pos);
		assertEquals(7.0D, tile.x, 0D);
		assertEquals(1, tile.mode);
		assertTrue(tile.enabled.contains("Player"));
	}

	@Test
	public void theEntityTesterKeepsOnlyItsNewFieldsAfterAResize() throws IOException
	{
		ClientTestWorld client = new ClientTestWorld();
		GuiEntityTester gui = openEntityTester(client, new BlockPos(3, 64, 3));
		// The screen is rebuilt 40 pixels wider; the old z2 field must not remain at its former
		// spot.
		gui.func_146280_a(client.mc, gui.field_146294_l + 40, gui.field_146295_m);
		// A cylinder hides z2; a click on its spot focuses no field, so End scrolls the list.
		gui.func_73864_a(5, 5, 0);
		gui.func_73864_a(30, 125, 0);
		gui.func_73869_a((char)0, 207);
		assertTrue(gui.scroll > 0);
	}

	@Test
	public void theDarkBeaconOnItsPyramidSellsTheEffectsItsLevelsAllow() throws IOException
	{
		ClientTestWorld client = new ClientTestWorld();
		WorldServer world = client.server.field_71305_c[0];
		BlockPos pos = new BlockPos(3, 66, 3);
		// Levels 1 and 2 are 3 by 3 and 5 by 5 squares of steel below the beacon: 9 + 25 = 34
		// blocks.
		for (int level = 1; level <= 2; level++)
			for (int x = -level; x <= level; x++)
				for (int z = -level; z <= level; z++)
					client.place("mc3:steelblock", pos.func_177982_a(x, -level, z));
		client.place("mc3:darkbeacon", pos);
		TileEntityDarkBeacon beacon = (TileEntityDarkBeacon) world.func_175625_s(pos);
		// The player waits near the beacon so the bought effect can be checked on them at the end.
		client.serverPlayer.func_70107_b(3.5D, 64D, 8.5D);
		// The beacon counts its levels every 80 ticks.
		for (int i = 0; i < 80; i++)
			client.server.func_71217_p();
		assertEquals(2, beacon.func_174887_a_(0));

		client.rightClick(pos);
		assertTrue(client.serverPlayer.field_71070_bA instanceof ContainerDarkBeacon);
		// The screen shows the effects of the first two levels only.
		List<String> shown = new ArrayList<String>();
		for (GuiButton button : client.mc.field_71462_r.getButtons())
			if (button.field_146125_m)
				shown.add(button.field_146126_j);
		// Only the buttons of levels 1 and 2 are visible; the others exist but are hidden.
		assertEquals(Arrays.asList("effect.moveSpeed", "effect.digSpeed", "effect.resistance", "effect.jump", "gui.done"), shown);
		// No payment: nothing changes.
		client.press("effect.moveSpeed");
		client.press("gui.done");
		assertNull(client.mc.field_71462_r);
		assertEquals(0, beacon.func_174887_a_(1));

		client.rightClick(pos);
		// Two payment items go into slot 0; one purchase takes one, leaving 1.
		client.serverPlayer.field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(MC3Items.beaconPayment, 2));
		client.press("effect.resistance");
		client.press("gui.done");
		assertEquals(1, beacon.func_70301_a(0).field_77994_a);
		// Field 1 records the bought effect, and field 2 stays empty.
		assertEquals(11, beacon.func_174887_a_(1));
		assertEquals(0, beacon.func_174887_a_(2));

		for (int i = 0; i < 80; i++)
			client.server.func_71217_p();
		// After the next level count the player carries resistance at amplifier 0.
		assertEquals(0, client.serverPlayer.func_70660_b(MobEffects.field_76429_m).func_76458_c());
	}

	@Test
	public void theShipMapOpensForAShipOwnerAndTravelBringsANewShip()
	{
		ClientTestWorld client = new ClientTestWorld();
		// Without ship ownership the map key opens nothing.
		client.mc.keyEvent(KeyBindingsMetroid.shipmap.func_151463_i(), true);
		assertNull(client.mc.field_71462_r);

		// The ship item makes the player an owner; the server's tick tells the client.
		MC3Items.ship.func_77659_a(new ItemStack(MC3Items.ship), client.serverPlayer.field_70170_p, client.serverPlayer, EnumHand.MAIN_HAND);
		client.server.func_71217_p();
		client.mc.keyEvent(KeyBindingsMetroid.shipmap.func_151463_i(), true);
		GuiShip gui = (GuiShip)client.mc.field_71462_r;

		// The 240 pixel map sits in the middle of the 427 wide screen; the Aether spans 30% to 40%
		// across and 40% to 50% down, and fills the middle half of the map when zoomed in.
		gui.func_73864_a(177, 108, 0);
		// The first click at x 177 is 35% across: the map starts at (427 - 240) / 2 = 93.5, and
		// (177 - 93.5) / 240 ≈ 0.35. Ten client ticks pass before the next click.
		for (int i = 0; i < 10; i++)
			client.mc.func_71407_l();
		// The count of sent packets is taken so the check below reads only what the next click
		// sends.
		int sent = Main.network.sent.size();
		// Zoomed in, the Aether covers the middle half of the map, x 153.5 to 273.5, so 210 falls
		// inside it.
		gui.func_73864_a(210, 120, 0);

		assertNull(client.mc.field_71462_r);
		assertTrue(Main.network.sent.get(sent) instanceof MetroidPlanetTravelPacket);
		assertEquals(CommonProxy.aetherdim, client.serverPlayer.field_71093_bK);
		assertTrue(((EntityMetroidShip)client.serverPlayer.func_184187_bx()).belongsToPlayer(client.serverPlayer));
	}

	@Test
	public void theCreditsScrollToTheirEndAndRespawn() throws IOException
	{
		ClientTestWorld client = new ClientTestWorld();
		// Op level 4 lets the player run mc3win.
		client.server.func_184103_al().ops.put(client.serverPlayer.func_110124_au(), 4);
		client.server.func_71187_D().func_71556_a(client.serverPlayer, "mc3win");
		GuiCredits gui = (GuiCredits)client.mc.field_71462_r;
		assertSame(cylatec.api.data.CreditsRegistry.getData("prime_1"), gui.data);

		// 11 lines (3 of mc3's, 8 blank, none of the blank stand-in credits.txt) of 12 pixels and
		// two screens and 48 more, at half scale, pass at 1.5 a tick: 880 ticks.
		int started = client.mc.field_147126_aw.tracksStarted;
		for (int i = 0; i < 880; i++)
			client.mc.func_71407_l();
		assertSame(gui, client.mc.field_71462_r);
		assertTrue(client.mc.field_147126_aw.tracksStarted > started);
		int sent = Main.network.sent.size();
		// One more tick past the 880 ends the credits and sends the respawn packet.
		client.mc.func_71407_l();
		assertNull(client.mc.field_71462_r);
		assertTrue(Main.network.sent.get(sent) instanceof MetroidRespawnPacket);

		client.mc.func_147108_a(gui = new GuiCredits(gui.data));
		// On a fresh credits screen, key code 1 leaves at once without waiting for the scroll.
		gui.func_73869_a((char)0, 1);
		assertNull(client.mc.field_71462_r);
	}
}
