// Stand-in of Tinkers' Construct's API, not the real library: only what this mod calls, doing the real work.
package slimeknights.tconstruct.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import slimeknights.tconstruct.library.materials.IMaterialStats;
import slimeknights.tconstruct.library.materials.Material;

/** The smeltery's melting, casting and alloy recipes, and the tool materials. */
public class TinkerRegistry
{
    private static final Map<String, Material> materials = new LinkedHashMap<String, Material>();
    /** Ore name or block to the fluid it melts into. */
    private static final Map<Object, FluidStack> melting = new LinkedHashMap<Object, FluidStack>();
    private static final List<CastingRecipe> basinCasting = new ArrayList<CastingRecipe>();
    private static final List<AlloyRecipe> alloys = new ArrayList<AlloyRecipe>();

    public static void addMaterial(Material material) { materials.put(material.identifier, material); }

    /**
     * An unknown identifier gives null here; Tinkers' gives Material.UNKNOWN.
     */
    public static Material getMaterial(String identifier) { return materials.get(identifier); }

    public static void addMaterialStats(Material material, IMaterialStats stats) { material.stats.put(stats.getIdentifier(), stats); }

    public static void registerMelting(String oreName, Fluid fluid, int amount) { melting.put(oreName, new FluidStack(fluid, amount)); }

    public static void registerMelting(Block block, Fluid fluid, int amount) { melting.put(block, new FluidStack(fluid, amount)); }

    /** What an ore name or block melts into, or null. */
    public static FluidStack getMelting(Object input) { return melting.get(input); }

    /** Pouring amount mB of fluid on the cast (null: the empty basin) makes output. */
    public static void registerBasinCasting(ItemStack output, ItemStack cast, Fluid fluid, int amount) { basinCasting.add(new CastingRecipe(output, cast, new FluidStack(fluid, amount))); }

    public static CastingRecipe getBasinCasting(ItemStack cast, Fluid fluid)
    {
        for (CastingRecipe recipe : basinCasting)
            if ((recipe.cast == null ? cast == null : cast != null && recipe.cast.func_77973_b() == cast.func_77973_b()) && recipe.fluid.getFluid() == fluid)
                return recipe;
        return null;
    }

    public static void registerAlloy(FluidStack result, FluidStack... inputs) { alloys.add(new AlloyRecipe(result, inputs)); }

    /** The alloy that makes that fluid, or null. */
    public static AlloyRecipe getAlloy(Fluid result)
    {
        for (AlloyRecipe alloy : alloys)
            if (alloy.result.getFluid() == result)
                return alloy;
        return null;
    }

    public static class CastingRecipe
    {
        public final ItemStack output;
        public final ItemStack cast;
        public final FluidStack fluid;

        CastingRecipe(ItemStack output, ItemStack cast, FluidStack fluid)
        {
            this.output = output;
            this.cast = cast;
            this.fluid = fluid;
        }
    }

    public static class AlloyRecipe
    {
        public final FluidStack result;
        public final List<FluidStack> inputs;

        AlloyRecipe(FluidStack result, FluidStack[] inputs)
        {
            this.result = result;
            this.inputs = Arrays.asList(inputs);
        }
    }
}
