// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fluids;

/** An amount (mB) of a registered fluid. */
public class FluidStack
{
    public int amount;
    private final Fluid fluid;

    public FluidStack(Fluid fluid, int amount)
    {
        if (fluid == null)
            throw new IllegalArgumentException("Cannot create a fluidstack from a null fluid");
        if (!FluidRegistry.isFluidRegistered(fluid))
            throw new IllegalArgumentException("Cannot create a fluidstack from an unregistered fluid " + fluid.getName());
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() { return fluid; }
}
