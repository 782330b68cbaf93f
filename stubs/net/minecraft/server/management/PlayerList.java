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

    /** Makes a new entity for the player in that dimension, as on respawn or on leaving the End; the old one leaves the game. */
    public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dimension, boolean conqueredEnd)
    {
        old.field_70170_p.func_72900_e(old);
        playerEntityList.remove(old);
        net.minecraft.world.WorldServer world = server.func_71218_a(dimension);
        EntityPlayerMP player = new EntityPlayerMP(server, world, old.func_146103_bH(), new PlayerInteractionManager(world));
        player.field_71135_a = old.field_71135_a;
        if (player.field_71135_a != null)
            player.field_71135_a.field_147369_b = player;
        player.func_145769_d(old.func_145782_y());
        // Only the inventory carries over here; the game's clone also keeps experience, and on
        // leaving the End health and food too.
        if (conqueredEnd || world.func_82736_K().func_82766_b("keepInventory"))
            player.field_71071_by = old.field_71071_by;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(player, old, !conqueredEnd));
        world.func_72838_d(player);
        playerEntityList.add(player);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    public boolean func_152596_g(GameProfile profile) { return ops.containsKey(profile.getId()); }

    /** The operator level of the player, 0 for one who is not an operator. */
    public int permissionLevel(GameProfile profile)
    {
        Integer level = ops.get(profile.getId());
        return level == null ? 0 : level;
    }

    /** Moves the player into the dimension's world, where the teleporter places him (Forge's transferPlayerToDimension). */
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, net.minecraft.world.Teleporter teleporter)
    {
        net.minecraft.world.WorldServer to = server.func_71218_a(dimension);
        player.field_70170_p.func_72973_f(player);
        player.field_70128_L = false;
        player.field_71093_bK = dimension;
        player.field_70170_p = to;
        teleporter.func_180266_a(player, player.field_70177_z);
        // No event follows the move here, unlike Forge, which fires PlayerChangedDimensionEvent
        // once the player is in the new world.
        to.func_72838_d(player);
    }
}
