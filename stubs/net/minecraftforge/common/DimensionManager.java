// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

/** The registered dimensions; the server makes a dimension's world the first time it is asked for it. */
public class DimensionManager
{
    private static final Map<Integer, DimensionType> dimensions = new HashMap<Integer, DimensionType>();

    public static void registerDimension(int id, DimensionType type)
    {
        if (dimensions.containsKey(id))
            throw new IllegalArgumentException("Dimension " + id + " is already registered");
        dimensions.put(id, type);
    }

    public static boolean isDimensionRegistered(int id) { return dimensions.containsKey(id); }

    public static WorldProvider createProviderFor(int id)
    {
        WorldProvider provider = dimensions.get(id).func_186070_d();
        provider.setDimension(id);
        return provider;
    }

    /** Makes the world of a registered dimension on the running server, sharing the overworld's settings. */
    public static WorldServer initDimension(int id)
    {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        // Forge also runs the world's init and posts a WorldEvent.Load; this stub does neither.
        WorldServer world = new WorldServer(server, createProviderFor(id), server.field_71305_c[0].func_72912_H());
        WorldServer[] worlds = java.util.Arrays.copyOf(server.field_71305_c, server.field_71305_c.length + 1);
        worlds[worlds.length - 1] = world;
        server.field_71305_c = worlds;
        return world;
    }
}
