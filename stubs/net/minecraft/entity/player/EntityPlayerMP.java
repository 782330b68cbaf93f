// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements net.minecraft.inventory.IContainerListener
{
    public final MinecraftServer field_71133_b;
    public final PlayerInteractionManager field_71134_c;
    public net.minecraft.network.NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractionManager interactionManager)
    {
        super(world, profile);
        this.field_71133_b = server;
        this.field_71134_c = interactionManager;
    }

    /**
     * Always false here; the game checks for spectator mode.
     */
    @Override
    public boolean func_175149_v() { return false; }

    @Override
    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

    @Override
    public boolean func_70003_b(int permLevel, String commandName)
    {
        return field_71133_b.func_184103_al().permissionLevel(func_146103_bH()) >= permLevel;
    }

    @Override
    public MinecraftServer func_184102_h() { return field_71133_b; }

    public net.minecraft.world.WorldServer func_71121_q() { return (net.minecraft.world.WorldServer) field_70170_p; }

    /** A value of the open container changed: it goes to this player's client, whose open container takes it. */
    @Override
    public void func_71112_a(net.minecraft.inventory.Container container, int id, int value)
    {
        if (this == net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper.connectedPlayer && net.minecraft.client.Minecraft.func_71410_x().field_71439_g.field_71070_bA != null)
            net.minecraft.client.Minecraft.func_71410_x().field_71439_g.field_71070_bA.func_75137_b(id, value);
    }
}
