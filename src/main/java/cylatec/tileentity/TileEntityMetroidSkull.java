/*
 * Block entity holding two ints, type and rot, that are saved and synced as single bytes. The sync
 * payload and handleUpdateTag reuse the full save and load methods, so saved data and synced data
 * carry the same keys.
 */
package cylatec.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityMetroidSkull extends TileEntity {

  private int type;
  private int rot;

  @Override
  public NBTTagCompound func_189515_b(NBTTagCompound tag) {
    tag = super.func_189515_b(tag);
    // The byte cast wraps values outside -128..127, so setType(200) reloads as -56.
    tag.func_74774_a("SkullType", (byte) this.type);
    tag.func_74774_a("Rot", (byte) this.rot);
    return tag;
  }

  @Override
  public void func_145839_a(final NBTTagCompound tag) {
    super.func_145839_a(tag);
    this.type = tag.func_74771_c("SkullType");
    this.rot = tag.func_74771_c("Rot");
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
    final NBTTagCompound tag = new NBTTagCompound();
    // Reuses the save method, so the sync payload also carries the base data.
    this.func_189515_b(tag);
    return tag;
  }

  @Override
  public void onDataPacket(final NetworkManager net, final SPacketUpdateTileEntity pkt) {
    this.handleUpdateTag(pkt.func_148857_g());
  }

  public void handleUpdateTag(final NBTTagCompound tag) {
    // Runs the full load, base data included, on the synced tag.
    this.func_145839_a(tag);
  }

  public void setType(final int type) {
    this.type = type;
  }

  public int getType() {
    return this.type;
  }

  public void setRot(final int rot) {
    this.rot = rot;
  }

  public int getRot() {
    return this.rot;
  }

}
