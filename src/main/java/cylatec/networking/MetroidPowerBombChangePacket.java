/*
 * Carries a signed change to the power-bomb count of the beam item. As with missiles, the
 * client-only constructor applies the change on the client right away, and the server applies it
 * again in handleServerSide, keeping both sides in step. Unlike the missile packet, the server
 * work goes through func_152344_a of the player's world. The amount is a varint of up to five
 * bytes.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MetroidPowerBombChangePacket implements IMessage {

    /**
     * Amount passed to Beam.changePowerBombs. It may be negative, and it is the only value sent.
     */
    private int change;

    public MetroidPowerBombChangePacket() {}

    @SideOnly(Side.CLIENT)
    public MetroidPowerBombChangePacket(int val) {
        this.change = val;

        // Applied locally at construction. A null or non-beam stack changes nothing here, but the
        // amount is still stored and sent.
        ItemStack stack = Minecraft.func_71410_x().field_71439_g.func_184614_ca();
        if (stack != null && stack.func_77973_b() == MC3Items.beam) {
            Beam.changePowerBombs(stack, change);
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        change = ByteBufUtils.readVarInt(buf, 5);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeVarInt(buf, change, 5);
    }

    /**
     * Mirrors the client update on the server. For example, change = 2 while holding something
     * other than the beam is ignored.
     */
    public void handleServerSide(EntityPlayer player) {
        ItemStack stack = player.func_184614_ca();
        if (stack != null && stack.func_77973_b() == MC3Items.beam) {
            Beam.changePowerBombs(stack, change);
        }
    }

    public static class Handler implements IMessageHandler<MetroidPowerBombChangePacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidPowerBombChangePacket message, MessageContext ctx) {

            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                // The player is captured so that the scheduled Runnable updates the stack of the
                // player who sent the message.
                player.func_71121_q().func_152344_a(() -> message.handleServerSide(player));
            }

            return null;

        }

    }

}
