// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.NetworkManager;
import net.minecraft.world.World;

/** The client's own player. */
public class EntityPlayerSP extends AbstractClientPlayer
{
	public NetHandlerPlayClient field_71174_a = new NetHandlerPlayClient(new NetworkManager());

	public EntityPlayerSP(World world, GameProfile profile) { super(world, profile); }

	@Override
	public boolean func_175149_v() { return false; }

	@Override
	public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
}
