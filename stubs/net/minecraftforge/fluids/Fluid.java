// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/** A kind of liquid: its name, textures, physical values and the block that places it in the world. */
public class Fluid
{
    public static final int BUCKET_VOLUME = 1000;
    protected final String fluidName;
    protected final ResourceLocation still;
    protected final ResourceLocation flowing;
    protected String unlocalizedName;
    protected int luminosity = 0;
    protected int density = 1000;
    protected int temperature = 300;
    protected int viscosity = 1000;
    protected Block block;

    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing)
    {
        this.fluidName = fluidName.toLowerCase();
        this.unlocalizedName = fluidName;
        this.still = still;
        this.flowing = flowing;
    }

    public String getName() { return fluidName; }

    public Fluid setUnlocalizedName(String name) { unlocalizedName = name; return this; }

    public Fluid setLuminosity(int luminosity) { this.luminosity = luminosity; return this; }

    public Fluid setDensity(int density) { this.density = density; return this; }

    public Fluid setTemperature(int temperature) { this.temperature = temperature; return this; }

    public Fluid setViscosity(int viscosity) { this.viscosity = viscosity; return this; }

    /**
     * Forge keeps the first block and only warns; this stub replaces it.
     */
    public Fluid setBlock(Block block) { this.block = block; return this; }

    public Block getBlock() { return block; }
}
