/*
 * Asks a client to open the credits screen for a named entry. The name travels as one UTF-8
 * string, and the Handler acts only on the client side, where it queues handleClientSide to look
 * the name up in CreditsRegistry.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.api.data.CreditsRegistry;
import cylatec.client.gui.GuiCredits;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MetroidWinGamePacket implements IMessage {

	/**
	 * Defaults to empty, so a packet made with the no-argument constructor still has a string to
	 * write.
	 */
	private String name = "";
	
	public MetroidWinGamePacket(){}
	
	public MetroidWinGamePacket(String name){
		this.name = name;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		name = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, name);
	}
	
	@SideOnly(Side.CLIENT)
	public void handleClientSide(){
		CreditsRegistry.CreditsData data = CreditsRegistry.getData(name);
		// An unknown name gives null, and then no screen is opened.
		if(data != null){
			Minecraft.func_71410_x().func_147108_a(new GuiCredits(data));
		}
	}
	
	public static class Handler implements IMessageHandler<MetroidWinGamePacket, IMessage>{
		
		@Override
		public IMessage onMessage(MetroidWinGamePacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
				Minecraft.func_71410_x().func_152344_a(() -> message.handleClientSide());
			return null;
		}

	}
	
}
