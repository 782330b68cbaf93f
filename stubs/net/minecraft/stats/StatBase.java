// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.stats;

public class StatBase
{
    public final String field_75975_e;

    public StatBase(String id) { this.field_75975_e = id; }

    /**
     * Registers nothing here; the game files the stat by id and throws on a duplicate id.
     */
    public StatBase func_75971_g() { return this; }
}
