// Stand-in of Ex Nihilo Omnia's API, not the real library: only what this mod calls, doing the real work.
package exnihiloomnia.registries.sifting;

import java.util.ArrayList;
import java.util.List;

import exnihiloomnia.util.enums.EnumMetadataBehavior;

import net.minecraft.block.state.IBlockState;

/** The blocks that can be sieved, each with the rewards it may give. */
public class SieveRegistry
{
    private static final List<SieveRegistryEntry> entries = new ArrayList<SieveRegistryEntry>();

    public static void add(SieveRegistryEntry entry) { entries.add(entry); }

    /** The entry for that state: with IGNORED any state of the same block matches. */
    public static SieveRegistryEntry getEntryForBlockState(IBlockState state, EnumMetadataBehavior behavior)
    {
        for (SieveRegistryEntry entry : entries)
            if (behavior == EnumMetadataBehavior.IGNORED || entry.behavior == EnumMetadataBehavior.IGNORED ? entry.input.func_177230_c() == state.func_177230_c() : entry.input == state)
                return entry;
        return null;
    }
}
