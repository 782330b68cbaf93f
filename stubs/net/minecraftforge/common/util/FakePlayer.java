// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;

/** A player that no one plays: machines act through it. It is not in the world's player list. */
public class FakePlayer extends EntityPlayerMP
{
    /**
     * Unlike Forge's, this one takes damage.
     */
    public FakePlayer(WorldServer world, GameProfile name)
    {
        super(world.func_73046_m(), world, name, new PlayerInteractionManager(world));
    }
}
