/*
 * Restores chunk-loading tickets after a world loads, using the values saved in each ticket's mod
 * data. A ticket of kind 1 stores a mining laser's position, and it goes back to that laser if the
 * block there still holds one. Every other ticket, including kinds not handled here, is released.
 */
package cylatec.world;

import java.util.List;

import cylatec.tileentity.TileEntityMiningLaser;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

public class MetroidChunkLoadingCallback implements ForgeChunkManager.LoadingCallback {

    @Override
    public void ticketsLoaded(List<ForgeChunkManager.Ticket> tickets, World world) {
        for (ForgeChunkManager.Ticket ticket : tickets) {
            NBTTagCompound tag = ticket.getModData();

            // The kind is read as an int from the "type" key, and any value other than 1 falls
            // through to release.
            switch (tag.func_74762_e("type")) {
                case 1: // Mining Laser TE
                    int miningLaserX = tag.func_74762_e("miningLaserX");
                    int miningLaserY = tag.func_74762_e("miningLaserY");
                    int miningLaserZ = tag.func_74762_e("miningLaserZ");

                    // The position may no longer hold a laser, because the block can change while
                    // the ticket was stored, so the instanceof check decides between handing the
                    // ticket over and releasing it.
                    TileEntity tile = world.func_175625_s(new BlockPos(miningLaserX, miningLaserY, miningLaserZ));
                    if (tile instanceof TileEntityMiningLaser) {
                        TileEntityMiningLaser laser = (TileEntityMiningLaser) tile;
                        laser.forceChunkLoading(ticket);
                    } else {
                        ForgeChunkManager.releaseTicket(ticket);
                    }
                    break;
                default:
                    ForgeChunkManager.releaseTicket(ticket);
                    break;
            }
        }
    }
}
