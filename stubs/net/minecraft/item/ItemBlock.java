// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item
{
    /** Public as the mod's access transformer makes it. */
    public final Block field_150939_a;

    public ItemBlock(Block block)
    {
        this.field_150939_a = block;
    }

    public Block func_179223_d() { return field_150939_a; }

    /** Places the block against the clicked face, as a player does with the block in hand. */
    @Override
    public net.minecraft.util.EnumActionResult func_180614_a(ItemStack stack, net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumHand hand, net.minecraft.util.EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos))
            pos = pos.func_177972_a(facing);
        // Unlike the game, neither the player's edit rights nor entities in the way are checked,
        // and no sound plays.
        if (stack.field_77994_a <= 0 || !field_150939_a.func_176198_a(world, pos, facing))
            return net.minecraft.util.EnumActionResult.FAIL;
        net.minecraft.block.state.IBlockState state = field_150939_a.func_180642_a(world, pos, facing, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()), player);
        if (placeBlockAt(stack, player, world, pos, facing, hitX, hitY, hitZ, state))
            stack.field_77994_a--;
        return net.minecraft.util.EnumActionResult.SUCCESS;
    }

    /** Sets the block and tells it who placed it (onBlockPlacedBy). */
    public boolean placeBlockAt(ItemStack stack, net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumFacing side, float hitX, float hitY, float hitZ, net.minecraft.block.state.IBlockState newState)
    {
        if (!world.func_180501_a(pos, newState, 11))
            return false;
        net.minecraft.block.state.IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == field_150939_a)
            field_150939_a.func_180633_a(world, pos, state, player, stack);
        return true;
    }
}
