/*
 * Base for multiblock parts that find their parent through an offset stored relative to their own
 * position. setParent records the offset, and getParentCoords and getParent resolve it. readData
 * and writeData are the one place the offset is read and written, and saving, loading and client
 * sync all go through them.
 */
package cylatec.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;

public class TileEntityMultiblock extends TileEntity {

  /**
   * Offset from this block to its parent, not an absolute position.
   */
  public Vec3i off = Vec3i.field_177959_e;

  public void setParent(final BlockPos pos) {
    // Subtracting this block's position gives the offset: a parent at (10, 64, 10) seen from (12,
    // 64, 10) stores (-2, 0, 0), and getParentCoords adds it back.
    this.off = pos.func_177973_b(this.field_174879_c);

    final IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
    // Old and new state are the same object, so the call only notifies about this position and
    // does not change the block.
    field_145850_b.func_184138_a(this.field_174879_c, state, state, 6);

    // Marks the block entity changed so the new offset is saved.
    this.func_70296_d();
  }

  public BlockPos getParentCoords() {
    return this.field_174879_c.func_177971_a(this.off);
  }

  public TileEntity getParent() {
    return this.field_145850_b.func_175625_s(this.getParentCoords());
  }

  public void readData(final NBTTagCompound tag) {
    // Missing keys read as zero.
    this.off = new Vec3i(tag.func_74762_e("offX"), tag.func_74762_e("offY"), tag.func_74762_e("offZ"));
  }

  public void writeData(final NBTTagCompound tag) {
    tag.func_74768_a("offX", this.off.func_177958_n());
    tag.func_74768_a("offY", this.off.func_177956_o());
    tag.func_74768_a("offZ", this.off.func_177952_p());
  }

  @Override
  public void func_145839_a(final NBTTagCompound tag) {
    super.func_145839_a(tag);
    this.readData(tag);
  }

  @Override
  public NBTTagCompound func_189515_b(NBTTagCompound tag) {
    tag = super.func_189515_b(tag);
    this.writeData(tag);
    return tag;
  }

  @Override
  public void onDataPacket(final NetworkManager net, final SPacketUpdateTileEntity pkt) {
    this.handleUpdateTag(pkt.func_148857_g());
  }

  public void handleUpdateTag(final NBTTagCompound tag) {
    // Reads only the offset and skips the base load, because getTag writes only the offset.
    this.readData(tag);
  }

  @Override
  public SPacketUpdateTileEntity func_189518_D_() {
    return new SPacketUpdateTileEntity(this.field_174879_c, 3, this.getTag());
  }

  public NBTTagCompound func_189517_E_() {
    final NBTTagCompound tag = this.getTag();
    tag.func_74768_a("x", this.field_174879_c.func_177958_n());
    tag.func_74768_a("y", this.field_174879_c.func_177956_o());
    tag.func_74768_a("z", this.field_174879_c.func_177952_p());
    return tag;
  }

  public NBTTagCompound getTag() {
    // Only the offset goes into the sync payload; func_189517_E_ adds the position keys.
    final NBTTagCompound tag = new NBTTagCompound();
    this.writeData(tag);
    return tag;
  }

}
