// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.common.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

/** Messages between mods: each is kept for the mod it is sent to until that mod fetches it. */
public class FMLInterModComms
{
    private static final Map<String, List<IMCMessage>> queues = new HashMap<String, List<IMCMessage>>();

    public static boolean sendMessage(String modId, String key, String value) { return send(modId, new IMCMessage(key, value)); }

    public static boolean sendMessage(String modId, String key, NBTTagCompound value) { return send(modId, new IMCMessage(key, value)); }

    private static synchronized boolean send(String modId, IMCMessage message)
    {
        List<IMCMessage> queue = queues.get(modId);
        if (queue == null)
            queues.put(modId, queue = new ArrayList<IMCMessage>());
        queue.add(message);
        return true;
    }

    /** The messages sent to that mod since it last fetched them. */
    public static synchronized List<IMCMessage> fetchRuntimeMessages(String modId)
    {
        List<IMCMessage> queue = queues.remove(modId);
        return queue == null ? new ArrayList<IMCMessage>() : queue;
    }

    public static final class IMCMessage
    {
        public final String key;
        private final Object value;

        private IMCMessage(String key, Object value)
        {
            this.key = key;
            this.value = value;
        }

        public String getStringValue() { return (String) value; }

        public NBTTagCompound getNBTValue() { return (NBTTagCompound) value; }
    }
}
