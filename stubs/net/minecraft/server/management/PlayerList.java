// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class PlayerList
{
    private final MinecraftServer server;
    private final List<EntityPlayerMP> playerEntityList = new ArrayList<EntityPlayerMP>();
    /** Operator permission levels by player id (stand-in of the ops list). */
    public final Map<UUID, Integer> ops = new HashMap<UUID, Integer>();

    public PlayerList(MinecraftServer server)
    {
        this.server = server;
    }

    public List<EntityPlayerMP> func_181057_v() { return playerEntityList; }

    public EntityPlayerMP func_152612_a(String name)
    {
        for (EntityPlayerMP player : playerEntityList)
            if (player.func_70005_c_().equalsIgnoreCase(name))
                return player;
        return null;
    }

    public EntityPlayerMP func_177451_a(UUID id)
    {
        for (EntityPlayerMP player : playerEntityList)
            if (player.func_110124_au().equals(id))
                return player;
        return null;
    }

    public String[] func_72369_d()
    {
        String[] names = new String[playerEntityList.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = playerEntityList.get(i).func_70005_c_();
        return names;
    }

    public boolean func_152596_g(GameProfile profile) { return ops.containsKey(profile.getId()); }

    /** The operator level of the player, 0 for one who is not an operator. */
    public int permissionLevel(GameProfile profile)
    {
        Integer level = ops.get(profile.getId());
        return level == null ? 0 : level;
    }
}
