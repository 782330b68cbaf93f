// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.server.management;

import net.minecraft.world.World;

public class PlayerInteractionManager
{
    public World field_73092_a;

    public PlayerInteractionManager(World world)
    {
        this.field_73092_a = world;
    }
}
