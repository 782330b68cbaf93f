// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block.material;

public class MapColor
{
    public static final MapColor field_151658_d = new MapColor(), field_151657_g = new MapColor(), field_151668_h = new MapColor(), field_151678_z = new MapColor();
}
