/*
 * Sends a translation key and its string arguments from the server to the client. The client
 * formats them with I18n and passes the text to func_110326_a on field_71456_v. The key is written
 * first and the arguments follow with no count.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MetroidMessagePacket implements IMessage
{
	private String message;
	private ArrayList<String> args = new ArrayList<String>();
	
	public MetroidMessagePacket() {}
	
	public MetroidMessagePacket(String message, String... args)
	{
		this.message = message;
		// Arguments keep their given order, which is the order they fill the translated format.
		for(String arg : args){
			this.args.add(arg);
		}
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.message = ByteBufUtils.readUTF8String(buf);
		// No count is sent, so every string left after the key is taken as an argument.
		while(buf.isReadable()){
			this.args.add(ByteBufUtils.readUTF8String(buf));
		}
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, this.message);
		for(String arg : this.args){
			ByteBufUtils.writeUTF8String(buf, arg);
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		// The args list is passed as the format arguments. For example, a key translating to "%s
		// found" with args ["Missile"] gives "Missile found".
		Minecraft.func_71410_x().field_71456_v.func_110326_a(I18n.func_135052_a(this.message, this.args.toArray()), false);
	}
	
	public static class Handler implements IMessageHandler<MetroidMessagePacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidMessagePacket message, MessageContext ctx)
		{
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT){
				message.handleClientSide();
			}
			return null;
		}
	}
}
