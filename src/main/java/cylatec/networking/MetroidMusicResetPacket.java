/*
 * Lets the server tell a client to write 0 into field_147676_d of Minecraft's field_147126_aw. The
 * message is empty, and only the client-side handler acts on it.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MetroidMusicResetPacket implements IMessage {

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    @SideOnly(Side.CLIENT)
    public void handleClientSide() {
        // Because of @SideOnly(Side.CLIENT), this method does not exist on a dedicated server. It
        // may only be reached through the client check in the handler.
        Minecraft.func_71410_x().field_147126_aw.field_147676_d = 0;
    }

    public static class Handler implements IMessageHandler<MetroidMusicResetPacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidMusicResetPacket message, MessageContext ctx) {

            // A message handled on any side other than the client is ignored.
            if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
                message.handleClientSide();

            return null;

        }

    }

}
