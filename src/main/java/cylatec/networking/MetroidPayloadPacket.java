/*
 * Wraps a channel name and raw bytes so a client can send settings to the server. On the wire the
 * layout is a UTF-8 channel string, a signed short length, then the bytes. The server only acts on
 * the "MC3|DarkBeacon" channel while the player's open container is a ContainerDarkBeacon. In that
 * case it reads two ints from the payload. If slot 0 holds a stack, it calls func_75209_a(1) on
 * that slot and passes the ints to the tile entity's func_174885_b under indices 1 and 2.
 */
package cylatec.networking;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import cylatec.ContainerDarkBeacon;
import cylatec.Main;
import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MetroidPayloadPacket implements IMessage {

    private String channel;
    private byte[] payload;
    /**
     * Equals payload.length, or stays 0 for a null payload. It is written as a short, which is why
     * it is capped below Short.MAX_VALUE.
     */
    private int length;

    public MetroidPayloadPacket() {}

    @SideOnly(Side.CLIENT)
    public MetroidPayloadPacket(String channel, ByteBuf payload) {
        // Uses the buffer's backing array, so the whole array is sent, not only its readable
        // bytes.
        this(channel, payload.array());
    }

    @SideOnly(Side.CLIENT)
    public MetroidPayloadPacket(String channel, byte[] payload) {
        this.channel = channel;
        this.payload = payload;
        if (payload != null) {
            length = payload.length;
            // A signed short tops out at 32767, so the length is rejected from there up. For
            // example, 40000 would wrap to a negative value on the wire.
            if (length >= Short.MAX_VALUE) {
                throw new IllegalArgumentException("Payload may not be larger than 32k");
            }
        }
    }

    public void fromBytes(ByteBuf buf) {
        channel = ByteBufUtils.readUTF8String(buf);
        length = buf.readShort();
        // A length of zero, a negative length or 32767 leaves payload null and reads no bytes.
        if (length > 0 && length < Short.MAX_VALUE) {
            payload = new byte[length];
            buf.readBytes(payload);
        }
    }

    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, channel);
        buf.writeShort((short) length);
        // With a null payload, only the zero length follows the channel string.
        if (payload != null) {
            buf.writeBytes(payload);
        }
    }

    public void handleServerSide(EntityPlayer player) {

        if ("MC3|DarkBeacon".equals(channel) && player.field_71070_bA instanceof ContainerDarkBeacon) {

            try {

                // Expects two big-endian ints, 8 bytes in all. A shorter or null payload throws,
                // and the catch below handles it.
                DataInputStream datainputstream = new DataInputStream(new ByteArrayInputStream(payload));
                int primary = datainputstream.readInt();
                int secondary = datainputstream.readInt();
                ContainerDarkBeacon container = (ContainerDarkBeacon) player.field_71070_bA;
                Slot slot = container.func_75139_a(0);

                // If slot 0 is empty, the two ints are read and then discarded.
                if (slot.func_75216_d()) {

                    slot.func_75209_a(1);
                    TileEntityDarkBeacon tileEntity = (TileEntityDarkBeacon) container.getTileEntity();
                    tileEntity.func_174885_b(1, primary);
                    tileEntity.func_174885_b(2, secondary);
                    tileEntity.func_70296_d();

                }

            }
            catch (Exception exception) {
                // Any failure, such as a short payload or a failed TileEntityDarkBeacon cast, is
                // logged instead of propagating out of the scheduled task.
                Main.logger.error("Couldn\'t set dark beacon", exception);
            }

        }

    }

    public static class Handler implements IMessageHandler<MetroidPayloadPacket, IMessage> {

        @Override
        public IMessage onMessage(MetroidPayloadPacket message, MessageContext ctx) {

            if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                // The DarkBeacon update runs inside the Runnable given to func_152344_a, not on
                // the handler's thread.
                player.func_71121_q().func_152344_a(() -> message.handleServerSide(player));
            }

            return null;

        }

    }

}
