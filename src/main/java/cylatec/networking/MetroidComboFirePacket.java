/*
 * Empty message whose server handler fires the held beam's combo once per packet received. It
 * needs the beam in the main hand and in neither hyper nor phazon state. The beam type must allow
 * continuous combo fire and have its combo. The player must be in creative mode or the stack must
 * hold at least one missile. Any failed check drops the packet silently.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.api.BeamType;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Sent every tick a continuous charge combo is held. The missiles it uses come separately.
 */
public class MetroidComboFirePacket implements IMessage {

    public MetroidComboFirePacket() {}

    @Override
    public void fromBytes(ByteBuf buf) { }

    @Override
    public void toBytes(ByteBuf buf) { }

    public void handleServerSide(EntityPlayer player) {

        ItemStack stack = player.func_184614_ca();

        // The hyper and phazon states block the combo entirely, whatever the beam type.
        if (stack == null || stack.func_77973_b() != MC3Items.beam || Beam.getHyper(stack) || Beam.getPhazon(stack)) {
            return;
        }

        BeamType mode = Beam.getBeamType(stack);
        // The missile count only has to be above zero here, and creative mode skips that test.
        if (mode.canContinuousFireCombo() && mode.hasChargeCombo(player, stack) && (player.field_71075_bZ.field_75098_d || Beam.getMissiles(stack) > 0)) {
            mode.fireCombo(player);
        }

    }

    public static class Handler implements IMessageHandler<MetroidComboFirePacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidComboFirePacket message, MessageContext ctx) {

            // Only the server fires the combo, and no reply is sent.
            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
                message.handleServerSide(ctx.getServerHandler().field_147369_b);

            return null;

        }

    }

}
