// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fluids;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** The one filled-bucket item of every fluid: the stack's tag names the fluid and the amount. */
public class UniversalBucket extends Item
{
    /** The fluid in the stack, or null when its tag names no registered fluid. */
    public FluidStack getFluid(ItemStack container)
    {
        NBTTagCompound tag = container.func_77978_p();
        Fluid fluid = tag == null ? null : FluidRegistry.getFluid(tag.func_74779_i("FluidName"));
        return fluid == null ? null : new FluidStack(fluid, tag.func_74762_e("Amount"));
    }
}
