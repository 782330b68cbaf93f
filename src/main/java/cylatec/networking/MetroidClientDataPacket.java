/*
 * Carries one byte, the client's charge count. On the server it stores the value in the player's
 * MC3DataPlayer.charge, where MetroidBeamFirePacket reads it when the shot is fired. Each packet
 * overwrites the last value; no history is kept.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Sent every client tick with the beam charge, in ticks past the 10 needed to start charging.
 */
public class MetroidClientDataPacket implements IMessage {

    /**
     * One signed byte on the wire, so values range from -128 to 127. The fire handler treats
     * anything at or below zero as uncharged and anything above 40 as full.
     */
    private byte charge;

    public MetroidClientDataPacket() {}

    public MetroidClientDataPacket(byte charge) {
        this.charge = charge;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        charge = buf.readByte();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(charge);
    }

    public void handleServerSide(EntityPlayer player) {
        MC3DataPlayer.get(player).charge = charge;
    }

    public static class Handler implements IMessageHandler<MetroidClientDataPacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidClientDataPacket message, MessageContext ctx) {

            // Only the server stores the value; the null return sends no reply.
            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
                message.handleServerSide(ctx.getServerHandler().field_147369_b);

            return null;

        }

    }

}
