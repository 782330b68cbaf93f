// Stand-in of WAILA's API, not the real library: only what this mod calls, doing the real work.
package mcp.mobius.waila.api.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInterModComms;

/**
 * WAILA's side: calls back the plugins named in "register" messages, keeps their options and
 * providers, and asks the providers about the block the player looks at.
 */
public class ModuleRegistrar implements IWailaRegistrar, IWailaConfigHandler
{
    private static final ModuleRegistrar INSTANCE = new ModuleRegistrar();
    private final Map<String, Boolean> config = new LinkedHashMap<String, Boolean>();
    private final Map<Class<?>, List<IWailaDataProvider>> stackProviders = new LinkedHashMap<Class<?>, List<IWailaDataProvider>>();
    private final Map<Class<?>, List<IWailaDataProvider>> bodyProviders = new LinkedHashMap<Class<?>, List<IWailaDataProvider>>();
    private final Map<Class<?>, List<IWailaDataProvider>> nbtProviders = new LinkedHashMap<Class<?>, List<IWailaDataProvider>>();

    /** The registrar, once every plugin whose "register" message (a static method's full name) came in has been called. */
    public static ModuleRegistrar instance()
    {
        // Each call drains the queued "register" messages and calls their methods now; WAILA
        // itself calls its plugins once while it loads.
        for (FMLInterModComms.IMCMessage message : FMLInterModComms.fetchRuntimeMessages("Waila"))
        {
            if (!message.key.equals("register"))
                continue;
            String method = message.getStringValue();
            int dot = method.lastIndexOf('.');
            try
            {
                Class.forName(method.substring(0, dot), true, ModuleRegistrar.class.getClassLoader()).getMethod(method.substring(dot + 1), IWailaRegistrar.class).invoke(null, INSTANCE);
            }
            catch (ReflectiveOperationException e)
            {
                throw new RuntimeException("WAILA plugin " + method + " failed", e);
            }
        }
        return INSTANCE;
    }

    public void addConfig(String modName, String key, boolean defaultValue) { config.putIfAbsent(key, defaultValue); }

    public boolean getConfig(String key) { return Boolean.TRUE.equals(config.get(key)); }

    /** The player's switch in WAILA's options screen. */
    public void setConfig(String key, boolean value) { config.put(key, value); }

    public void registerStackProvider(IWailaDataProvider provider, Class<?> target) { add(stackProviders, provider, target); }

    public void registerBodyProvider(IWailaDataProvider provider, Class<?> target) { add(bodyProviders, provider, target); }

    public void registerNBTProvider(IWailaDataProvider provider, Class<?> target) { add(nbtProviders, provider, target); }

    private static void add(Map<Class<?>, List<IWailaDataProvider>> map, IWailaDataProvider provider, Class<?> target)
    {
        List<IWailaDataProvider> list = map.get(target);
        if (list == null)
            map.put(target, list = new ArrayList<IWailaDataProvider>());
        list.add(provider);
    }

    /** The providers for the block's class, then those for its tile entity's. */
    private static List<IWailaDataProvider> providers(Map<Class<?>, List<IWailaDataProvider>> map, Object block, Object tile)
    {
        List<IWailaDataProvider> found = new ArrayList<IWailaDataProvider>();
        for (Map.Entry<Class<?>, List<IWailaDataProvider>> entry : map.entrySet())
            if (entry.getKey().isInstance(block))
                found.addAll(entry.getValue());
        for (Map.Entry<Class<?>, List<IWailaDataProvider>> entry : map.entrySet())
            if (entry.getKey().isInstance(tile))
                found.addAll(entry.getValue());
        return found;
    }

    /** The first stack a provider gives; null leaves the block's own pick stack. */
    public ItemStack getStack(IWailaDataAccessor data)
    {
        for (IWailaDataProvider provider : providers(stackProviders, data.getBlock(), data.getTileEntity()))
        {
            ItemStack stack = provider.getWailaStack(data, this);
            if (stack != null)
                return stack;
        }
        return null;
    }

    public List<String> getBody(ItemStack stack, IWailaDataAccessor data)
    {
        List<String> tip = new ArrayList<String>();
        for (IWailaDataProvider provider : providers(bodyProviders, data.getBlock(), data.getTileEntity()))
            tip = provider.getWailaBody(stack, tip, data, this);
        return tip;
    }

    /** Server side: the tag the NBT providers fill for a tile entity. */
    public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, World world, BlockPos pos)
    {
        NBTTagCompound tag = new NBTTagCompound();
        for (IWailaDataProvider provider : providers(nbtProviders, null, te))
            tag = provider.getNBTData(player, te, tag, world, pos);
        return tag;
    }
}
