package cylatec.networking;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Client asks the server to respawn the player. Carries no data.
 */
public class MetroidRespawnPacket implements IMessage {

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    public void handleServerSide(EntityPlayerMP player) {
        // As the game's own respawn request: a player still alive in the world stays where he is.
        // Winning takes the player out of the world first (MC3Win), which lets this one through.
        if (player.func_70089_S())
            return;
        // The player is recreated in dimension 0, the overworld, whatever dimension he was in.
        player.field_71133_b.func_184103_al().func_72368_a(player, 0, true);
    }

    public static class Handler implements IMessageHandler<MetroidRespawnPacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidRespawnPacket message, MessageContext ctx) {

            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                // Queued onto the server thread, because the player entity is replaced there.
                player.func_71121_q().func_152344_a(() -> message.handleServerSide(player));
            }

            return null;

        }

    }

}
