package cylatec.networking;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Sent to a player on login with the server's settings: the maxenergy game rule, written and
 * handled as the max energy packet sent every tick.
 */
public class MetroidConfigPacket extends MetroidMaxEnergyPacket
{
	/**
	 * The network code rebuilds a received message through this no-argument constructor.
	 */
	public MetroidConfigPacket() {}
	
	public MetroidConfigPacket(int maxenergy)
	{
		super(maxenergy);
	}
	
	public static class Handler implements IMessageHandler<MetroidConfigPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidConfigPacket message, MessageContext ctx)
		{
			// The packet is applied by the max energy handler, so both apply the max energy the
			// same way.
			return new MetroidMaxEnergyPacket.Handler().onMessage(message, ctx);
		}
	}
}
