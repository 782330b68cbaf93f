package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.client.ClientProxy;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Sent to a player on login with the server's settings: the maxenergy game rule.
 */
public class MetroidConfigPacket implements IMessage
{
	private int maxenergy = 14;
	
	public MetroidConfigPacket() {}
	
	public MetroidConfigPacket(int maxenergy)
	{
		this.maxenergy = maxenergy;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.maxenergy = ByteBufUtils.readVarInt(buf, 5);
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeVarInt(buf, this.maxenergy, 5);
	}
	
	@SideOnly(Side.CLIENT)
	private void handleClientSide()
	{
		ClientProxy.maxenergy = this.maxenergy;
	}
	
	public static class Handler implements IMessageHandler<MetroidConfigPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidConfigPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT){
				message.handleClientSide();
			}
			return null;
		}
	}
}
