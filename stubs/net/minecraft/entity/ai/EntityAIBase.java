// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.ai;

/** A goal; the stand-in keeps the goals an entity is given but does not run them. */
public abstract class EntityAIBase
{
    public abstract boolean func_75250_a();
}
