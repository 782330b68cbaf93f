// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** Holds its worlds and players and runs commands; {@link #func_71217_p()} runs one tick of everything. */
public class MinecraftServer
{
    public WorldServer[] field_71305_c = new WorldServer[0];
    private final PlayerList playerList = new PlayerList(this);
    private final ServerCommandManager commandManager = new ServerCommandManager(this);
    private final boolean dedicated;
    private int tickCounter;

    public MinecraftServer(boolean dedicated)
    {
        this.dedicated = dedicated;
        FMLCommonHandler.instance().server = this;
    }

    public boolean func_71262_S() { return dedicated; }

    public PlayerList func_184103_al() { return playerList; }

    public ICommandManager func_71187_D() { return commandManager; }

    public String[] func_71213_z() { return playerList.func_72369_d(); }

    public int func_71259_af() { return tickCounter; }

    public WorldServer func_71218_a(int dimension)
    {
        for (WorldServer world : field_71305_c)
            if (world.field_73011_w.getDimension() == dimension)
                return world;
        if (net.minecraftforge.common.DimensionManager.isDimensionRegistered(dimension))
            return net.minecraftforge.common.DimensionManager.initDimension(dimension);
        return field_71305_c.length > 0 ? field_71305_c[0] : null;
    }

    /** Brings a player into the world and fires the login event, as the server does when a player joins. */
    public EntityPlayerMP joinPlayer(String name, WorldServer world)
    {
        // The id is made from the offline-mode name as in the game, but getBytes uses the platform
        // charset where the game uses UTF-8.
        EntityPlayerMP player = new EntityPlayerMP(this, world, new GameProfile(java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name), new PlayerInteractionManager(world));
        new net.minecraft.network.NetHandlerPlayServer(this, new net.minecraft.network.NetworkManager(), player);
        playerList.func_181057_v().add(player);
        world.func_72838_d(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Takes a player out of the game and fires the logout event. */
    public void leavePlayer(EntityPlayerMP player)
    {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.field_70170_p.func_72973_f(player);
        playerList.func_181057_v().remove(player);
    }

    /**
     * Unlike the game's tick, this one does not autosave, handle connections or update the player
     * list and entity trackers; it only fires the tick events and ticks each world and its
     * entities.
     */
    public void func_71217_p()
    {
        tickCounter++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (WorldServer world : field_71305_c)
        {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(net.minecraftforge.fml.relauncher.Side.SERVER, TickEvent.Phase.START, world));
            world.func_72835_b();
            world.func_72939_s();
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(net.minecraftforge.fml.relauncher.Side.SERVER, TickEvent.Phase.END, world));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
