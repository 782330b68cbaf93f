// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

/** A model's location with its variant ("inventory" unless given). */
public class ModelResourceLocation extends ResourceLocation
{
    private final String variant;

    /**
     * The game defaults to normal and parses '#'.
     */
    public ModelResourceLocation(String location) { this(location, "inventory"); }

    public ModelResourceLocation(String location, String variant)
    {
        super(location);
        this.variant = variant;
    }

    public ModelResourceLocation(ResourceLocation location, String variant) { this(location.toString(), variant); }

    public String func_177518_c() { return variant; }
}
