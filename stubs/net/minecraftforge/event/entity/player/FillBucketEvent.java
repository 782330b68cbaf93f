// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** A bucket is used on a block; a handler that fills it sets the filled bucket and ALLOW. */
@Cancelable
public class FillBucketEvent extends PlayerEvent
{
    private final ItemStack current;
    private final World world;
    private final RayTraceResult target;
    private ItemStack result;

    public FillBucketEvent(EntityPlayer player, ItemStack current, World world, RayTraceResult target)
    {
        super(player);
        this.current = current;
        this.world = world;
        this.target = target;
    }

    public ItemStack getEmptyBucket() { return current; }

    public World getWorld() { return world; }

    public RayTraceResult getTarget() { return target; }

    public ItemStack getFilledBucket() { return result; }

    public void setFilledBucket(ItemStack bucket) { this.result = bucket; }
}
