// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** The block of a fluid in the world (the stand-in does not make it flow). */
public class BlockFluidClassic extends Block
{
    protected final Fluid definedFluid;

    public BlockFluidClassic(Fluid fluid, Material material)
    {
        super(material);
        this.definedFluid = fluid;
    }

    public Fluid getFluid() { return definedFluid; }
}
