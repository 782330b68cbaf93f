// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.inventory;

/** Told of a container's changes (the player it is open for). */
public interface IContainerListener
{
    void func_71112_a(Container container, int id, int value);
}
