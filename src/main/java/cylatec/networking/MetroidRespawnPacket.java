package cylatec.networking;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class MetroidRespawnPacket implements IMessage {

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    public void handleServerSide(EntityPlayerMP player) {
        player.field_71133_b.func_184103_al().func_72368_a(player, 0, true);
    }

    public static class Handler implements IMessageHandler<MetroidRespawnPacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidRespawnPacket message, MessageContext ctx) {

            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
                message.handleServerSide(ctx.getServerHandler().field_147369_b);

            return null;

        }

    }

}
