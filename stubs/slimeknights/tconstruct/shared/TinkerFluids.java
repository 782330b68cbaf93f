// Stand-in of Tinkers' Construct's API, not the real library: only what this mod calls, doing the real work.
package slimeknights.tconstruct.shared;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

/** Tinkers' own fluids, registered when Tinkers' loads. */
public class TinkerFluids
{
    public static Fluid gold = new Fluid("gold", new ResourceLocation("tconstruct:blocks/fluids/molten_metal"), new ResourceLocation("tconstruct:blocks/fluids/molten_metal_flow"));

    static
    {
        FluidRegistry.registerFluid(gold);
    }
}
