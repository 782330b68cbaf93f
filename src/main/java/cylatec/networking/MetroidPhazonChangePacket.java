/*
 * Sends a float that the server adds to the player's phazon value. The float is serialized inside
 * an NBT compound under the key "phazon" rather than written as a raw float, so both fromBytes and
 * toBytes must use that same key.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class MetroidPhazonChangePacket implements IMessage {

    /**
     * Signed amount. A negative value lowers phazon.
     */
    private float change;

    public MetroidPhazonChangePacket() {}

    public MetroidPhazonChangePacket(float val) {
        this.change = val;
    }

    @Override
    public void fromBytes(ByteBuf buf) {

        NBTTagCompound tag = ByteBufUtils.readTag(buf);
        change = tag.func_74760_g("phazon");

    }

    @Override
    public void toBytes(ByteBuf buf) {

        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74776_a("phazon", change);
        ByteBufUtils.writeTag(buf, tag);

    }

    public void handleServerSide(EntityPlayer player) {
        // A null MC3DataPlayer is skipped. The sum is added straight to the field with no bounds
        // applied here.
        MC3DataPlayer data = MC3DataPlayer.get(player);
        if (data != null) {
            data.phazon += change;
        }

    }

    public static class Handler implements IMessageHandler<MetroidPhazonChangePacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidPhazonChangePacket message, MessageContext ctx) {

            // Runs inline on the handler's thread; the null return sends no reply.
            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
                message.handleServerSide(ctx.getServerHandler().field_147369_b);

            return null;

        }

    }

}
