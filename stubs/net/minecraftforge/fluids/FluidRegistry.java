// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The registered fluids by name, and those that have a filled bucket. */
public class FluidRegistry
{
    private static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();
    private static final Set<Fluid> bucketFluids = new LinkedHashSet<Fluid>();

    /** False when a fluid of that name is registered already (the first one stays). */
    public static boolean registerFluid(Fluid fluid)
    {
        if (fluids.containsKey(fluid.getName()))
            return false;
        fluids.put(fluid.getName(), fluid);
        return true;
    }

    public static boolean isFluidRegistered(Fluid fluid) { return fluid != null && fluids.get(fluid.getName()) == fluid; }

    public static Fluid getFluid(String name) { return fluids.get(name); }

    public static boolean addBucketForFluid(Fluid fluid)
    {
        if (!isFluidRegistered(fluid))
            registerFluid(fluid);
        return bucketFluids.add(fluid);
    }

    public static Set<Fluid> getBucketFluids() { return bucketFluids; }

    /** Turns on the universal bucket; must be called before the fluids are made (the stand-in makes and registers it here). */
    public static void enableUniversalBucket()
    {
        net.minecraftforge.common.ForgeModContainer forge = net.minecraftforge.common.ForgeModContainer.getInstance();
        if (forge.universalBucket == null)
            net.minecraft.item.Item.register(forge.universalBucket = (UniversalBucket) new UniversalBucket().setRegistryName("forge:bucketFilled"));
    }
}
