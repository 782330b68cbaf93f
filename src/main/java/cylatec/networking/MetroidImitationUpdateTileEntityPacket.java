/*
 * Wraps a vanilla tile-entity update packet in a mod message sent through Main.network, then
 * replays it on the client onto the tile entity held inside a TileEntityImitation.
 * sendPacketToPlayer serializes the vanilla packet into a fresh buffer, and toBytes copies those
 * bytes out. The client keeps a copy of what it receives. handle, queued onto the client thread,
 * rebuilds the vanilla packet and passes it to the inner tile's onDataPacket.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.IOException;

import cylatec.Main;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MetroidImitationUpdateTileEntityPacket implements IMessage
{
	private ByteBuf data;
	
	public MetroidImitationUpdateTileEntityPacket() {}
	
	/**
	 * Serialization errors are logged rather than thrown, so a failed wrap skips only this player.
	 */
	public static void sendPacketToPlayer(SPacketUpdateTileEntity packet, EntityPlayerMP player)
	{
		try {
			Main.network.sendTo(new MetroidImitationUpdateTileEntityPacket(packet), player);
		}catch (IOException e) {
			Main.logger.error("Failed to send packet to player!", e);
		}
	}
	
	private MetroidImitationUpdateTileEntityPacket(SPacketUpdateTileEntity packet) throws IOException
	{
		// The vanilla packet is written into an unpooled buffer through a PacketBuffer, so handle
		// can read it back with the packet's own reader.
		this.data = Unpooled.buffer();
		packet.func_148840_b(new PacketBuffer(this.data));
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Copied so the bytes are still readable when handle runs later as a queued client task.
		this.data = buf.copy();
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeBytes(this.data);
	}
	
	@SideOnly(Side.CLIENT)
	public void handle() throws IOException
	{
		SPacketUpdateTileEntity packet = new SPacketUpdateTileEntity();
		packet.func_148837_a(new PacketBuffer(this.data));
		
		// Looks up the block position carried in the update. Anything that is not an imitation, or
		// an imitation with no inner tile, ignores the update.
		TileEntity te = Minecraft.func_71410_x().field_71441_e.func_175625_s(packet.func_179823_a());
		if(te instanceof TileEntityImitation){
			TileEntityImitation tile = (TileEntityImitation) te;
			if(tile.getTileEntity() != null){
				// The inner tile receives the client's network manager and the rebuilt packet,
				// just as if the vanilla update had been addressed to it.
				tile.getTileEntity().onDataPacket(Minecraft.func_71410_x().field_71439_g.field_71174_a.func_147298_b(), packet);
			}
		}
	}
	
	public static class Handler implements IMessageHandler<MetroidImitationUpdateTileEntityPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidImitationUpdateTileEntityPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT){
				// Queued onto the client thread so the world and tile are read there. Read
				// failures are logged instead of escaping the task.
				Minecraft.func_71410_x().func_152344_a(() -> {
					try {
						message.handle();
					}catch (IOException e) {
						Main.logger.error("Failed to handle a packet!", e);
					}
				});
			}
			return null;
		}
	}
}
