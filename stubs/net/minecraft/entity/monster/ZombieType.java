// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.entity.monster;

public enum ZombieType
{
    NORMAL(false), VILLAGER_FARMER(true), VILLAGER_LIBRARIAN(true), VILLAGER_PRIEST(true), VILLAGER_SMITH(true), VILLAGER_BUTCHER(true), HUSK(false);

    private final boolean villager;

    ZombieType(boolean villager) { this.villager = villager; }

    public boolean func_190155_b() { return villager; }
}
