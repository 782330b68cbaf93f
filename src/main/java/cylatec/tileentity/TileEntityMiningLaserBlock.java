/*
 * Energy-facing part of a multiblock that holds no energy itself and forwards each query and
 * transfer to the TileEntityMiningLaser at its parent position. When the parent is missing or of
 * another type, each call returns 0, and on the server this block is deleted.
 */
package cylatec.tileentity;

import cofh.api.energy.IEnergyReceiver;

import cylatec.Main;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

public class TileEntityMiningLaserBlock extends TileEntityMultiblock implements IEnergyReceiver, IEnergyStorage {

  /**
   * Returns null when the parent isn't a mining laser; on the server this also logs the position
   * and removes the block, while the client only returns null.
   */
  public TileEntityMiningLaser getMiningLaser() {
    final TileEntity tile = this.getParent();
    if (tile instanceof TileEntityMiningLaser) return (TileEntityMiningLaser) tile;
    if (!this.field_145850_b.field_72995_K) {
      Main.logger.error("Removing invalid Mining Laser Block at " + this.field_174879_c.func_177958_n() + ", " + this.field_174879_c.func_177956_o() + ", " + this.field_174879_c.func_177952_p());
      this.field_145850_b.func_175698_g(this.field_174879_c);
    }
    return null;
  }

  @Override
  public boolean canConnectEnergy(final EnumFacing from) {
    // Only the top face accepts energy connections.
    return from == EnumFacing.UP;
  }

  @Override
  public int receiveEnergy(final EnumFacing from, final int maxReceive, final boolean simulate) {
    final TileEntityMiningLaser tile = this.getMiningLaser();
    if (tile == null) return 0;
    // The face is passed to the parent unchanged, along with the amount and simulate flag.
    return tile.receiveEnergy(from, maxReceive, simulate);
  }

  @Override
  public int getEnergyStored(final EnumFacing from) {
    final TileEntityMiningLaser tile = this.getMiningLaser();
    if (tile == null) return 0;
    return tile.getEnergyStored(from);
  }

  @Override
  public int getMaxEnergyStored(final EnumFacing from) {
    final TileEntityMiningLaser tile = this.getMiningLaser();
    if (tile == null) return 0;
    return tile.getMaxEnergyStored(from);
  }

  @Override
  public int getEnergy() {
    final TileEntityMiningLaser tile = this.getMiningLaser();
    if (tile == null) return 0;
    return tile.getEnergy();
  }

  @Override
  public int getMaxEnergy() {
    final TileEntityMiningLaser tile = this.getMiningLaser();
    if (tile == null) return 0;
    return tile.getMaxEnergy();
  }

}
