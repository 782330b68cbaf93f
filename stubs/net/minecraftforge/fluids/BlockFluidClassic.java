// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** The block of a fluid in the world (the stand-in does not make it flow). */
public class BlockFluidClassic extends Block
{
    protected final Fluid fluid;

    public BlockFluidClassic(Fluid fluid, Material material)
    {
        super(material);
        this.fluid = fluid;
    }

    public Fluid getFluid() { return fluid; }

    /** Whether the fluid may flow into pos: not into itself, and only through what does not block movement. */
    public boolean canDisplace(net.minecraft.world.IBlockAccess world, net.minecraft.util.math.BlockPos pos)
    {
        net.minecraft.block.state.IBlockState state = world.func_180495_p(pos);
        // Forge's also weighs density, portals and its displacement table.
        return state.func_177230_c() != this && (state.func_177230_c().isAir(state, world, pos) || !state.func_185904_a().func_76230_c());
    }
}
