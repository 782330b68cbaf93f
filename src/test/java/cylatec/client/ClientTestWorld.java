package cylatec.client;

import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * This game's client joined to a fresh integrated server: the server's player of the connection
 * and the client's own player in a client world, with no screen open, no key down and the GUI
 * hidden (the stand-in has no OpenGL to draw it with).
 */
public class ClientTestWorld
{
	public final Minecraft mc = Minecraft.func_71410_x();
	public final MinecraftServer server;
	public final EntityPlayerMP serverPlayer;
	public final WorldClient world;
	public final EntityPlayerSP player;

	public ClientTestWorld()
	{
		server = Loader.instance().startServer();
		serverPlayer = server.joinPlayer("Steve", server.field_71305_c[0]);
		// This is static, so each new test world takes the place of the last one's connected
		// player.
		SimpleNetworkWrapper.connectedPlayer = serverPlayer;
		// The client world and player go into the Minecraft singleton, because the code under test
		// reads them from there.
		world = mc.field_71441_e = new WorldClient(new WorldProviderSurface());
		player = mc.field_71439_g = new EntityPlayerSP(world, serverPlayer.func_146103_bH());
		player.func_70107_b(0.5D, 64D, 0.5D);
		world.func_72838_d(player);
		mc.func_147108_a(null);
		mc.field_71474_y.field_74319_N = true;
		mc.field_71476_x = null;
		// Key states and these static client fields outlive a single test. They are reset here so
		// a held key, a cooldown or a visor cannot carry over into the next test.
		KeyBinding.func_74506_a();
		MetroidClientTickHandler.beamUse = 0;
		MetroidClientTickHandler.cooldown = 0;
		MetroidClientTickHandler.held = false;
		MetroidClientTickHandler.usemissile = 0;
		MetroidClientEventHandler.visormode = MetroidClientEventHandler.prevvisormode = ClientProxy.combat;
	}

	/** The player places the block (by name) at pos, on the client and then on the server, as the game does. */
	public void place(String block, BlockPos pos)
	{
		Item item = Item.func_150898_a(Block.func_149684_b(block));
		// Each side gets its own fresh stack, because using the item on the client could shrink a
		// shared one.
		item.func_180614_a(new ItemStack(item), player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		item.func_180614_a(new ItemStack(item), serverPlayer, server.field_71305_c[0], pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	/** The player right-clicks the block at pos on the server, with nothing in hand; then the client ticks. */
	public void rightClick(BlockPos pos)
	{
		WorldServer at = server.field_71305_c[0];
		// The held stack is passed as null, which is the empty hand.
		at.func_180495_p(pos).func_177230_c().func_180639_a(at, pos, at.func_180495_p(pos), serverPlayer, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0.5F, 1F, 0.5F);
		mc.func_71407_l();
	}

	/** Clicks the shown button of the open screen that bears the name. */
	public void press(String name) throws IOException
	{
		for (GuiButton button : mc.field_71462_r.getButtons())
			if (button.field_146125_m && button.field_146126_j.equals(name))
			{
				// Clicks one pixel inside the button's corner, so the hit lands within its bounds.
				mc.mouseEvent(button.field_146128_h + 1, button.field_146129_i + 1, 0);
				return;
			}
		// A missing or hidden button fails the test instead of being ignored silently.
		throw new AssertionError("no button " + name);
	}
}
