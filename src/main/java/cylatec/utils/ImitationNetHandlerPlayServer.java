package cylatec.utils;

import cylatec.networking.MetroidImitationUpdateTileEntityPacket;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;

/**
 * Stands in for a player's connection while a simulated tile entity ticks or syncs: its tile
 * update packets go to the imitation tile on the client instead of the block at that position.
 * Like every play handler it makes itself the player's handler; callers put the real one back.
 */
public class ImitationNetHandlerPlayServer extends NetHandlerPlayServer {

	/**
	 * The packets this handler does not reroute are sent through this manager, so pass the
	 * player's own connection.
	 */
	public ImitationNetHandlerPlayServer(MinecraftServer server, NetworkManager manager, EntityPlayerMP player) {
		super(server, manager, player);
	}

	@Override
	public void func_147359_a(Packet<?> packet) {
		// Only tile entity updates are rerouted, to field_147369_b and not through the manager;
		// every other packet takes the normal path.
		if (packet instanceof SPacketUpdateTileEntity)
			MetroidImitationUpdateTileEntityPacket.sendPacketToPlayer((SPacketUpdateTileEntity) packet, this.field_147369_b);
		else
			super.func_147359_a(packet);
	}
}
