/*
 * Empty message that the server treats as a jump by the sending player. The handler queues
 * handleServerSide on the player's world, which lowers the stored frozen value by 20 and clamps it
 * at zero.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class MetroidJumpPacket implements IMessage
{
	
	public MetroidJumpPacket() {}
	
	@Override
	public void fromBytes(ByteBuf buf) {}
	
	@Override
	public void toBytes(ByteBuf buf) {}
	
	public void handleServerSide(EntityPlayer player) {
		MC3DataPlayer data = MC3DataPlayer.get(player);
		// For example, frozen 35 becomes 15, and 12 becomes -8 and then 0, so repeated messages
		// never leave it negative.
		data.frozen -= 20;
		if(data.frozen < 0){
			data.frozen = 0;
		}
	}
	
	public static class Handler implements IMessageHandler<MetroidJumpPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidJumpPacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER){
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				player.func_71121_q().func_152344_a(() -> message.handleServerSide(player));
			}
			return null;
		}
	}
}
