/*
 * Carries one beam id as a UTF-8 string from client to server. The server handler looks the id up
 * in BeamType and checks that the lookup really matched it and that the player has that upgrade.
 * It then writes the type into the held beam stack and plays the switch sound at the player. A
 * failed check leaves the stack as it was and plays nothing.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.api.BeamType;
import cylatec.client.audio.MC3Sounds;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Sent when the beam wheel closes on another beam: the held beam switches to it if it has that
 * beam's upgrade.
 */
public class MetroidBeamPacket implements IMessage {

    /**
     * Beam type id in the form BeamType.getID returns; on the receiving side fromBytes fills it.
     */
    private String beam;

    public MetroidBeamPacket() {}

    public MetroidBeamPacket(String beam) {
        this.beam = beam;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        beam = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, beam);
    }

    public void handleServerSide(EntityPlayer player) {
        ItemStack stack = player.func_184614_ca();
        // Nothing changes unless the main hand holds the beam; a beam in the off hand is not
        // switched.
        if (stack == null || stack.func_77973_b() != MC3Items.beam) {
            return;
        }
        // An unknown id yields the first type, so the id is checked as well.
        BeamType type = BeamType.getType(beam);
        if (type.getID().equals(beam) && type.hasUpgrade(player, MC3Items.beam, stack)) {
            Beam.setBeamType(stack, type);
            // A null player as the first argument means no one is left out, so the sender hears
            // the switch sound as well.
            player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, MC3Sounds.SWITCH_BEAM.sound, SoundCategory.PLAYERS, 1.0F, 1.0F);
        }
    }

    public static class Handler implements IMessageHandler<MetroidBeamPacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidBeamPacket message, MessageContext ctx) {

            // Only the server applies the switch, and no reply is sent.
            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
                message.handleServerSide(ctx.getServerHandler().field_147369_b);

            return null;

        }

    }

}
