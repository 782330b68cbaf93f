/*
 * Carries no payload: the server handler takes everything it needs from the sending player's
 * main-hand stack and MC3DataPlayer record. handleServerSide branches on the morph flag. In morph
 * ball it spawns a bomb. Otherwise it picks plain or charged fire from the charge that
 * MetroidClientDataPacket last stored, so that packet must arrive first for a shot to count as
 * charged. Nothing is sent back.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.BeamType;
import cylatec.entity.projectile.EntityBomb;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Sent when the fire key shoots: a bomb in morph ball form, otherwise the held beam's shot, charged
 * when the last charge the client reported is above zero.
 */
public class MetroidBeamFirePacket implements IMessage {

    public MetroidBeamFirePacket() {}

    @Override
    public void fromBytes(ByteBuf buf) { }

    @Override
    public void toBytes(ByteBuf buf) { }

    public void handleServerSide(EntityPlayer player) {

        ItemStack stack = player.func_184614_ca();

        // A null or non-beam main hand ends the handling with nothing fired, so a packet that
        // arrives after the player switched items does nothing.
        if (stack == null || stack.func_77973_b() != MC3Items.beam) {
            return;
        }

        World world = player.field_70170_p;

        MC3DataPlayer data = MC3DataPlayer.get(player);
        // In morph ball without the bombs upgrade the packet does nothing; the beam is never fired
        // while morphed.
        if (data.morph) {
            if (MC3Items.beam.hasUpgrade(stack, "bombs")) {
                world.func_72838_d(new EntityBomb(world, player));
            }
        }
        else {
            BeamType type = Beam.getBeamType(stack);
            // The charge runs 0 to 40 ticks past the 10 needed to start charging.
            if (data.charge > 0) {
                // The charge is capped at 40 and scaled to 0..1: a charge of 20 fires at 0.5, and
                // 60 fires at 1.0 like 40 does.
                type.fireCharged(player, Math.min(data.charge, 40) / 40F);
            }
            else {
                type.fire(player);
            }
        }

    }

    public static class Handler implements IMessageHandler<MetroidBeamFirePacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidBeamFirePacket message, MessageContext ctx) {

            // Only the server side acts on the message; the null return means no reply.
            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
                message.handleServerSide(ctx.getServerHandler().field_147369_b);

            return null;

        }

    }

}
