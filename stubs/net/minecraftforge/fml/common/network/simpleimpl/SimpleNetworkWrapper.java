// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * One channel, in-process: a message is written with toBytes, a fresh one is read from those bytes
 * with fromBytes and handed to the handler registered for the receiving side; a reply goes back the
 * same way.
 */
public class SimpleNetworkWrapper
{
    /** The server-side player of this game's client connection: the sender of sendToServer. */
    public static EntityPlayerMP connectedPlayer;
    public final String channelName;
    /** Every message this channel carried, as it was read at the other end, oldest first. */
    public final java.util.List<IMessage> sent = new java.util.ArrayList<IMessage>();
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<String, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<String, IMessageHandler<IMessage, IMessage>>();

    public SimpleNetworkWrapper(String channelName)
    {
        this.channelName = channelName;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side)
    {
        if (discriminators.containsKey(message) && discriminators.get(message) != discriminator)
            throw new IllegalArgumentException(message + " registered twice with different discriminators");
        if (discriminators.containsValue(discriminator) && !message.equals(messageFor(discriminator)))
            throw new IllegalArgumentException("Discriminator " + discriminator + " is already used");
        discriminators.put(message, discriminator);
        try
        {
            java.lang.reflect.Constructor<?> ctor = handler.getDeclaredConstructor();
            ctor.setAccessible(true);
            handlers.put(discriminator + ":" + side, (IMessageHandler<IMessage, IMessage>) ctor.newInstance());
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }

    private Class<?> messageFor(int discriminator)
    {
        for (Map.Entry<Class<?>, Integer> entry : discriminators.entrySet())
            if (entry.getValue() == discriminator)
                return entry.getKey();
        return null;
    }

    public boolean isRegistered(Class<? extends IMessage> message, Side side)
    {
        return discriminators.containsKey(message) && handlers.containsKey(discriminators.get(message) + ":" + side);
    }

    private void deliver(IMessage message, Side to, EntityPlayerMP player)
    {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null)
            throw new IllegalArgumentException("Unregistered message " + message.getClass());
        IMessageHandler<IMessage, IMessage> handler = handlers.get(discriminator + ":" + to);
        if (handler == null)
            throw new IllegalStateException(message.getClass() + " has no handler on the " + to + " side");
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        IMessage received;
        try
        {
            java.lang.reflect.Constructor<? extends IMessage> ctor = message.getClass().getDeclaredConstructor();
            ctor.setAccessible(true);
            received = ctor.newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
        buf.readByte();
        received.fromBytes(buf);
        // Only this stub keeps a record of the messages it carried; Forge's wrapper stores none.
        sent.add(received);
        FMLCommonHandler fml = FMLCommonHandler.instance();
        Side previous = fml.effectiveSide;
        // Everything happens at once on the calling thread, with effectiveSide switched to the
        // receiving side while the handler runs; Forge instead writes the message to the network
        // channel and runs the handler later on its network thread.
        fml.effectiveSide = to;
        IMessage reply;
        try
        {
            reply = handler.onMessage(received, new MessageContext(to == Side.SERVER && player != null ? player.field_71135_a : null, to));
        }
        finally
        {
            fml.effectiveSide = previous;
        }
        if (reply != null)
            deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
    }

    public void sendTo(IMessage message, EntityPlayerMP player)
    {
        deliver(message, Side.CLIENT, player);
    }

    public void sendToAll(IMessage message)
    {
        for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v())
            sendTo(message, player);
    }

    public void sendToDimension(IMessage message, int dimensionId)
    {
        for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v())
            if (player.field_71093_bK == dimensionId)
                sendTo(message, player);
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
    {
        for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v())
            if (player.field_71093_bK == point.dimension && player.func_70092_e(point.x, point.y, point.z) < point.range * point.range)
                sendTo(message, player);
    }

    public void sendToServer(IMessage message)
    {
        // The sender here is the static connectedPlayer, not a client connection as in Forge; when
        // it is null, the handler gets a context whose server handler is null.
        deliver(message, Side.SERVER, connectedPlayer);
    }
}
