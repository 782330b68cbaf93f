package cylatec.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldProviderSurface;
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
		SimpleNetworkWrapper.connectedPlayer = serverPlayer;
		world = mc.field_71441_e = new WorldClient(new WorldProviderSurface());
		player = mc.field_71439_g = new EntityPlayerSP(world, serverPlayer.func_146103_bH());
		player.func_70107_b(0.5D, 64D, 0.5D);
		world.func_72838_d(player);
		mc.func_147108_a(null);
		mc.field_71474_y.field_74319_N = true;
		mc.field_71476_x = null;
		KeyBinding.func_74506_a();
		MetroidClientTickHandler.beamUse = 0;
		MetroidClientTickHandler.cooldown = 0;
		MetroidClientTickHandler.held = false;
		MetroidClientTickHandler.usemissile = 0;
		MetroidClientEventHandler.visormode = MetroidClientEventHandler.prevvisormode = ClientProxy.combat;
	}
}
