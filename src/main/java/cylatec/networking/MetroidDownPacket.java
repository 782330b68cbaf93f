/*
 * Empty message; the server handler sets moveDown on the ship the player is riding. It does
 * nothing if the player rides nothing or rides something other than an EntityMetroidShip.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.entity.item.EntityMetroidShip;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Sent while the morph key is held in a ship: the ship sinks this tick.
 */
public class MetroidDownPacket implements IMessage {

    public MetroidDownPacket() {}

    @Override
    public void fromBytes(ByteBuf buf) { }

    @Override
    public void toBytes(ByteBuf buf) { }

    public void handleServerSide(EntityPlayer player) {
        // func_184187_bx gives the ridden entity, or null when not riding; the instanceof test
        // below rejects null as well.
        Entity ship = player.func_184187_bx();
        if (ship instanceof EntityMetroidShip) {
            ((EntityMetroidShip)ship).moveDown = true;
        }
    }

    public static class Handler implements IMessageHandler<MetroidDownPacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidDownPacket message, MessageContext ctx) {

            // Only the server moves the ship; the null return sends no reply.
            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
                message.handleServerSide(ctx.getServerHandler().field_147369_b);

            return null;

        }

    }

}
