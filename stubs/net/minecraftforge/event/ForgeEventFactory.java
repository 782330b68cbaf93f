// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ForgeEventFactory
{
    /** Posts the harvest event for the drops and returns the chance each drop is kept. */
    public static float fireBlockHarvesting(List<ItemStack> drops, World world, BlockPos pos, IBlockState state, int fortune, float dropChance, boolean silkTouch, EntityPlayer player)
    {
        BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, pos, state, fortune, dropChance, drops, player, silkTouch);
        MinecraftForge.EVENT_BUS.post(event);
        return event.dropChance;
    }

    /** A bucket's use on the block aimed at: the bucket a handler filled, or null when none did. */
    public static ItemStack onBucketUse(EntityPlayer player, World world, ItemStack stack, net.minecraft.util.math.RayTraceResult target)
    {
        net.minecraftforge.event.entity.player.FillBucketEvent event = new net.minecraftforge.event.entity.player.FillBucketEvent(player, stack, world, target);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event) || event.getResult() != net.minecraftforge.fml.common.eventhandler.Event.Result.ALLOW)
            return null;
        // Unlike Forge, the held bucket is not used up nor the filled one given.
        return event.getFilledBucket();
    }
}
