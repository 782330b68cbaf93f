/*
 * Ticking block entity that drives three size values from one mode byte. Each tick it first
 * applies the effects of the current sizes to nearby living entities. It then steps size, size2
 * and size3 toward 0 or 1 according to mode. Last, it counts any mode other than 1 back to 1 after
 * a minute. The same eight fields are written by getTag and the save method and read by
 * handleUpdateTag and the load method, so all four must keep matching keys.
 */
package cylatec.tileentity;

import java.util.List;

import cylatec.CommonProxy;
import cylatec.MC3Data;
import cylatec.init.MC3DamageSources;
import cylatec.utils.Util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityLightAura extends TileEntity implements ITickable {

  /**
   * Limits drawing to render pass 1; every other pass skips this block.
   */
  @Override
  @SideOnly(Side.CLIENT)
  public boolean shouldRenderInPass(int pass) {
    return pass == 1;
  }

  /**
   * Selects which sizes grow: 0 shrinks all three, 1 grows size only, 2 also grows size2, and 3
   * grows all three.
   */
  public byte mode = 1;

  /**
   * Each size scales a radius of 5.5 blocks from 0 to 1; each prev value holds that size from
   * before the last step.
   */
  public float size = 1.0f, prevSize = 1.0f;
  public float size2 = 0.0f, prevSize2 = 0.0f;
  public float size3 = 0.0f, prevSize3 = 0.0f;

  /**
   * Counts ticks spent outside mode 1; it is reset when it reaches 1200.
   */
  public short timer = 0;

  @Override
  public void func_73660_a() {
    // size scales the first effect's radius: at 0.5 it reaches 2.75 blocks from the block centre,
    // and at 0 the whole search is skipped.
    if (this.size > 0.0f) {
      final double x = this.field_174879_c.func_177958_n() + 0.5;
      final double y = this.field_174879_c.func_177956_o() + 0.5;
      final double z = this.field_174879_c.func_177952_p() + 0.5;
      // The query box is a cube, so the distance check below trims its corners to a sphere of the
      // same radius.
      final List<EntityLivingBase> list = this.field_145850_b.func_72872_a(
          EntityLivingBase.class,
          new AxisAlignedBB(x - 5.5 * this.size, y - 5.5 * this.size, z - 5.5 * this.size,
              x + 5.5 * this.size, y + 5.5 * this.size, z + 5.5 * this.size)
      );
      for (final EntityLivingBase entity : list) {
        if (entity.func_70011_f(x, y, z) <= 5.5 * this.size) {
          // Rewritten to 10 on every tick for each living entity inside the radius, players or
          // not.
          MC3Data.get(entity).darkRes = 10;
          if (entity instanceof EntityPlayer) {
            // Only players are passed to Util.addHealth, with 0.01 on each tick they stay inside.
            Util.addHealth((EntityPlayer) entity, 0.01f);
          }
        }
      }
    }
    if (this.size2 > 0.0f) {
      final double x = this.field_174879_c.func_177958_n() + 0.5;
      final double y = this.field_174879_c.func_177956_o() + 0.5;
      final double z = this.field_174879_c.func_177952_p() + 0.5;
      final List<EntityLivingBase> list = this.field_145850_b.func_72872_a(
          EntityLivingBase.class,
          new AxisAlignedBB(
              x - 5.5 * this.size2, y - 5.5 * this.size2, z - 5.5 * this.size2,
              x + 5.5 * this.size2, y + 5.5 * this.size2, z + 5.5 * this.size2
          )
      );
      for (final EntityLivingBase entity : list) {
        if (entity.func_70011_f(x, y, z) <= 5.5 * this.size2) {
          // The second radius only affects entities whose func_70022_Q value is listed in
          // CommonProxy.darkaethermobs, and the amount comes from CommonProxy.safeZoneDamage.
          if (CommonProxy.darkaethermobs.contains(entity.func_70022_Q())) {
            MC3EntityHelper.damageEntity(entity, MC3DamageSources.lightdamage, CommonProxy.safeZoneDamage);
          }
        }
      }
    }

    // The effects above used the sizes left by the previous tick; the snapshot is taken before
    // stepping, so size and prevSize differ by at most 0.05.
    this.prevSize = this.size;
    // At 0.05 per tick, a full grow or shrink takes 20 ticks; the compound assignment narrows the
    // double step to float, and the clamp below catches any overshoot.
    if (this.size < 1.0f && this.mode > 0) this.size += 0.05;
    if (this.size > 0.0f && this.mode == 0) this.size -= 0.05;
    this.size = MathHelper.func_76131_a(this.size, 0.0f, 1.0f);

    this.prevSize2 = this.size2;
    // size2 grows for mode 2 or higher and shrinks below 2, so mode 1 fades the damage radius out
    // while size keeps growing.
    if (this.size2 < 1.0f && this.mode >= 2) this.size2 += 0.05;
    if (this.size2 > 0.0f && this.mode < 2) this.size2 -= 0.05;
    this.size2 = MathHelper.func_76131_a(this.size2, 0.0f, 1.0f);

    this.prevSize3 = this.size3;
    // Mode values above 3 meet neither condition, so size3 holds its value there.
    if (this.size3 < 1.0f && this.mode == 3) this.size3 += 0.05;
    if (this.size3 > 0.0f && this.mode < 3) this.size3 -= 0.05;
    this.size3 = MathHelper.func_76131_a(this.size3, 0.0f, 1.0f);

    // 20 * 60 ticks is one minute at 20 ticks per second; after that, mode falls back to 1, and
    // size2 and size3 begin shrinking.
    if (this.mode != 1) {
      ++this.timer;
      if (this.timer >= 20 * 60) {
        this.timer = 0;
        this.mode = 1;
      }
    }
  }

  @SideOnly(Side.CLIENT)
  public AxisAlignedBB getRenderBoundingBox() {
    // The box spans from 5 below to 6 above the block corner, which matches the 5.5 radius around
    // the centre at pos + 0.5 on each axis.
    return new AxisAlignedBB(
        this.field_174879_c.func_177982_a(-5, -5, -5),
        this.field_174879_c.func_177982_a(6, 6, 6)
    );
  }

  @SideOnly(Side.CLIENT)
  public double func_145833_n() {
    return 256.0*256.0;
  }

  @Override
  public SPacketUpdateTileEntity func_189518_D_() {
    // Sends the same fields as the update tag, but without the position keys.
    return new SPacketUpdateTileEntity(this.field_174879_c, 3, this.getTag());
  }

  /**
   * Update tag holds getTag's fields plus the block position under x, y and z.
   */
  public NBTTagCompound func_189517_E_() {
    final NBTTagCompound tag = this.getTag();
    tag.func_74768_a("x", this.field_174879_c.func_177958_n());
    tag.func_74768_a("y", this.field_174879_c.func_177956_o());
    tag.func_74768_a("z", this.field_174879_c.func_177952_p());
    return tag;
  }

  /**
   * Carries only this class's fields and not the base data, so handleUpdateTag can apply it
   * directly.
   */
  public NBTTagCompound getTag() {
    final NBTTagCompound tag = new NBTTagCompound();
    tag.func_74776_a("size", this.size);
    tag.func_74776_a("prevSize", this.prevSize);
    tag.func_74776_a("size2", this.size2);
    tag.func_74776_a("prevSize2", this.prevSize2);
    tag.func_74776_a("size3", this.size3);
    tag.func_74776_a("prevSize3", this.prevSize3);
    tag.func_74777_a("timer", this.timer);
    tag.func_74774_a("mode", this.mode);
    return tag;
  }

  @Override
  public void onDataPacket(final NetworkManager net, final SPacketUpdateTileEntity pkt) {
    // Packets and update tags share one read path.
    this.handleUpdateTag(pkt.func_148857_g());
  }

  /**
   * Mirrors getTag key for key; any key absent from the tag reads as zero.
   */
  public void handleUpdateTag(final NBTTagCompound tag) {
    this.size = tag.func_74760_g("size");
    this.prevSize = tag.func_74760_g("prevSize");
    this.size2 = tag.func_74760_g("size2");
    this.prevSize2 = tag.func_74760_g("prevSize2");
    this.size3 = tag.func_74760_g("size3");
    this.prevSize3 = tag.func_74760_g("prevSize3");
    this.timer = tag.func_74765_d("timer");
    this.mode = tag.func_74771_c("mode");
  }

  @Override
  public NBTTagCompound func_189515_b(NBTTagCompound tag) {
    // Same keys as getTag, added after the base data.
    tag = super.func_189515_b(tag);
    tag.func_74776_a("size", this.size);
    tag.func_74776_a("prevSize", this.prevSize);
    tag.func_74776_a("size2", this.size2);
    tag.func_74776_a("prevSize2", this.prevSize2);
    tag.func_74776_a("size3", this.size3);
    tag.func_74776_a("prevSize3", this.prevSize3);
    tag.func_74777_a("timer", this.timer);
    tag.func_74774_a("mode", this.mode);
    return tag;
  }

  @Override
  public void func_145839_a(final NBTTagCompound tag) {
    // Loads the base data before reading the same keys the save method writes.
    super.func_145839_a(tag);
    this.size = tag.func_74760_g("size");
    this.prevSize = tag.func_74760_g("prevSize");
    this.size2 = tag.func_74760_g("size2");
    this.prevSize2 = tag.func_74760_g("prevSize2");
    this.size3 = tag.func_74760_g("size3");
    this.prevSize3 = tag.func_74760_g("prevSize3");
    this.timer = tag.func_74765_d("timer");
    this.mode = tag.func_74771_c("mode");
  }

}
