// Stand-in of Ex Nihilo Omnia's API, not the real library: only what this mod calls, doing the real work.
package exnihiloomnia.registries.sifting;

import java.util.ArrayList;
import java.util.List;

import exnihiloomnia.util.enums.EnumMetadataBehavior;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;

/** A sievable block and its rewards, each with its chance in percent. */
public class SieveRegistryEntry
{
    public final IBlockState input;
    public final EnumMetadataBehavior behavior;
    private final List<SieveReward> rewards = new ArrayList<SieveReward>();

    public SieveRegistryEntry(IBlockState input, EnumMetadataBehavior behavior)
    {
        this.input = input;
        this.behavior = behavior;
    }

    public void addReward(ItemStack item, int chance) { rewards.add(new SieveReward(item, chance)); }

    public List<SieveReward> getRewards() { return rewards; }

    public static class SieveReward
    {
        public final ItemStack item;
        public final int chance;

        SieveReward(ItemStack item, int chance)
        {
            this.item = item;
            this.chance = chance;
        }
    }
}
