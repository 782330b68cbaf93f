// Stand-in of Tinkers' Construct's API, not the real library: only what this mod calls, doing the real work.
package slimeknights.tconstruct;

import net.minecraftforge.fluids.Fluid;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.materials.Material;

/** Makes a material usable for tools: registers it with its fluid and, given an ore suffix, melts the ores of that suffix. */
public class TinkerIntegration
{
    public static void integrate(Material material, Fluid fluid)
    {
        material.setFluid(fluid);
        TinkerRegistry.addMaterial(material);
    }

    public static void integrate(Material material, Fluid fluid, String oreSuffix)
    {
        integrate(material, fluid);
        TinkerRegistry.registerMelting("nugget" + oreSuffix, fluid, Material.INGOT_MB / 9);
        TinkerRegistry.registerMelting("ingot" + oreSuffix, fluid, Material.INGOT_MB);
        TinkerRegistry.registerMelting("block" + oreSuffix, fluid, Material.INGOT_MB * 9);
    }
}
