// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    /** The side this game runs as (the stand-in Loader sets it). */
    public Side side = Side.SERVER;
    /** The side the running code acts for: the stand-in network sets it while a client handler runs. */
    public Side effectiveSide = Side.SERVER;
    public MinecraftServer server;

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    public Side getSide()
    {
        return side;
    }

    public Side getEffectiveSide()
    {
        return effectiveSide;
    }

    /**
     * This throws instead of ending the JVM, which FML's exitJava does.
     */
    public void exitJava(int exitCode, boolean hardExit)
    {
        throw new IllegalStateException("The game asked to exit with code " + exitCode);
    }

    /** The furnace's output slot calls this when a player takes smelted items. */
    public void firePlayerSmeltedEvent(net.minecraft.entity.player.EntityPlayer player, net.minecraft.item.ItemStack smelted)
    {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.ItemSmeltedEvent(player, smelted));
    }

    public MinecraftServer getMinecraftServerInstance()
    {
        return server;
    }
}
