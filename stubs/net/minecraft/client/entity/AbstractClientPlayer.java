// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** A player as the client sees it. */
public abstract class AbstractClientPlayer extends EntityPlayer
{
	public AbstractClientPlayer(World world, GameProfile profile) { super(world, profile); }

	/** The player's skin texture; every player wears the default one here. */
	public net.minecraft.util.ResourceLocation func_110306_p() { return new net.minecraft.util.ResourceLocation("textures/entity/steve.png"); }
}
